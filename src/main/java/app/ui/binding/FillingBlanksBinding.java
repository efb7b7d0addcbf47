/*
 * Binds an exercise screen's views to an EvvoRaViewModel and routes taps on those views back into
 * it. Sixteen LiveData fields of the view model are each observed under a local id from 0 to 15,
 * and the bit with that position in dirtyFlags marks the field stale; bit 16 marks a newly set
 * view model and bit 17 a full rebind. onFieldChange and setViewModel only set bits.
 * executeBindings later takes and clears them, rereads just the stale fields and pushes text,
 * visibility and progress into the views. Twelve CallbackListener objects carry ids 1 to 12 into
 * onClick, which resets the exercise, passes a tapped word and its slot number to the view model,
 * or checks the answer and updates progress, status text and icon.
 */
package app.ui.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.privarex.atd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.callback.CallbackListener;
import app.evvora.EvvoRaState;
import app.evvora.EvvoRaViewModel;
import app.evvora.GapFiller;
import app.result.AnswerResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view fields and mViewModel are inherited. Implementing CallbackListener.Listener means every
 * tap on a bound view arrives in onClick with the id its listener was built with.
 */
public final class FillingBlanksBinding extends FillingBlanksBindingBase implements CallbackListener.Listener {

    /**
     * Maps the layout ids of views that have no binding tag to their slots in the bindings array.
     * Slots 17 to 19 sit after the tagged views at 0 to 16, so mapBindings is asked for 20 slots
     * in all.
     */
    public static final SparseIntArray sViewIdIndexes;

    static {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.img_check, 17);
        sViewIdIndexes.put(R.id.textview99, 18);
        sViewIdIndexes.put(R.id.myFlex, 19);
    }

    /**
     * Bits 0 to 15 stand for the LiveData fields with the same local id, bit 16 (0x10000) for a
     * newly set view model and bit 17 (0x20000) for a full rebind. Starting at -1L sets every bit,
     * but the constructor replaces that with 0x20000 before the first rebind. After the
     * initializer, every read and write of this field happens inside synchronized(this).
     */
    public long dirtyFlags =  -1L;

    /**
     * mapBindings walks the inflated root and collects 20 views into an array. The private
     * constructor then unpacks that array by index.
     */
    public FillingBlanksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewIdIndexes));
    }
    private FillingBlanksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed to the base constructor by array index, and indexes 17 and 18 come from
        // sViewIdIndexes. The casts throw ClassCastException if the layout's view types no longer
        // match these indexes.
        super(bindingComponent, root, (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.Button) bindings[16], (android.widget.ProgressBar) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        // Each bound view's tag is cleared once mapBindings has read it.
        this.tertiaryTextView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.resetButton.setTag(null);
        this.checkButton.setTag(null);
        this.progressBar.setTag(null);
        this.wordSlot1View.setTag(null);
        this.wordSlot10View.setTag(null);
        this.wordSlot2View.setTag(null);
        this.wordSlot3View.setTag(null);
        this.wordSlot4View.setTag(null);
        this.wordSlot5View.setTag(null);
        this.wordSlot6View.setTag(null);
        this.wordSlot7View.setTag(null);
        this.wordSlot8View.setTag(null);
        this.wordSlot9View.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the binding be found again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener keeps this binding and a fixed id, and onClick switches on that id, so the
        // ids here must match the cases there. Id 1 is the reset button, ids 2 to 11 are word
        // slots 1 to 10 (slot = id − 1), and id 12 is the check button. The order in which the
        // listeners are created does not matter.
        this.clickCallback11 = new CallbackListener(this, 11);
        this.clickCallback6 = new CallbackListener(this, 6);
        this.clickCallback2 = new CallbackListener(this, 2);
        this.clickCallback12 = new CallbackListener(this, 12);
        this.clickCallback9 = new CallbackListener(this, 9);
        this.clickCallback5 = new CallbackListener(this, 5);
        this.clickCallback1 = new CallbackListener(this, 1);
        this.clickCallback8 = new CallbackListener(this, 8);
        this.clickCallback4 = new CallbackListener(this, 4);
        this.clickCallback10 = new CallbackListener(this, 10);
        this.clickCallback7 = new CallbackListener(this, 7);
        this.clickCallback3 = new CallbackListener(this, 3);
        synchronized(this) {
            // Only bit 17 is set, yet every mask in executeBindings includes it, so the first pass
            // reads every field and wires the listeners. For example, 0x20000 & 0x30001 = 0x20000,
            // which is non-zero.
            this.dirtyFlags = 0x20000L;
        }
        // Asks the binding base to run executeBindings; the pending bit set just above tells that
        // pass to refresh everything.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under one lock. A change that lands while this pass
        // runs sets a fresh bit in the field, so it is handled by a later pass instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For each field, the read block and the view write use the same mask, so a local reaches
        // a view only when its block has run. The defaults of null and 0 therefore matter only
        // when the view model, the field or its value is null.
        int progressVMProgress = 0;
        int secondaryTextViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelWordSlot1WordItemText = null;
        java.lang.String viewModelCheckStatus = null;
        java.lang.String viewModelWordSlot2WordItemText = null;
        java.lang.String viewModelWordSlot10WordItemText = null;
        java.lang.String viewModelWordSlot3WordItemText = null;
        java.lang.String viewModelWordSlot9WordItemText = null;
        java.lang.String viewModelPrimaryText = null;
        EvvoRaViewModel.WordItem viewModelWordSlot9WordItem = null;
        java.lang.String viewModelWordSlot5WordItemText = null;
        java.lang.String viewModelWordSlot8WordItemText = null;
        EvvoRaViewModel.WordItem viewModelWordSlot6WordItem = null;
        java.lang.Integer viewModelProgress = null;
        LiveData<java.lang.Boolean> viewModelCheckVisible = null;
        java.lang.Boolean viewModelCheckVisible1 = null;
        int checkButtonViewModelCheckVisibleViewVISIBLEViewINVISIBLE = 0;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot7 = null;
        LiveData<java.lang.String> viewModelCheckStatus1 = null;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot3 = null;
        EvvoRaViewModel.WordItem viewModelWordSlot3WordItem = null;
        EvvoRaViewModel.WordItem viewModelWordSlot4WordItem = null;
        EvvoRaViewModel.WordItem viewModelWordSlot1WordItem = null;
        EvvoRaViewModel.WordItem viewModelWordSlot10WordItem = null;
        LiveData<java.lang.String> viewModelPrimaryText1 = null;
        EvvoRaViewModel.WordItem viewModelWordSlot2WordItem = null;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot5 = null;
        java.lang.String viewModelWordSlot6WordItemText = null;
        java.lang.String viewModelSecondaryText = null;
        EvvoRaViewModel.WordItem viewModelWordSlot8WordItem = null;
        java.lang.String viewModelWordSlot4WordItemText = null;
        EvvoRaViewModel viewModel = mViewModel;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot10 = null;
        java.lang.String viewModelWordSlot7WordItemText = null;
        LiveData<java.lang.String> viewModelSecondaryText1 = null;
        LiveData<java.lang.String> viewModelTertiaryText1 = null;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot2 = null;
        EvvoRaViewModel.WordItem viewModelWordSlot7WordItem = null;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot9 = null;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot8 = null;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot6 = null;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot1 = null;
        EvvoRaViewModel.WordItem viewModelWordSlot5WordItem = null;
        LiveData<EvvoRaViewModel.WordItem> viewModelWordSlot4 = null;
        int tertiaryTextViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTertiaryText2 = null;
        LiveData<java.lang.Integer> viewModelProgress1 = null;

        // 0x3ffff covers bits 0 to 17, which is every bit that a change notification, setViewModel
        // or invalidateAll can set.
        if((dirtyFlags & 0x3ffffL) != 0)
        {
            // Each mask is the field's own bit ORed with 0x30000. A new view model (bit 16) or a
            // full rebind (bit 17) therefore refreshes every field, while a single LiveData change
            // refreshes only its own.
            if((dirtyFlags & 0x30001L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelCheckStatus1 = viewModel.checkStatus;
                }

                // Ties local id 0 to this LiveData, so a value change comes back through
                // onFieldChange(0, ...) and sets bit 0. Registering a different object, or null,
                // under the same id drops the previous registration, so swapping view models stops
                // updates from the old one.
                updateLiveDataRegistration(0, viewModelCheckStatus1);
                if(viewModelCheckStatus1 != null)
                {
                    viewModelCheckStatus = viewModelCheckStatus1.getValue();
                }
            }
            // For example, a new value in wordSlot3 sets only bit 1 (0x2). 0x2 & 0x30002 is
            // non-zero, so this block rereads the slot, while 0x2 & 0x30001 is 0 and the check
            // status block above is skipped.
            if((dirtyFlags & 0x30002L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot3 = viewModel.wordSlot3;
                }

                updateLiveDataRegistration(1, viewModelWordSlot3);
                if(viewModelWordSlot3 != null)
                {
                    viewModelWordSlot3WordItem = viewModelWordSlot3.getValue();
                }
                // A slot with no WordItem leaves the text null, and setText below then shows the
                // slot as empty.
                if(viewModelWordSlot3WordItem != null)
                {
                    viewModelWordSlot3WordItemText = viewModelWordSlot3WordItem.text;
                }
            }
            if((dirtyFlags & 0x30004L) != 0)
            {
                if(viewModel != null)
                {
                    viewModelPrimaryText1 = viewModel.primaryText;
                }
                // Local id 2 and bit 0x4 belong to primaryText. For every field, its id, its bit
                // and its case in onFieldChange must stay in step.
                updateLiveDataRegistration(2, viewModelPrimaryText1);
                if(viewModelPrimaryText1 != null)
                {
                    viewModelPrimaryText = viewModelPrimaryText1.getValue();
                }
            }
            if((dirtyFlags & 0x30008L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot1 = viewModel.wordSlot1;
                }

                // Local ids follow field order, not slot numbers: wordSlot1 has id 3 (bit 0x8),
                // while wordSlot3 has id 1 (bit 0x2).
                updateLiveDataRegistration(3, viewModelWordSlot1);
                if(viewModelWordSlot1 != null)
                {
                    viewModelWordSlot1WordItem = viewModelWordSlot1.getValue();
                }
                if(viewModelWordSlot1WordItem != null)
                {
                    viewModelWordSlot1WordItemText = viewModelWordSlot1WordItem.text;
                }
            }
            if((dirtyFlags & 0x30010L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot7 = viewModel.wordSlot7;
                }

                updateLiveDataRegistration(4, viewModelWordSlot7);
                if(viewModelWordSlot7 != null)
                {
                    viewModelWordSlot7WordItem = viewModelWordSlot7.getValue();
                }
                if(viewModelWordSlot7WordItem != null)
                {
                    viewModelWordSlot7WordItemText = viewModelWordSlot7WordItem.text;
                }
            }
            if((dirtyFlags & 0x30020L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot5 = viewModel.wordSlot5;
                }

                updateLiveDataRegistration(5, viewModelWordSlot5);
                if(viewModelWordSlot5 != null)
                {
                    viewModelWordSlot5WordItem = viewModelWordSlot5.getValue();
                }
                if(viewModelWordSlot5WordItem != null)
                {
                    viewModelWordSlot5WordItemText = viewModelWordSlot5WordItem.text;
                }
            }
            if((dirtyFlags & 0x30040L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot9 = viewModel.wordSlot9;
                }

                updateLiveDataRegistration(6, viewModelWordSlot9);
                if(viewModelWordSlot9 != null)
                {
                    viewModelWordSlot9WordItem = viewModelWordSlot9.getValue();
                }
                if(viewModelWordSlot9WordItem != null)
                {
                    viewModelWordSlot9WordItemText = viewModelWordSlot9WordItem.text;
                }
            }
            if((dirtyFlags & 0x30080L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelTertiaryText1 = viewModel.tertiaryText;
                }

                updateLiveDataRegistration(7, viewModelTertiaryText1);
                if(viewModelTertiaryText1 != null)
                {
                    viewModelTertiaryText2 = viewModelTertiaryText1.getValue();
                }


                // Only the visibility of tertiaryTextView is bound here. It is VISIBLE while
                // tertiaryText holds any non-null string, including an empty one. It is GONE when
                // the view model, the LiveData or its value is missing.
                tertiaryTextViewViewVISIBLEViewGONE =((viewModelTertiaryText2 != null) ? true : false) ? android.view.View.VISIBLE : android.view.View.GONE;

                if((dirtyFlags & 0x30080L) != 0) {
                    if (viewModelTertiaryText2 != null) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            if((dirtyFlags & 0x30100L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot4 = viewModel.wordSlot4;
                }

                updateLiveDataRegistration(8, viewModelWordSlot4);
                if(viewModelWordSlot4 != null)
                {
                    viewModelWordSlot4WordItem = viewModelWordSlot4.getValue();
                }
                if(viewModelWordSlot4WordItem != null)
                {
                    viewModelWordSlot4WordItemText = viewModelWordSlot4WordItem.text;
                }
            }
            if((dirtyFlags & 0x30200L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot2 = viewModel.wordSlot2;
                }

                updateLiveDataRegistration(9, viewModelWordSlot2);
                if(viewModelWordSlot2 != null)
                {
                    viewModelWordSlot2WordItem = viewModelWordSlot2.getValue();
                }
                if(viewModelWordSlot2WordItem != null)
                {
                    viewModelWordSlot2WordItemText = viewModelWordSlot2WordItem.text;
                }
            }
            if((dirtyFlags & 0x30400L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot10 = viewModel.wordSlot10;
                }

                updateLiveDataRegistration(10, viewModelWordSlot10);
                if(viewModelWordSlot10 != null)
                {
                    viewModelWordSlot10WordItem = viewModelWordSlot10.getValue();
                }
                if(viewModelWordSlot10WordItem != null)
                {
                    viewModelWordSlot10WordItemText = viewModelWordSlot10WordItem.text;
                }
            }
            if((dirtyFlags & 0x30800L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot8 = viewModel.wordSlot8;
                }

                updateLiveDataRegistration(11, viewModelWordSlot8);
                if(viewModelWordSlot8 != null)
                {
                    viewModelWordSlot8WordItem = viewModelWordSlot8.getValue();
                }
                if(viewModelWordSlot8WordItem != null)
                {
                    viewModelWordSlot8WordItemText = viewModelWordSlot8WordItem.text;
                }
            }
            if((dirtyFlags & 0x31000L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelWordSlot6 = viewModel.wordSlot6;
                }

                updateLiveDataRegistration(12, viewModelWordSlot6);
                if(viewModelWordSlot6 != null)
                {
                    viewModelWordSlot6WordItem = viewModelWordSlot6.getValue();
                }
                if(viewModelWordSlot6WordItem != null)
                {
                    viewModelWordSlot6WordItemText = viewModelWordSlot6WordItem.text;
                }
            }
            if((dirtyFlags & 0x32000L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelCheckVisible = viewModel.checkVisible;
                }

                // Local id 13, bit 0x2000.
                updateLiveDataRegistration(13, viewModelCheckVisible);
                if(viewModelCheckVisible != null)
                {
                    viewModelCheckVisible1 = viewModelCheckVisible.getValue();
                }

                // a missing value counts as not visible
                boolean checkVisibleValue = viewModelCheckVisible1 != null && viewModelCheckVisible1;

                if((dirtyFlags & 0x32000L) != 0) {
                    if (checkVisibleValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // Unlike the text views, the check button is hidden with INVISIBLE, which keeps
                // its place in the layout. Showing and hiding it therefore does not shift
                // neighbouring views. A null or false value gives INVISIBLE.
                checkButtonViewModelCheckVisibleViewVISIBLEViewINVISIBLE = checkVisibleValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if((dirtyFlags & 0x34000L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelSecondaryText1 = viewModel.secondaryText;
                }

                updateLiveDataRegistration(14, viewModelSecondaryText1);
                if(viewModelSecondaryText1 != null)
                {
                    viewModelSecondaryText = viewModelSecondaryText1.getValue();
                }


                // Same rule as for the tertiary text: secondaryTextView is VISIBLE for any
                // non-null value, including an empty string, and GONE otherwise. This class sets
                // only its visibility, not its text.
                secondaryTextViewViewVISIBLEViewGONE =((viewModelSecondaryText != null) ? true : false) ? android.view.View.VISIBLE : android.view.View.GONE;

                if((dirtyFlags & 0x34000L) != 0) {
                    if (viewModelSecondaryText != null) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if((dirtyFlags & 0x38000L) != 0)
            {


                if(viewModel != null)
                {
                    viewModelProgress1 = viewModel.progress;
                }

                updateLiveDataRegistration(15, viewModelProgress1);
                if(viewModelProgress1 != null)
                {
                    viewModelProgress = viewModelProgress1.getValue();
                }
                // If the view model is null, or progress has no value, progress stays 0. A pass
                // run after setViewModel(null) therefore empties the bar rather than keeping its
                // last value.
                if(viewModelProgress != null)
                {
                    progressVMProgress = viewModelProgress;
                }
            }
        }

        // Listeners are attached only on a full rebind (bit 17), not on setViewModel (bit 16).
        // onClick reads mViewModel at tap time, so the same listeners keep working after the view
        // model is swapped.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.resetButton.setOnClickListener(this.clickCallback1);
            this.checkButton.setOnClickListener(this.clickCallback12);
            this.wordSlot1View.setOnClickListener(this.clickCallback2);
            this.wordSlot10View.setOnClickListener(this.clickCallback11);
            this.wordSlot2View.setOnClickListener(this.clickCallback3);
            this.wordSlot3View.setOnClickListener(this.clickCallback4);
            this.wordSlot4View.setOnClickListener(this.clickCallback5);
            this.wordSlot5View.setOnClickListener(this.clickCallback6);
            this.wordSlot6View.setOnClickListener(this.clickCallback7);
            this.wordSlot7View.setOnClickListener(this.clickCallback8);
            this.wordSlot8View.setOnClickListener(this.clickCallback9);
            this.wordSlot9View.setOnClickListener(this.clickCallback10);
        }

        if ((dirtyFlags & 0x30001L) != 0) {
            // View writes reuse the masks of the reads above, so a view is touched only when its
            // source was reread in this pass. The check button's label comes from checkStatus.
            TextViewBindingAdapter.setText(this.checkButton, viewModelCheckStatus);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.checkButton.setVisibility(checkButtonViewModelCheckVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // Bit 15 or a rebind pushes the derived progress, which is 0 when no value was found.
            this.progressBar.setProgress(progressVMProgress);
        }

        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot1View, viewModelWordSlot1WordItemText);
        }

        // Each slot view shows only its WordItem's text. onClick later reads the slot's LiveData
        // again rather than the view's text.
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot10View, viewModelWordSlot10WordItemText);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot2View, viewModelWordSlot2WordItemText);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot3View, viewModelWordSlot3WordItemText);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot4View, viewModelWordSlot4WordItemText);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot5View, viewModelWordSlot5WordItemText);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot6View, viewModelWordSlot6WordItemText);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot7View, viewModelWordSlot7WordItemText);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot8View, viewModelWordSlot8WordItemText);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.wordSlot9View, viewModelWordSlot9WordItemText);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // primaryTextView is the only one of the three text views whose text this binding
            // sets.
            TextViewBindingAdapter.setText(this.primaryTextView, viewModelPrimaryText);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.secondaryTextView.setVisibility(secondaryTextViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.tertiaryTextView.setVisibility(tertiaryTextViewViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        EvvoRaViewModel viewModel;
        switch(sourceId) {
            // A word slot tap (ids 2 to 11) passes the slot's current text and its 1-based slot
            // number to onWordClicked. For example, a tap on wordSlot4View arrives as id 5 and
            // calls onWordClicked(text, 4). If the slot's LiveData or WordItem is null the tap is
            // dropped; the text itself may still be null.
            case 2: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot1;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 1);
                        }
                    }
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot2;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 2);
                        }
                    }
                }
                break;
            }
            case 4: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot3;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 3);
                        }
                    }
                }
                break;
            }
            case 5: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot4;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 4);
                        }
                    }
                }
                break;
            }
            case 6: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot5;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 5);
                        }
                    }
                }
                break;
            }
            case 7: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot6;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 6);
                        }
                    }
                }
                break;
            }
            case 8: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot7;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 7);
                        }
                    }
                }
                break;
            }
            case 9: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot8;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 8);
                        }
                    }
                }
                break;
            }
            case 10: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot9;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 9);
                        }
                    }
                }
                break;
            }
            // wordSlot10View uses id 11, the highest slot id; id 12 below belongs to the check
            // button.
            case 11: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    LiveData<EvvoRaViewModel.WordItem> val = viewModel.wordSlot10;
                    if(val != null) {
                        EvvoRaViewModel.WordItem valData = val.getValue();
                        if(valData != null) {
                            String text = valData.text;
                            viewModel.onWordClicked(text, 10);
                        }
                    }
                }
                break;
            }
            // Check button: decides correctness according to the mode, updates progress, then
            // branches on the result.
            case 12: {
                viewModel = mViewModel;
                if(viewModel != null) {
                    boolean gapFillerMode = viewModel.gapFillerMode;
                    boolean correct;
                    // In gap filler mode the answer is right when the GapFiller's originalSentence
                    // equals its answer. Intrinsics.areEqual is null-safe, so a null answer simply
                    // counts as wrong.
                    if (gapFillerMode) {
                        GapFiller gapFiller = viewModel.gapFiller;
                        if (gapFiller == null) {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it never runs. A check before gapFiller is assigned
                            // fails with UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("gapFiller");
                            throw null;
                        }
                        String cleanSentence = gapFiller.originalSentence;
                        if (cleanSentence == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("originalSentence");
                            throw null;
                        }
                        correct = Intrinsics.areEqual(cleanSentence, gapFiller.answer);
                    } else {
                        if (gapFillerMode) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Otherwise the sentence builder's hintText is compared with its
                        // correctSentence. The two strings must match exactly, case and spacing
                        // included.
                        EvvoRaState sentenceBuilder = viewModel.sentenceBuilder;
                        if (sentenceBuilder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sentenceBuilder");
                            throw null;
                        }
                        correct = Intrinsics.areEqual(sentenceBuilder.hintText, sentenceBuilder.correctSentence);
                    }
                    // Logs the outcome at info level before any state changes.
                    Log.i("FillingBlanksViewModel", Intrinsics.stringPlus("answerCorrect=", Boolean.valueOf(correct)));
                    // Progress changes on every check, right or wrong, until the item is solved;
                    // after that it stays fixed.
                    if (!viewModel.isFirstRound) {
                        // checkNotNull throws NullPointerException if progress has no value yet,
                        // so progress must be seeded before the first check. The new value comes
                        // from AnswerResult.withAnswer, given the current value and the result.
                        MutableLiveData<Integer> progress = viewModel.progress;
                        Integer currentProgress = progress.getValue();
                        Intrinsics.checkNotNull(currentProgress);
                        progress.setValue(AnswerResult.withAnswer(currentProgress.intValue(), correct));
                    }
                    // A correct answer while isFirstRound is already true reaches neither branch,
                    // so only awaitingCheck changes.
                    if (correct && !viewModel.isFirstRound) {
                        // isFirstRound marks the item solved before onClickSubmit moves on. A later press
                        // therefore skips the progress update and cannot move on a second time.
                        viewModel.isFirstRound = true;
                        // The correct path sets the check button's status text, then the icon
                        // ("ic_check"), and calls onClickSubmit last, after the flag and status
                        // are already in place.
                        viewModel.checkStatus.setValue("togri!");
                        viewModel.getCheckIcon().setValue(new EvvoRaViewModel.ImgStatusClass(View.VISIBLE, "ic_check"));
                        viewModel.onClickSubmit();
                    } else if (!correct) {
                        // In gap filler mode a wrong answer resets the GapFiller, republishes
                        // getDisplaySentence() as the instruction text, reshuffles the words and
                        // shows the check button again. In sentence builder mode the builder is
                        // left as it is, and only the status and icon change.
                        if (viewModel.gapFillerMode) {
                            GapFiller gapFiller = viewModel.gapFiller;
                            if (gapFiller == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gapFiller");
                                throw null;
                            }
                            gapFiller.reset();
                            MutableLiveData<String> sentenceText = viewModel.getInstructionText();
                            GapFiller gapFiller1 = viewModel.gapFiller;
                            if (gapFiller1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gapFiller");
                                throw null;
                            }
                            sentenceText.setValue(gapFiller1.getDisplaySentence());
                            viewModel.shuffleWords();
                            viewModel.checkVisible.setValue(Boolean.TRUE);
                        }
                        // The retry status text and the "ic_x_mark" icon are set in both modes.
                        viewModel.checkStatus.setValue("qayta urining");
                        viewModel.getCheckIcon().setValue(new EvvoRaViewModel.ImgStatusClass(View.VISIBLE, "ic_x_mark"));
                    }
                    // awaitingCheck is set on every path, correct or not, as long as a view model
                    // is present, so the next word tap shows the check button again.
                    viewModel.awaitingCheck = true;
                }
                break;
            }
            case 1: {
                // Reset button (id 1): resets whichever state object the mode uses, writes its
                // fresh sentence into the instruction text and reshuffles the words. Unlike a
                // wrong check, it touches neither progress, status, icon nor the check button's
                // visibility.
                viewModel = mViewModel;
                if(viewModel != null) {
                    MutableLiveData<String> sentenceText;
                    String text;
                    if (viewModel.gapFillerMode) {
                        GapFiller gapFiller = viewModel.gapFiller;
                        if (gapFiller == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gapFiller");
                            throw null;
                        }
                        gapFiller.reset();
                        sentenceText = viewModel.getInstructionText();
                        GapFiller gapFiller1 = viewModel.gapFiller;
                        if (gapFiller1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gapFiller");
                            throw null;
                        }
                        // Gap filler mode publishes the display sentence after its reset.
                        text = gapFiller1.getDisplaySentence();
                    } else {
                        EvvoRaState sentenceBuilder = viewModel.sentenceBuilder;
                        if (sentenceBuilder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sentenceBuilder");
                            throw null;
                        }
                        sentenceBuilder.reset();
                        sentenceText = viewModel.getInstructionText();
                        EvvoRaState sentenceBuilder1 = viewModel.sentenceBuilder;
                        if (sentenceBuilder1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sentenceBuilder");
                            throw null;
                        }
                        // Sentence builder mode publishes hintText after its reset. This is the
                        // same field the check compares against correctSentence.
                        text = sentenceBuilder1.hintText;
                    }
                    // A single setValue follows either branch, so the instruction text is in place
                    // before shuffleWords runs.
                    sentenceText.setValue(text);
                    viewModel.shuffleWords();
                }
                break;
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((EvvoRaViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckStatus((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelWordSlot3((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelPrimaryText((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelWordSlot1((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelWordSlot7((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelWordSlot5((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelWordSlot9((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelTertiaryText((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelWordSlot4((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelWordSlot2((LiveData) object, fieldId);
            case 10:
                return onChangeViewModelWordSlot10((LiveData) object, fieldId);
            case 11:
                return onChangeViewModelWordSlot8((LiveData) object, fieldId);
            case 12:
                return onChangeViewModelWordSlot6((LiveData) object, fieldId);
            case 13:
                return onChangeViewModelCheckVisible((LiveData) object, fieldId);
            case 14:
                return onChangeViewModelSecondaryText((LiveData) object, fieldId);
            case 15:
                return onChangeViewModelProgress((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It ORs in the field's bit and returns true, which makes
     * the binding base request a rebind. Any other fieldId sets nothing and returns false.
     */
    private boolean onChangeViewModelCheckStatus(LiveData ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordSlot3(LiveData ViewModelWordSlot3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(LiveData ViewModelPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordSlot1(LiveData ViewModelWordSlot1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordSlot7(LiveData ViewModelWordSlot7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordSlot5(LiveData ViewModelWordSlot5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordSlot9(LiveData ViewModelWordSlot9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTertiaryText(LiveData ViewModelTertiaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordSlot4(LiveData ViewModelWordSlot4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordSlot2(LiveData ViewModelWordSlot2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit position equals the local id: id 10 gives 1 << 10 = 0x400.
     */
    private boolean onChangeViewModelWordSlot10(LiveData ViewModelWordSlot10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordSlot8(LiveData ViewModelWordSlot8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordSlot6(LiveData ViewModelWordSlot6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckVisible(LiveData ViewModelCheckVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryText(LiveData ViewModelSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Progress uses the last LiveData bit, 1 << 15 = 0x8000; bit 16 just above it belongs to
     * setViewModel.
     */
    private boolean onChangeViewModelProgress(LiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(EvvoRaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    // callback impls
    public final CallbackListener clickCallback11;
    /**
     * Created once in the constructor and final, so each view keeps the same listener instance for
     * the binding's whole life, across view model changes.
     */
    public final CallbackListener clickCallback6;
    public final CallbackListener clickCallback2;
    public final CallbackListener clickCallback12;
    public final CallbackListener clickCallback9;
    public final CallbackListener clickCallback5;
    public final CallbackListener clickCallback1;
    public final CallbackListener clickCallback8;
    public final CallbackListener clickCallback4;
    public final CallbackListener clickCallback10;
    public final CallbackListener clickCallback7;
    public final CallbackListener clickCallback3;
}
