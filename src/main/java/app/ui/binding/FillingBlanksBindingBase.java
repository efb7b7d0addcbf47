/*
 * Holds the views of the fill-in-the-blanks layout for data binding. The constructor only stores
 * each view it is given. setViewModel is left abstract for a subclass. getViewModel returns
 * mViewModel, which is null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.evvora.EvvoRaViewModel;

public abstract class FillingBlanksBindingBase extends ViewDataBinding {

  public final ImageView checkIcon;

  /**
   * The question's image; it is hidden while the item has none.
   */
  public final ImageView tertiaryTextView;

  public final TextView resetButton;

  public final Button checkButton;

  public final ProgressBar progressBar;

  public final TextView wordSlot1View;

  public final TextView wordSlot10View;

  public final TextView wordSlot2View;

  public final TextView wordSlot3View;

  public final TextView wordSlot4View;

  public final TextView wordSlot5View;

  public final TextView wordSlot6View;

  public final TextView wordSlot7View;

  public final TextView wordSlot8View;

  public final TextView wordSlot9View;

  /**
   * The sentence being filled in or built.
   */
  public final TextView textview99;

  public final TextView primaryTextView;

  public final TextView secondaryTextView;

  /**
   * This field has no setter in this class. It stays null until a subclass assigns it.
   */
  public EvvoRaViewModel mViewModel;

  /**
   * The word-slot parameters come in the order 1, 10, 2, 3 up to 9, not in numeric order. A caller
   * that passes the views numerically would put slot 2's view into wordSlot10View and shift every
   * later slot down by one.
   */
  public FillingBlanksBindingBase(Object bindingComponent, View root, ImageView checkIcon,
      ImageView tertiaryTextView, TextView resetButton, Button checkButton, ProgressBar progressBar,
      TextView wordSlot1View, TextView wordSlot10View, TextView wordSlot2View,
      TextView wordSlot3View, TextView wordSlot4View, TextView wordSlot5View,
      TextView wordSlot6View, TextView wordSlot7View, TextView wordSlot8View,
      TextView wordSlot9View, TextView textview99, TextView primaryTextView,
      TextView secondaryTextView) {
    // Sixteen observed LiveData fields, numbered as in FillingBlanksBinding.onFieldChange.
    super(bindingComponent, root, 16);
    this.checkIcon = checkIcon;
    this.tertiaryTextView = tertiaryTextView;
    this.resetButton = resetButton;
    this.checkButton = checkButton;
    this.progressBar = progressBar;
    this.wordSlot1View = wordSlot1View;
    this.wordSlot10View = wordSlot10View;
    this.wordSlot2View = wordSlot2View;
    this.wordSlot3View = wordSlot3View;
    this.wordSlot4View = wordSlot4View;
    this.wordSlot5View = wordSlot5View;
    this.wordSlot6View = wordSlot6View;
    this.wordSlot7View = wordSlot7View;
    this.wordSlot8View = wordSlot8View;
    this.wordSlot9View = wordSlot9View;
    this.textview99 = textview99;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  public EvvoRaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each concrete binding decides here how the view model is stored and observed.
   */
  public abstract void setViewModel(EvvoRaViewModel viewModel);
}
