/*
 * Reacts to a change on the book NumberPicker by refreshing the lesson picker for the chosen book,
 * then recording that choice. Each Ref.ObjectRef is a shared mutable box, so the listener reads
 * whatever lists are stored there when the change fires, and its write is visible to whoever holds
 * the same box.
 */
package app.data;

import android.widget.NumberPicker;
import com.privarex.atd.FragmentSettings;
import java.util.List;
import kotlin.jvm.internal.Ref;

@SuppressWarnings({"unused"})
public final class BookPickerListener implements NumberPicker.OnValueChangeListener {
   public final Ref.ObjectRef allBlp;
    public final Ref.ObjectRef books;
    public final Ref.ObjectRef selectedBook;
    public final Ref.ObjectRef lessonHolder;
    public final NumberPicker lessonPicker;
    public final Ref.ObjectRef partHolder;

    public BookPickerListener(Ref.ObjectRef allBlp, Ref.ObjectRef books, Ref.ObjectRef selectedBook,
                              Ref.ObjectRef lessonHolder, NumberPicker lessonPicker, Ref.ObjectRef partHolder) {
        this.allBlp = allBlp;
        this.books = books;
        this.selectedBook = selectedBook;
        this.lessonHolder = lessonHolder;
        this.lessonPicker = lessonPicker;
        this.partHolder = partHolder;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        // newValue indexes the books list, whose entries must be numeric strings. "3" parses to 3
        // before updateLessonPicker runs, and a non-numeric entry throws NumberFormatException.
        FragmentSettings.updateLessonPicker(this.lessonHolder, this.lessonPicker, this.partHolder, (List) (this.allBlp.element), Integer.parseInt(((String)((List) this.books.element).get(newValue))));
        // Runs after the lesson picker call, so the selection only changes if that call returns
        // without throwing.
        this.selectedBook.element = ((List) this.books.element).get(newValue);
    }
}
