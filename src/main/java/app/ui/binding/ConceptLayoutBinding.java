/*
 * Holds the done button and the web view that shows concept text for a generated binding; the zero
 * passed up reserves no observed-field slots.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ConceptLayoutBinding extends ViewDataBinding {

  public final Button btnDone;

  public final WebView conceptText;

  public ConceptLayoutBinding(Object bindingComponent, View root, Button btnDone,
      WebView conceptText) {
    super(bindingComponent, root, 0);
    this.btnDone = btnDone;
    this.conceptText = conceptText;
  }
}
