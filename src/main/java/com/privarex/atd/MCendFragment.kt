/*
 * Shows the end screen of a part. onCreateView inflates the layout with data binding and reads
 * book, lesson and part from the arguments into lsn_no. It then points the restart button at
 * BackButtonListener and starts loadProgress with the shared content database's DAO. lsn_no is set
 * before that coroutine starts, and the view is returned without waiting for the coroutine.
 */
package com.privarex.atd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.data.BackButtonListener
import app.data.LocalStateUpdater
import app.data.MCendFragmentArgs
import app.data.WhereAmI
import app.data.loadProgress
import app.ui.binding.EndLayoutBinding
import com.privarex.atd.database.MyRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The end screen of a part: its test is marked done and the next part unlocked, then its button goes back.
class MCendFragment : Fragment() {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var lsn_no: WhereAmI

    val localStateUpdater = LocalStateUpdater()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: EndLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mcend, container, false)

        val myArgs = MCendFragmentArgs.fromBundle(requireArguments())
        lsn_no = WhereAmI(myArgs.book, myArgs.lesson, myArgs.part)

        binding.btnRestart.setOnClickListener(BackButtonListener(this))

        val myContext = requireActivity().applicationContext
        val daoName = MyRoom.provider.getInstance(myContext).dao()
        // The scope has its own Job and runs on the main thread; it is not the fragment's
        // lifecycle scope.
        CoroutineScope(Dispatchers.Main + Job()).launch { loadProgress(this@MCendFragment, daoName, myContext) }

        return binding.root
    }
}
