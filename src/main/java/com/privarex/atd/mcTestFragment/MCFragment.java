/*
 * Builds the multiple-choice question screen. It gets the shared MyRoom database and its FbDao,
 * inflates fragment_mc into a QuestionLayoutBinding, and reads book, lesson and part from the
 * navigation arguments into a WhereAmI. It then obtains an MCViewModel through ViewModelFactory
 * and binds it to the layout. Each LiveData of the view model gets an observer tied to the view
 * lifecycle, and an integer given to each observer tells apart the uses of the same observer
 * class.
 */
package com.privarex.atd.mcTestFragment;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.privarex.atd.R;
import com.privarex.atd.database.MyRoom;

import app.data.WhereAmI;
import app.data2.FbDao;
import app.evvora.ViewModelFactory;
import app.mctest.ImageResourceObserver;
import app.mctest.MCFragmentArgs;
import app.mctest.MCViewModel;
import app.mctest.McTestObserver;
import app.mctest.VisibilityObserver;
import app.ui.binding.QuestionLayoutBinding;

public final class MCFragment extends Fragment {
    public final static int INITIAL_STATE = 0;

    /**
     * Set from the navigation arguments each time the view is created. It also decides the smaller
     * font sizes below.
     */
    public WhereAmI lsnNo;
    public MCViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                      ViewGroup container, Bundle savedInstanceState) {
        QuestionLayoutBinding binding;
        MCFragmentArgs mcFragmentArgs;
        MyRoom db;
        ViewModelFactory factory;
        String msg = "MCFragment";

        // The application context is passed so the shared database never holds on to this
        // fragment's context.
        db = MyRoom.provider.getInstance(requireContext().getApplicationContext());
        FbDao food = db.dao();

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The layout is inflated with attachToRoot false. The fragment returns the root view and
        // the fragment manager attaches it to the container.
        binding = (QuestionLayoutBinding) mapper.getDataBinder(null,
                inflater.inflate(R.layout.fragment_mc, container, false),
                R.layout.fragment_mc);
        Log.i(msg,"MCFragment just inflated");

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so this screen must be opened with book, lesson and part.
        mcFragmentArgs = MCFragmentArgs.fromBundle(requireArguments());
        Log.i(msg,"I got this: " + mcFragmentArgs);
        lsnNo = new WhereAmI(mcFragmentArgs.getBook(), mcFragmentArgs.getLesson(), mcFragmentArgs.getPart());

        factory   = new ViewModelFactory(lsnNo, food, 1);
        // The provider is scoped to the fragment, so the same MCViewModel survives a recreated
        // view. The factory is used only when no instance exists yet.
        viewModel = new ViewModelProvider(this, factory).get(MCViewModel.class);

        binding.setViewModel(viewModel);

        // Only book 1, lesson 0 gets smaller text: the title becomes 20sp and each of the four
        // options 18sp. Every other lesson keeps the sizes from the layout.
        if (lsnNo.book == 1 && lsnNo.lesson == 0) {
            Log.i(msg, "shrinking the font sizes");
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,   20);
            binding.option1Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.option2Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.option3Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.option4Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }

        // Lets binding expressions that read LiveData from the view model update the views by
        // themselves.
        binding.setLifecycleOwner(this);
        // Observers use the view lifecycle rather than the fragment's, so they are removed when
        // the view is destroyed and are not added twice when it is recreated.
        viewModel.progress.observe(
                getViewLifecycleOwner(),
                new McTestObserver(this, 0)
        );

        // The same ImageResourceObserver class serves the check icon (0) and the image status (1).
        // Only the integer differs.
        viewModel.getCheckIcon().observe(
                getViewLifecycleOwner(),
                new ImageResourceObserver(
                        this,
                        binding,
                        0));

        viewModel.getImageStatus().observe(
                getViewLifecycleOwner(),
                new ImageResourceObserver(
                        this,
                        binding,
                        1));

        // VisibilityObserver indices run 0 to 5 as registered here: text, options 1 to 4, then the
        // check button.
        viewModel.getTextVisibility().observe(
                getViewLifecycleOwner(),
                new VisibilityObserver(
                        binding,
                        0));

        viewModel.getOption1Status().observe(
                getViewLifecycleOwner(),
                new VisibilityObserver(
                        binding,
                        1));

        viewModel.getOption2Status().observe(
                getViewLifecycleOwner(),
                new VisibilityObserver(
                        binding,
                        2));

        viewModel.getOption3Status().observe(
                getViewLifecycleOwner(),
                new VisibilityObserver(
                        binding,
                        3));

        viewModel.getOption4Status().observe(
                getViewLifecycleOwner(),
                new VisibilityObserver(
                        binding,
                        4));

        viewModel.getCheckButton().observe(
                getViewLifecycleOwner(),
                new VisibilityObserver(
                        binding,
                        5));

        // McTestObserver with 1 handles the finished signal, while 0 above handles progress.
        viewModel.getFinished().observe(
                getViewLifecycleOwner(),
                new McTestObserver(this, 1));

        return binding.getRoot();
    }
}
