/*
 * Lifecycle Observer that pushes one kind of change into one view of a FillingBlanksBinding; kind,
 * fixed at construction, picks the view and the expected value type. Word-slot kinds receive
 * EvvoRaViewModel.WordItem values and map the item's correct flag to that slot's visibility. Kinds
 * 5 and 6 receive String values and render them as HTML into secondaryTextView and textview99.
 * Every branch reads the same stored binding and returns after at most one update, so an instance
 * never touches more than one view.
 */
package app.evvora;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.FillingBlanksBinding;

import com.privarex.atd.fillingBlanksFragment.EvvoRaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TextVisibilityObserver implements Observer {
    /**
     * Mapping: kinds 0 to 4 drive wordSlot6View to wordSlot10View, and kinds 7 to 10 drive
     * wordSlot1View to wordSlot4View. Kinds 5 and 6 are the HTML text targets. Every other value,
     * negative ones included, drives wordSlot5View.
     */
    public final int kind;
    /**
     * Read on each change rather than copied, so every update goes to the views of this one
     * binding.
     */
    public final FillingBlanksBinding binding;

    @Override
    public final void onChanged(Object object) {
        // correct -> VISIBLE, wrong -> INVISIBLE, unanswered -> GONE
        int visibility = 4;
        // Each case returns, so no branch falls through into the next.
        switch (this.kind) {
            case 0: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                // The cast assumes this observer is registered on WordItem data. A null item
                // throws NullPointerException when correct is read.
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot6View;
                // Fails fast if the binding lacks this view; the quoted string is only the label
                // in that error message.
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview6");
                // A boxed Boolean, so the flag has three states: true, false and null.
                Boolean bl = wordItem.correct;
                // areEqual uses equals, so any Boolean holding true matches, not only the
                // Boolean.TRUE instance. Trace: a TRUE flag gives 0, which is VISIBLE.
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    // Only a null flag gets here, since any non-null Boolean equals TRUE or FALSE.
                    // 8 is GONE, so the slot also gives up its layout space.
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            // Kind 1 applies the same flag-to-visibility rule as kind 0 to wordSlot7View.
            case 1: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot7View;
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview7");
                Boolean bl = wordItem.correct;
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            // Kind 2 drives wordSlot8View.
            case 2: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot8View;
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview8");
                Boolean bl = wordItem.correct;
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            // Kind 3 drives wordSlot9View.
            case 3: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot9View;
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview9");
                Boolean bl = wordItem.correct;
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            // Kind 4 drives wordSlot10View, the last of the range 6 to 10.
            case 4: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot10View;
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview10");
                Boolean bl = wordItem.correct;
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            case 5: {
                // Kind 5 expects String values; any other value makes this cast throw
                // ClassCastException.
                String text = (String)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.binding, "$binding");
                // A null text is skipped, so the previous question stays on screen.
                if (text != null) {
                    // Html.fromHtml parses the text as HTML, so tags such as <b> style it, and a
                    // literal < or & must be escaped to show as text.
                    this.binding.secondaryTextView.setText(Html.fromHtml(text));
                }
                return;
            }
            case 6: {
                // Kind 6 also expects String values from its source.
                String text = (String)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.binding, "$binding");
                // Unlike kind 5, a null text isn't skipped here; it is handed to Html.fromHtml as
                // is.
                this.binding.textview99.setText(Html.fromHtml(text));
                return;
            }
            // Kinds 7 to 10 cover the first four slots; kind 7 is wordSlot1View.
            case 7: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot1View;
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview1");
                Boolean bl = wordItem.correct;
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            // Kind 8 drives wordSlot2View.
            case 8: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot2View;
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview2");
                Boolean bl = wordItem.correct;
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            // Kind 9 drives wordSlot3View.
            case 9: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot3View;
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview3");
                Boolean bl = wordItem.correct;
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            // Kind 10 drives wordSlot4View.
            case 10: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot4View;
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview4");
                Boolean bl = wordItem.correct;
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            // Any kind not matched above, including 11 and negatives, lands here and drives
            // wordSlot5View, completing slots 1 to 10.
            default: {
                FillingBlanksBinding fillingBlanksBinding = this.binding;
                EvvoRaViewModel.WordItem wordItem = (EvvoRaViewModel.WordItem)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                View view = fillingBlanksBinding.wordSlot5View;
                Intrinsics.checkNotNullExpressionValue(view, "binding.textview5");
                Boolean bl = wordItem.correct;
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    visibility = 0;
                } else if (!Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    if (bl != null) {
                        return;
                    }
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
        }
    }

    /**
     * kind isn't range-checked; a value outside 0 to 10 silently behaves like the default slot-5
     * branch.
     */
    public TextVisibilityObserver(FillingBlanksBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }
}
