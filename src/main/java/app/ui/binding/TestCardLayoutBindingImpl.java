/*
 * Binds a card whose two title texts forward clicks to handlers along with the card's WhereAreAll
 * data. Setting either listener or the data marks a dirty bit and schedules a rebind, but
 * executeBindings only acts on bit 8, the initial bind, where it attaches two CallbackListener
 * objects to the titles. onClick reads the current handlers and data at click time, so the setters
 * take effect without rewiring.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.privarex.atd.R;

import app.callback.CallbackListener;
import app.card.CardClickHandler;
import app.data.WhereAreAll;
import kotlin.jvm.internal.Intrinsics;

public final class TestCardLayoutBindingImpl extends TestCardLayoutBinding implements CallbackListener.Listener {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1;

  public final CallbackListener imgConceptListener;

  public final CallbackListener imgTestListener;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    // Only the images get slots by id; the root in slot 0 and the titles in slots 1 and 2 come
    // from binding tags.
    sparseIntArray.put(R.id.imgConcept, 3);
    VIEW_IDS.put(R.id.imgTest, 4);
  }

  public TestCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private TestCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4],
        (TextView) bindings[1], (TextView) bindings[2]);

    ((CardView) bindings[0]).setTag(null);
    this.conceptTitle.setTag(null);
    this.testTitle.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // conceptTitle gets callback id 1 and testTitle id 2, which onClick maps to the handlers.
    this.imgConceptListener = new CallbackListener(this, 1);
    this.imgTestListener = new CallbackListener(this, 2);

    synchronized (this) {
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 1 sets secondListener, 2 sets firstListener and 7 sets the data, and each setter notifies
    // with that same id; any other id returns false.
    if (1 == variableId) {
      setSecondListener((CardClickHandler) variable);
    } else if (2 == variableId) {
      setFirstListener((CardClickHandler) variable);
    } else if (7 == variableId) {
      setViewModel((WhereAreAll) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void onClick(int callbackId) {
    CardClickHandler mycall = null;
    WhereAreAll vm = null;
    boolean z = false;
    // Callback 1, from conceptTitle, calls secondListener; callback 2, from testTitle, calls
    // firstListener. A missing handler skips the click, while a set handler with a null viewModel
    // makes checkNotNullExpressionValue throw before the handler runs.
    if (callbackId != 1) {
      if (callbackId == 2) {
        mycall = this.firstListener;
        vm = this.viewModel;

        if ((mycall != null)) {
          z = true;
        }
        if (z) {
          Intrinsics.checkNotNullExpressionValue(vm, "myDat");
          mycall.function.invoke(vm);
        }
      }
    } else {

      mycall = this.secondListener;
      vm = this.viewModel;

      if ((mycall != null)) {
        z = true;
      }
      if (z) {
        Intrinsics.checkNotNullExpressionValue(vm, "myDat");
        mycall.function.invoke(vm);
      }
    }
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Reads and resets the flags under the lock; bits 1, 2 and 4 come from the listener and data
    // setters but change no view here.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = DEFAULT_FLAG;
    }

    // Click listeners are attached only on the initial bind.
    if ((8 & flags) != DEFAULT_FLAG) {
      this.conceptTitle.setOnClickListener(this.imgConceptListener);
      this.testTitle.setOnClickListener(this.imgTestListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if ((dirtyFlags != DEFAULT_FLAG)) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setSecondListener(CardClickHandler firstListener) {
    this.secondListener = firstListener;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void setFirstListener(CardClickHandler sectionListener) {
    this.firstListener = sectionListener;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void setViewModel(WhereAreAll vm) {
    this.viewModel = vm;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }
}
