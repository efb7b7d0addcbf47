/*
 * Binds the settings screen to a SettingsData object. Setting the data marks bit 1, and the
 * constructor or invalidateAll marks bit 2 for the initial bind. executeBindings shows
 * appVersionName in lessonText when either bit is set and, on the initial bind only, attaches a
 * text watcher to lessonText. Nothing is observed, so later changes to the data reach the view
 * only through setViewModel or invalidateAll.
 */
package app.ui.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privarex.atd.R;

import app.binding.TextWatcherAdapter;
import app.data.SettingsData;

public final class SettingsLayoutBindingImpl extends SettingsLayoutBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Wrapped in a TextWatcherAdapter during the initial bind, and that adapter is added to
     * lessonText as a text watcher.
     */
    public InverseBindingListener bookWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
        }
    };
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 2 to 9 are found by view id; slot 1, lessonText, comes from a binding tag and slot
        // 0 is the root, for ten slots in all.
        sparseIntArray.put(R.id.appNameText, 2);
        VIEW_IDS.put(R.id.divider2, 3);
        VIEW_IDS.put(R.id.textView2, 4);
        VIEW_IDS.put(R.id.textView4, 5);
        VIEW_IDS.put(R.id.textView3, 6);
        VIEW_IDS.put(R.id.lessonNoPicker, 7);
        VIEW_IDS.put(R.id.bookNoPicker, 8);
        VIEW_IDS.put(R.id.submitButton, 9);
    }

    public SettingsLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private SettingsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lessonText is slot 1, bookNoPicker slot 8, lessonNoPicker slot 7 and submitButton slot
        // 9; the remaining casts only confirm view types.
        super(bindingComponent, root, (TextView) bindings[1], (NumberPicker) bindings[8], (NumberPicker) bindings[7], (Button) bindings[9]);
        TextView textView = (TextView) bindings[2];
        View view = (View) bindings[3];
        TextView textView2 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[6];
        TextView textView4 = (TextView) bindings[5];
        this.lessonText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 5 is the viewModel variable, the same id setViewModel sends through
        // notifyPropertyChanged.
        if (5 == variableId) {
            setViewModel((SettingsData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        TextWatcherAdapter adapter;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsData vm = this.viewModel;
        String text = null;
        // With no view model, text stays null and lessonText is set to null text.
        if ((j & 3) != 0) {
            if (vm != null) {
                text = vm.appVersionName;
            }
        }
        if ((3 & j) != 0) {
            TextViewBindingAdapter.setText(this.lessonText, text);
        }
        if ((j & 2) != 0) {
            TextView textView = this.lessonText;
            InverseBindingListener bookWatcherHolder = this.bookWatcher;
            if (bookWatcherHolder != null) {
                adapter = new TextWatcherAdapter(bookWatcherHolder);
            } else {
                adapter = null;
            }
            // Swap the tracked text watcher stored in the view's tag for the new one.
            Object historicalListener = textView.getTag(R.id.textWatcher);
            // Keeping the current watcher in the view's tag lets a repeated initial bind, for
            // example after invalidateAll, remove the earlier watcher before adding the new one,
            // so watchers do not pile up on the same view.
            textView.setTag(R.id.textWatcher, adapter);
            TextWatcher watcher = (TextWatcher) historicalListener;
            if (watcher != null) {
                textView.removeTextChangedListener(watcher);
            }
            if (adapter != null) {
                textView.addTextChangedListener(adapter);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setViewModel(SettingsData settingsData) {
        this.viewModel = settingsData;
        synchronized (this) {
            // Bit 1 makes the next pass rewrite lessonText but leaves the watcher alone, since
            // that needs bit 2.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
