/*
 * Lifecycle Observer that turns a drawable resource name into an image on a FillingBlanksBinding,
 * with kind choosing between two behaviours. Kind 0 receives an EvvoRaViewModel.ImgStatusClass and
 * sets both the image and the visibility of checkIcon. Any other kind receives a plain String and,
 * when it isn't null, sets the matching image on tertiaryTextView. Both branches look the name up
 * as a drawable in the package of the fragment's Context, and they cast the untyped fragment and
 * binding on every change.
 */
package app.evvora;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.binding.FillingBlanksBinding;

import com.privarex.atd.fillingBlanksFragment.EvvoRaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableObserver implements Observer {
    /**
     * 0 selects the image-status branch; every other value, negatives included, selects the
     * plain-name branch.
     */
    public final int kind;
    public final Object fragment;
    public final Object binding;

    @Override
    public final void onChanged(Object object) {
        // Used as the package when getContext returns null, as it does for a fragment that isn't
        // attached to a host.
        String packageName = null;
        switch (this.kind) {
            case 0: {
                Fragment evvoRaFragment = (EvvoRaFragment)this.fragment;
                FillingBlanksBinding fillingBlanksBinding = (FillingBlanksBinding)this.binding;
                EvvoRaViewModel.ImgStatusClass imageStatus = (EvvoRaViewModel.ImgStatusClass)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(evvoRaFragment, "this$0");
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                Resources resources = evvoRaFragment.getResources();
                String imgName = imageStatus.imgName;
                Context context = evvoRaFragment.getContext();
                // getIdentifier returns 0 when no drawable has that name in the package.
                int identifier = resources.getIdentifier(imgName, "drawable",
                        context != null ? context.getPackageName() : packageName);
                fillingBlanksBinding.checkIcon.setImageResource(identifier);
                // A visibility such as View.GONE hides the icon even when a valid image was just
                // set.
                fillingBlanksBinding.checkIcon.setVisibility(imageStatus.visibility);
                return;
            }
            default: {
                Fragment evvoRaFragment = (EvvoRaFragment)this.fragment;
                FillingBlanksBinding fillingBlanksBinding = (FillingBlanksBinding)this.binding;
                String imageName = (String)object;
                int n = EvvoRaFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(evvoRaFragment, "this$0");
                Intrinsics.checkNotNullParameter(fillingBlanksBinding, "$binding");
                // A null name leaves tertiaryTextView's current image untouched.
                if (imageName != null) {
                    Resources resources = evvoRaFragment.getResources();
                    Context context = evvoRaFragment.getContext();
                    int identifier = resources.getIdentifier(imageName, "drawable",
                            context != null ? context.getPackageName() : packageName);
                    fillingBlanksBinding.tertiaryTextView.setImageResource(identifier);
                }
                return;
            }
        }
    }

    /**
     * fragment must be a EvvoRaFragment and binding a FillingBlanksBinding, because
     * onChanged casts both.
     */
    public DrawableObserver(Object fragment, Object binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }
}
