/*
 * Runs the second test round for a lesson part as a fill-in-the-blanks screen driven by
 * EvvoRaViewModel. onCreateView reads book, lesson and part from the navigation arguments, sets
 * the action bar title, and gets the view model through ViewModelFactory with the DAO and
 * INITIAL_VALUE. It then inflates the layout, binds the view model to it and attaches one observer
 * per LiveData field. Each observer receives the binding or the fragment plus an integer index.
 * The layout is inflated before the observers are created because they are built with the binding.
 */
package com.privarex.atd.fillingBlanksFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FillingBlanksBinding
import com.privarex.atd.R
import com.privarex.atd.database.MyRoom
import app.evvora.DrawableObserver
import app.evvora.EvvoRaFragmentArgs
import app.evvora.EvvoRaViewModel
import app.evvora.FillinObserver
import app.evvora.TextVisibilityObserver
import app.evvora.ViewModelFactory
import app.data.WhereAmI

class EvvoRaFragment : Fragment() {


    /**
     * Scoped to this fragment by ViewModelProvider, so it outlives view recreation; it is set in
     * onCreateView before any observer is attached.
     */
    lateinit var viewModel: EvvoRaViewModel

    lateinit var lsn_no: WhereAmI

    companion object
    {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

// DATABASE INITIALIZE
        val daoName = MyRoom.provider.getInstance(this.activity!!.applicationContext).dao()

// VIEW MODEL INITIALIZE
        val myArgs = EvvoRaFragmentArgs.fromBundle(arguments!!)
        // Built before the title and the factory, both of which depend on it; the title becomes
        // bookLessonPart followed by " test - round 2".
        lsn_no = WhereAmI(myArgs.book, myArgs.lesson, myArgs.part)

        (activity as AppCompatActivity).supportActionBar?.title = lsn_no.bookLessonPart + " test - round 2"

        // The factory is only used when no EvvoRaViewModel exists yet for this fragment; an
        // existing one is returned as is, keeping its own state.
        val viewModelFactory = ViewModelFactory(lsn_no, daoName, INITIAL_VALUE)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EvvoRaViewModel::class.java)

// LAYOUT and BINDING INITIALIZE
        val binding: FillingBlanksBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fb, container, false)
        binding.viewModel = viewModel
        // Lets the layout's binding expressions follow the view model's LiveData.
        binding.lifecycleOwner = this


// DATA BINDING ---  one observer for each item
        viewModel.progress.observe(viewLifecycleOwner, FillinObserver(this, 0))
        viewModel.checkIcon.observe(viewLifecycleOwner, DrawableObserver(this, binding, 0))
        viewModel.secondaryText.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 5))
        viewModel.tertiaryText.observe(viewLifecycleOwner, DrawableObserver(this, binding, 1))
        viewModel.instructionText.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 6))
        // The index differs per field: word slots 1 to 5 pass 7 to 11, slots 6 to 10 pass 0 to 4,
        // and the secondary and instruction texts pass 5 and 6.
        viewModel.wordSlot1.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 7))
        viewModel.wordSlot2.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 8))
        viewModel.wordSlot3.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 9))
        viewModel.wordSlot4.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 10))
        viewModel.wordSlot5.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 11))
        viewModel.wordSlot6.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 0))
        viewModel.wordSlot7.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 1))
        viewModel.wordSlot8.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 2))
        viewModel.wordSlot9.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 3))
        viewModel.wordSlot10.observe(viewLifecycleOwner, TextVisibilityObserver(binding, 4))

// observe when finished
        viewModel.isFinished.observe(viewLifecycleOwner, FillinObserver(this, 1))

        // The observers use viewLifecycleOwner, so they are removed when this view is destroyed
        // and added again on the next onCreateView.
        return binding.root
    }


} // THE END of the EvvoRaFragment
