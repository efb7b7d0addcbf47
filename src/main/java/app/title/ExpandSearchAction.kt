/*
 * Waits briefly, then opens the fragment's search view and fills in the query without submitting
 * it, leaving the field unfocused.
 */
package app.title

import com.privarex.atd.titleFragment.TitleFragment
import kotlinx.coroutines.delay

class ExpandSearchAction(
    private val fragment: TitleFragment,
    private val query: String
) {

    suspend operator fun invoke() {
        delay(100)
        with(fragment) {
            searchMenuItem.expandActionView()
            searchView.onActionViewExpanded()
            searchView.clearFocus()
            // false sets the text without submitting the search.
            searchView.setQuery(query, false)
        }
    }
}
