/*
 * Binds the end screen layout, whose root is a scroll view holding a linear layout, a text view
 * and the restart button. The constructor fills four slots from the view tree and schedules one
 * rebind with dirty bit 1. Since the layout declares no variables, setVariable refuses every id
 * and executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.privarex.atd.R;

public final class EndLayoutBindingImpl extends EndLayoutBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(R.id.endLayout, 1);
    VIEW_IDS.put(R.id.textView, 2);
    VIEW_IDS.put(R.id.btnRestart, 3);
  }

  public EndLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root in slot 0 and the three id-mapped views from VIEW_IDS in slots 1 to 3.
    this(bindingComponent, root,mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private EndLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super( bindingComponent, root, (Button) bindings[3]);
    // These casts confirm that slots 1 and 2 still hold these view types; a mismatch throws
    // ClassCastException while the binding is built.
    LinearLayout linearLayout = (LinearLayout) bindings[1];
    TextView textView = (TextView) bindings[2];

    ((ScrollView) bindings[0]).setTag(null);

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
