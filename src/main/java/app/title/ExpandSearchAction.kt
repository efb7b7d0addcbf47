package app.title

import com.privarex.atd.titleFragment.TitleFragment
import kotlinx.coroutines.delay

class ExpandSearchAction(
    private val fragment: TitleFragment,
    private val query: String
) {

    suspend operator fun invoke() {
        // Waits 100 ms, then expands the search item before using searchView.
        delay(100)
        with(fragment) {
            searchItem.expandActionView()
            searchView.a()
            searchView.clearFocus()
            searchView.u(query)
        }
    }
}
