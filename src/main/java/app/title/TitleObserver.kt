package app.title

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.data.WhereAreAll
import com.privarex.atd.R
import com.privarex.atd.titleFragment.TitleFragment
import kotlinx.coroutines.launch

// kind 0 fills the list, 1 and 2 open the selected part's concept page or test 1, 3 filters the list
// by the query, 4 scrolls to a position and any other kind puts the last query back in the search box
class TitleObserver(private val fragment: TitleFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val titles = value as List<WhereAreAll>
                fragment.adapter.fullList = titles
                fragment.adapter.submitList(titles)
            }
            1, 2 -> {
                val item = value as WhereAreAll? ?: return
                val selection = if (kind == 1) fragment.viewModel.conceptSelection else fragment.viewModel.testSelection
                NavHostFragment.findNavController(fragment).navigate(
                    if (kind == 1) R.id.action_titleFragment_to_conceptFragment else R.id.action_titleFragment_to_MCFragment,
                    bundleOf("book" to item.book, "lesson" to item.lesson, "part" to item.part)
                )
                // Cleared, so that the list shown again later does not open the part a second time.
                selection.value = null
            }
            3 -> fragment.adapter.filter.filter(value as String?)
            4 -> {
                val position = value as Int? ?: return
                fragment.viewLifecycleOwner.lifecycleScope.launch { ScrollToPositionAction(fragment, position)() }
            }
            else -> {
                val query = value as String? ?: return
                fragment.viewLifecycleOwner.lifecycleScope.launch { ExpandSearchAction(fragment, query)() }
            }
        }
    }
}
