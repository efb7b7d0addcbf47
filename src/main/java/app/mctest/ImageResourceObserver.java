/*
 * Resolves a drawable by the name carried in the payload and applies both image and visibility to
 * one view. The type given at construction picks the view, and the fragment supplies resources and
 * the package name for the lookup.
 */
package app.mctest;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Observer;

import app.ui.binding.QuestionLayoutBinding;

import com.privarex.atd.mcTestFragment.MCFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives one of two image views from an MCViewModel.ImgStatusClass payload. Type 0 targets imgCheck and
 * any other type targets imgQstn. Both branches do the same work on different views.
 */
public final class ImageResourceObserver implements Observer {
	/**
	 * Fixed at construction, so one instance always drives the same view.
	 */
	public final int type;
	public final MCFragment fragment;
	public final QuestionLayoutBinding binding;
	
	public ImageResourceObserver(MCFragment fragment, QuestionLayoutBinding binding, int type) {
		this.type = type;
		this.fragment = fragment;
		this.binding = binding; 
		
	}
	
    @Override
    public final void onChanged(Object object) {
        switch (type) {
            case 0: {
                MCFragment mcFragment = this.fragment;
                QuestionLayoutBinding questionLayoutBinding = this.binding;
                MCViewModel.ImgStatusClass imgStatus = (MCViewModel.ImgStatusClass)object;
                int initialState = MCFragment.INITIAL_STATE;
                // Fails fast if the captured fragment or binding is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(mcFragment, "this$0");
                Intrinsics.checkNotNullParameter(questionLayoutBinding, "$binding");
                Resources resources = mcFragment.getResources();
                String imgName = imgStatus.imgName;
                Context context = mcFragment.getContext();
                // The lookup is by name within the drawable type of this package. getIdentifier
                // returns 0 when no such resource exists. When the fragment has no context, a null
                // package is passed.
                int identifier = resources.getIdentifier(imgName, "drawable", context == null ? null : context.getPackageName());
                questionLayoutBinding.imgCheck.setImageResource(identifier);
                // The visibility comes from the same payload, so image and visibility always
                // change together.
                questionLayoutBinding.imgCheck.setVisibility(imgStatus.visibility);
                return;
            }
            default: {
                MCFragment mcFragment = this.fragment;
                QuestionLayoutBinding questionLayoutBinding = this.binding;
                MCViewModel.ImgStatusClass imgStatus = (MCViewModel.ImgStatusClass)object;
                int initialState = MCFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mcFragment, "this$0");
                Intrinsics.checkNotNullParameter(questionLayoutBinding, "$binding");
                Resources resources = mcFragment.getResources();
                String imgName = imgStatus.imgName;
                Context context = mcFragment.getContext();
                // Same lookup as the type-0 branch. Only the target view differs.
                int identifier = resources.getIdentifier(imgName, "drawable", context == null ? null : context.getPackageName());
                questionLayoutBinding.imgQstn.setImageResource(identifier);
                questionLayoutBinding.imgQstn.setVisibility(imgStatus.visibility);
                return;
            }
        }
    }
}
