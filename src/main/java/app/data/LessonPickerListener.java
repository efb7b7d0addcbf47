/*
 * Copies the lessons entry at the picker's new index into the shared selectedLesson box and
 * changes nothing else. newValue must be a valid index into that list.
 */
package app.data;

import android.widget.NumberPicker;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class LessonPickerListener implements NumberPicker.OnValueChangeListener {
    public final Ref.ObjectRef selectedLesson;
    public final Ref.ObjectRef lessons;

    public LessonPickerListener(Ref.ObjectRef selectedLesson, Ref.ObjectRef lessons) {
        this.selectedLesson = selectedLesson;
        this.lessons = lessons;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        this.selectedLesson.element = ((List) this.lessons.element).get(newValue);
    }
}
