/*
 * Declares the settings screen's views (a text view, two number pickers and a submit button) and
 * the SettingsData the binding reads. The subclass implements setViewModel to store the data and
 * trigger a rebind; the zero passed up means no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.SettingsData;

public abstract class SettingsLayoutBinding extends ViewDataBinding {

  public final TextView lessonText;

  public final NumberPicker bookNoPicker;

  public final NumberPicker lessonNoPicker;

  public final Button submitButton;

  public SettingsData viewModel;

  public abstract void setViewModel(SettingsData settingsData);

  public SettingsLayoutBinding(Object bindingComponent, View root, TextView lessonText,
      NumberPicker bookNoPicker, NumberPicker lessonNoPicker, Button submitButton) {
    super(bindingComponent, root, 0);
    this.lessonText = lessonText;
    this.bookNoPicker = bookNoPicker;
    this.lessonNoPicker = lessonNoPicker;
    this.submitButton = submitButton;
  }

}
