/*
 * Holds the recycler view of a list screen for a generated binding and declares a setListeners
 * hook that subclasses implement; no observed fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public abstract void setListeners();

  public RecyclerLayoutBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

}
