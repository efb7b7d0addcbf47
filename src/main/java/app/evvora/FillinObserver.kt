/*
 * Bridges one of the fragment's view model LiveData values to the screen, casting the untyped
 * value to Int or Boolean by mode. The mode must therefore match the LiveData it observes, or the
 * cast throws.
 */
package app.evvora

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.privarex.atd.fillingBlanksFragment.EvvoRaFragment

// Mode 0 shows the progress in the action bar title; any other mode navigates on once the test is finished.
class FillinObserver(private val fragment: EvvoRaFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null value appears as "null" in the title.
                val integerValue = value as Int?
                val activity = fragment.activity as AppCompatActivity
                val actionBar: ActionBar? = activity.supportActionBar
                actionBar?.let {
                    // E.g. 40 gives the fragment's bookLessonPart followed by " test 2 (40%)".
                    it.title = "${fragment.lsn_no.bookLessonPart} test 2 (${integerValue}%)"
                }
            }
            else -> {
                // A null value makes this cast throw.
                val booleanValue = value as Boolean
                if (booleanValue) {
                    NavHostFragment.findNavController(fragment).navigate(
                        ActionEvvoRaFragmentToMCendFragment(
                            fragment.lsn_no.book,
                            fragment.lsn_no.lesson,
                            fragment.lsn_no.part
                        )
                    )
                    // Resets the flag so that a later redelivery of the latest value does not
                    // navigate a second time.
                    fragment.viewModel.isFinished.value = false
                }
            }
        }
    }
}
