/*
 * Declares the views of a multiple-choice question screen and the MCViewModel that drives them,
 * and leaves the wiring to a generated subclass. The count of two passed to the base class
 * reserves two observed-field slots, which the subclass uses for the view model's progress and
 * question live data. Callers set the view model through setViewModel, which the subclass
 * implements to mark the binding dirty and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mctest.MCViewModel;

public abstract class QuestionLayoutBinding extends ViewDataBinding {

  public MCViewModel viewModel;

  public final Button btnNext;

  public final ImageView imgCheck;

  public final ImageView imgQstn;

  public final ProgressBar progressBar;

  public final TextView option1Text;

  public final TextView option2Text;

  public final TextView option3Text;

  public final TextView option4Text;

  public final TextView questionText;

  public final TextView titleText;

  public QuestionLayoutBinding(Object bindingComponent, View root, Button btnNext,
      ImageView imgCheck, ImageView imgQstn, ProgressBar progressBar, TextView option1Text,
      TextView option2Text, TextView option3Text, TextView option4Text, TextView questionText,
      TextView titleText) {
    super(bindingComponent, root, 2);
    this.btnNext = btnNext;
    this.imgCheck = imgCheck;
    this.imgQstn = imgQstn;
    this.progressBar = progressBar;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.option3Text = option3Text;
    this.option4Text = option4Text;
    this.questionText = questionText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MCViewModel viewModel);
}
