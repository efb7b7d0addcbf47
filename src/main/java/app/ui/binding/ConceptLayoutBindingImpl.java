/*
 * Binds the concept layout. The constructor maps the inflated tree into slots, hands the button
 * and web view to the base class, and schedules a first rebind. The layout has no variables and
 * observes nothing, so the only dirty bit is 1, meaning initial bind, and executeBindings simply
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.privarex.atd.R;

public final class ConceptLayoutBindingImpl extends ConceptLayoutBinding {

  /**
   * Maps view resource ids to binding slots: slot 1 is the web view and slot 2 the button, while
   * slot 0 holds the root.
   */
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(R.id.conceptText, 1);
    VIEW_IDS.put(R.id.btnDone, 2);
  }

  public ConceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private ConceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[2], (WebView) bindings[1]);

    ((ConstraintLayout) bindings[0]).setTag(null);

    // Stores this binding on the root view so the library can look it up from the view later.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }
}
