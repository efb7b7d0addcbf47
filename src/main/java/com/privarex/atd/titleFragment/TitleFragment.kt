/*
 * Shows a searchable list of titles, using a view model built from two Room DAOs. onCreateView
 * wires the adapter, whose two click handlers forward to the view model, and registers six
 * TitleObserver instances on the view model's LiveData. The toolbar SearchView filters the adapter
 * on every keystroke and on submit. The search text survives pause and resume through
 * viewModel.lastQuery, and survives recreation through the saved-instance bundle under
 * "searchViewTEXT".
 */
package com.privarex.atd.titleFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import app.ui.binding.RecyclerLayoutBinding
import com.privarex.atd.R
import com.privarex.atd.database.MyRoom
import com.privarex.atd.local_database.MyLocalRoom
import app.evvora.ViewModelFactory
import app.card.CardClickHandler
import app.title.TitleAdapter
import app.title.TitleObserver
import app.title.TitleViewModel

class TitleFragment : Fragment() {

    lateinit var viewModel: TitleViewModel
    lateinit var binding: RecyclerLayoutBinding
    lateinit var adapter: TitleAdapter
    private var searchViewText: String? = null
    lateinit var searchView: SearchView
    lateinit var searchMenuItem: MenuItem

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // NavigationUI navigates when the item id matches a destination in the nav graph. view!!
        // throws if this runs while the fragment has no view.
        val navController = Navigation.findNavController(view!!)
        return NavigationUI
            .onNavDestinationSelected(item, navController)
    }

    override fun onPause() {
        // A blank query becomes null, so an empty search sends null to lastQuery rather than "".
        searchViewText = searchView.query.toString()
            .ifBlank { null }
        viewModel.lastQuery.value = searchViewText
        Log.i("TitleFragment","going on pause with $searchViewText")
        super.onPause()
    }

    override fun onResume() {
        // Only non-null text is pushed. After a restore from the bundle, this re-seeds lastQuery
        // for the observer with index 5.
        searchViewText?.let { viewModel.lastQuery.value = it }
        Log.i("TitleFragment","pushing searchViewText = $searchViewText")
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This key must match the one written in onSaveInstanceState.
        searchViewText = savedInstanceState?.getString("searchViewTEXT")
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu never runs and the lateinit searchView and
        // searchMenuItem stay uninitialized.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.main, menu)

        searchMenuItem = menu.findItem(R.id.action_search)

        searchView = searchMenuItem.actionView as SearchView
        // MAX_VALUE lets the expanded search view take the whole toolbar width.
        searchView.maxWidth = Integer.MAX_VALUE

        searchView.queryHint = "Qidiring..."

        // Both callbacks return false, so the SearchView keeps its default handling. The adapter's
        // Filter does the filtering off the main thread.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                adapter.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                adapter.filter.filter(newText)
                return false
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val data2Provider = MyRoom.provider
        // Both databases get the application context, not the activity, so they are not tied to
        // this activity instance.
        val data2Source = data2Provider.getInstance(this.activity!!.applicationContext)

        val dao2 = data2Source.dao()

        val data3Provider = MyLocalRoom.provider
        val data3Source = data3Provider.getInstance(this.activity!!.applicationContext)
        val dao3 = data3Source.dao()


        binding = DataBindingUtil.inflate(inflater, R.layout.title_fragment, container, false)

        val viewModelFactory = ViewModelFactory(dao2, dao3)

        // Scoping to this fragment keeps the same view model across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(TitleViewModel::class.java)

        // Lets binding expressions in the layout observe LiveData.
        binding.lifecycleOwner = this

        adapter = TitleAdapter(
            CardClickHandler { viewModel.onItemClick(it) },
            CardClickHandler { viewModel.onTestClick(it) } )

        binding.recyclerView.adapter = adapter

        // viewLifecycleOwner removes these observers when the view is destroyed. Each observer
        // gets a distinct index from 0 to 5, one per LiveData.
        viewModel.titles.observe(viewLifecycleOwner, TitleObserver(this,0))
        viewModel.conceptSelection.observe(viewLifecycleOwner, TitleObserver(this,1))

        viewModel.testSelection.observe(viewLifecycleOwner, TitleObserver(this,2))
        viewModel.searchQuery.observe(viewLifecycleOwner, TitleObserver(this,3))

        viewModel.listPosition.observe(viewLifecycleOwner, TitleObserver(this,4))
        viewModel.lastQuery.observe(viewLifecycleOwner, TitleObserver(this,5))

        return binding.root
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the text captured in onPause, not the live query in the SearchView.
        outState.putCharSequence("searchViewTEXT", searchViewText)
        super.onSaveInstanceState(outState)
    }

    companion object{
        const val INITIAL_INDEX = 0
    }


}
