/*
 * Holds the restart button of the end screen for a generated binding; the zero passed up means no
 * observed fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class EndLayoutBinding extends ViewDataBinding {

  public final Button btnRestart;

  public EndLayoutBinding(Object bindingComponent, View root, Button btnRestart) {
    super(bindingComponent, root, 0);
    this.btnRestart = btnRestart;
  }
}
