/*
 * Waits 200 ms, then smoothly scrolls the fragment's list to the given position and clears the
 * view model's pending position so it is used once.
 */
package app.title

import com.privarex.atd.titleFragment.TitleFragment
import kotlinx.coroutines.delay

class ScrollToPositionAction(
    private val fragment: TitleFragment,
    private val position: Int
) {
    suspend operator fun invoke() {
        delay(200)
        with(fragment.binding.recyclerView){
            val context = context
            val scroller = PositionSmoothScroller(-1, context)
            scroller.targetPosition = position
            // Nothing scrolls if no layout manager is attached.
            layoutManager?.startSmoothScroll(scroller)
        }
        fragment.viewModel.listPosition.value = null
    }
}
