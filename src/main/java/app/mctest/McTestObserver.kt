/*
 * Turns the fragment's LiveData values into screen actions in one of two modes, chosen by kind. In
 * one mode progress percentages become the action bar title. In the other a true finished flag
 * navigates to the next screen.
 */
package app.mctest

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privarex.atd.mcTestFragment.MCFragment

// kind 0 shows the progress in the action bar title; any other kind navigates on once the test is finished
class McTestObserver(private val fragment: MCFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            // A null value shows as "null%" in the title.
            val percent = value as Int?
            val appCompatActivity = fragment.activity as AppCompatActivity
            val actionBar = appCompatActivity.supportActionBar
            if (actionBar != null) {
                // A percent of 40 gives "<bookLessonPart> test 1 (40%)".
                actionBar.title = "${fragment.lsnNo.bookLessonPart} test 1 ($percent%)"
            }
        } else {
            val isFinished = value as Boolean
            if (isFinished) {
                val controller: NavController = NavHostFragment.findNavController(fragment)
                val lsnNo = fragment.lsnNo
                controller.navigate(ActionMCFragmentToEvvoRaFragment(lsnNo.book, lsnNo.lesson, lsnNo.part))
                // Resetting finished to false stops a later redelivery of the stored true, such as
                // when the observer becomes active again, from navigating a second time.
                fragment.viewModel.finished.value = false
            }
        }
    }
}
