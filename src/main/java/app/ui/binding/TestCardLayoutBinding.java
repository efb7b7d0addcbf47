/*
 * Declares a card's two titles and two images, the WhereAreAll data and the two CardClickHandler
 * listeners the card uses, with abstract setters that the subclass implements. DEFAULT_FLAG is
 * zero, and the subclass uses it as the value of dirtyFlags when nothing is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.CardClickHandler;
import app.data.WhereAreAll;

public abstract class TestCardLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG;

  public final ImageView imgConcept;

  public final ImageView imgTest;

  public final TextView conceptTitle;

  public final TextView testTitle;

  public WhereAreAll viewModel;

  public CardClickHandler firstListener;

  public CardClickHandler secondListener;

  public abstract void setSecondListener(CardClickHandler cardClickHandler);

  public abstract void setFirstListener(CardClickHandler cardClickHandler);

  public abstract void setViewModel(WhereAreAll whereAreAll);

  static {
    DEFAULT_FLAG = 0;
  }

  public TestCardLayoutBinding(Object bindingComponent, View root, ImageView imgConcept,
      ImageView imgTest, TextView conceptTitle, TextView testTitle) {
    super(bindingComponent, root, 0);
    this.imgConcept = imgConcept;
    this.imgTest = imgTest;
    this.conceptTitle = conceptTitle;
    this.testTitle = testTitle;
  }
}
