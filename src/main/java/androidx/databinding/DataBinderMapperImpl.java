/*
 * Maps the app's seven binding layouts to their binding classes. getDataBinder wraps an already
 * inflated root view in a new binding chosen by layout id. getLayoutId turns the root's tag back
 * into the same layout id, so both switches cover the same seven layouts. An unknown id gives null
 * and an unknown tag gives 0.
 */
package androidx.databinding;

import android.view.View;

import com.privarex.atd.R;

import app.ui.binding.ConceptLayoutBindingImpl;
import app.ui.binding.EndLayoutBindingImpl;
import app.ui.binding.FillingBlanksBinding;
import app.ui.binding.QuestionLayoutBindingImpl;
import app.ui.binding.RecyclerLayoutBindingImpl;
import app.ui.binding.SettingsLayoutBindingImpl;
import app.ui.binding.TestCardLayoutBindingImpl;

/**
 * The mapper that DataBindingUtil loads by this name: it builds the binding of each of the app's
 * binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fragment_concept:
                return new ConceptLayoutBindingImpl(component, view);
            case R.layout.fragment_mcend:
                return new EndLayoutBindingImpl(component, view);
            case R.layout.fragment_fb:
                return new FillingBlanksBinding(component, view);
            case R.layout.fragment_mc:
                return new QuestionLayoutBindingImpl(component, view);
            case R.layout.title_fragment:
                return new RecyclerLayoutBindingImpl(component, view);
            case R.layout.fragment_settings:
                return new SettingsLayoutBindingImpl(component, view);
            case R.layout.title_recyc_list:
                return new TestCardLayoutBindingImpl(component, view);
        }
        // A layout id outside the seven, such as a layout without data binding, gives null rather
        // than an exception.
        return null;
    }

    // No layout of the app is a merge layout.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    // The root of a binding layout is tagged "layout/<name>_0".
    @Override
    public int getLayoutId(String tag) {
        // A null tag becomes the empty string because a switch on a null String throws
        // NullPointerException; the empty string matches no case and falls through to 0.
        switch (tag == null ? "" : tag) {
            case "layout/fragment_concept_0":
                return R.layout.fragment_concept;
            case "layout/fragment_mcend_0":
                return R.layout.fragment_mcend;
            case "layout/fragment_fb_0":
                return R.layout.fragment_fb;
            case "layout/fragment_mc_0":
                return R.layout.fragment_mc;
            case "layout/title_fragment_0":
                return R.layout.title_fragment;
            case "layout/fragment_settings_0":
                return R.layout.fragment_settings;
            case "layout/title_recyc_list_0":
                return R.layout.title_recyc_list;
        }
        // Android never assigns 0 as a resource id, so 0 tells the caller that the tag names no
        // binding layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR ids are named here, so every id converts to null.
        return null;
    }
}
