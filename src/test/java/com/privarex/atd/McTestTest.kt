/*
 * Robolectric tests of the multiple-choice test screen: how a right or a wrong answer is marked,
 * how the progress in the action bar title moves, the switch to test 2 at 100%, and the path
 * through a part without questions to the end screen. Each test starts the app, taps a part's test
 * title, then matches each shown question against the rows of that part with shownQuestion.
 * shownQuestion waits until the binding has settled and then checks everything visible on the
 * screen. stepUntil runs the main looper one task at a time for messages that last only until the
 * next navigation.
 */
package com.privarex.atd

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data2.McData
import app.ui.binding.FillingBlanksBinding
import app.ui.binding.QuestionLayoutBinding
import com.privarex.atd.fillingBlanksFragment.EvvoRaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class McTestTest {
    @After
    fun tearDown() = closeDatabases()

    @Test
    fun rightAndWrongAnswersAreMarkedAndMoveTheProgress() {
        val activity = startApp().get()
        activity.tapTestTitle("1.0.1")
        // The rows of 1.0.1; each question on screen is looked up among them by its instruction
        // and question text.
        val rows = activity.mcRows(1, 0, 1)
        val first = activity.shownQuestion(rows)
        val b = activity.screenBinding<QuestionLayoutBinding>()!!
        assertEquals("1.0.1 test 1 (0%)", activity.supportActionBar!!.title)

        // single() fails unless exactly one option carries the right answer's text.
        val right = b.options().single { it.text.toString() == first.answer1 }
        right.performClick()
        // The check button appears only once an option is chosen, so the test waits for it before
        // clicking.
        waitUntil("the check button") { b.btnNext.visibility == View.VISIBLE }
        assertEquals(R.drawable.border_mc_answers_selected, right.backgroundRes())
        b.btnNext.performClick()
        waitUntil("the check") { b.btnNext.text.toString() == "Togri!" }
        assertEquals(R.drawable.ic_check, b.imgCheck.imageResId())
        assertEquals(View.VISIBLE, b.imgCheck.visibility)
        assertEquals(R.drawable.border_mc_answers_correct, right.backgroundRes())
        // One right answer raises the progress from 0% to 20%.
        assertEquals("1.0.1 test 1 (20%)", activity.supportActionBar!!.title)
        // Checking again while the right answer waits leaves it marked right.
        b.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Togri!", b.btnNext.text.toString())
        assertEquals(R.drawable.ic_check, b.imgCheck.imageResId())
        assertEquals(R.drawable.border_mc_answers_correct, right.backgroundRes())
        // Together with advance(1) below, this pins the move to the next question at exactly 700
        // after the check: at 699 the first instruction is still shown.
        advance(699)
        assertEquals(first.instruction, b.titleText.text.toString())
        advance(1)
        val second = activity.shownQuestion(rows)
        // On a fresh question the check button is hidden again until an option is picked.
        assertEquals(View.GONE, b.btnNext.visibility)

        // Any visible option whose text differs from answer1 is a wrong answer.
        val wrong = b.options().first { it.visibility == View.VISIBLE && it.text.toString() != second.answer1 }
        wrong.performClick()
        b.btnNext.performClick()
        waitUntil("the check") { b.btnNext.text.toString() == "Qayta Urining" }
        assertEquals(R.drawable.ic_x_mark, b.imgCheck.imageResId())
        assertEquals(R.drawable.border_mc_answers_wrong, wrong.backgroundRes())
        // A wrong answer drops the progress from 20% back to 0%, not by a single step.
        assertEquals("1.0.1 test 1 (0%)", activity.supportActionBar!!.title)
    }

    @Test
    fun progressStaysAtZeroOnAWrongAnswerAndOpensTest2AtHundred() {
        val activity = startApp().get()
        activity.tapTestTitle("1.0.1")
        val rows = activity.mcRows(1, 0, 1)
        var row = activity.shownQuestion(rows)
        val b = activity.screenBinding<QuestionLayoutBinding>()!!
        // Starting with a wrong answer shows that progress already at 0% stays at 0% rather than
        // going negative.
        b.options().first { it.visibility == View.VISIBLE && it.text.toString() != row.answer1 }.performClick()
        b.btnNext.performClick()
        waitUntil("the check") { b.imgCheck.visibility == View.VISIBLE }
        assertEquals("1.0.1 test 1 (0%)", activity.supportActionBar!!.title)

        // Three questions: the five right answers to 100% wrap around the shuffled list.
        for (percent in 20..100 step 20) {
            b.options().single { it.text.toString() == row.answer1 }.performClick()
            b.btnNext.performClick()
            waitUntil("the check") { b.btnNext.text.toString() == "Togri!" }
            assertEquals("1.0.1 test 1 ($percent%)", activity.supportActionBar!!.title)
            advance(700)
            // After the fifth right answer no next question is loaded, because the part moves on
            // to test 2 instead.
            if (percent < 100) row = activity.shownQuestion(rows)
        }
        waitUntil("test 2") { activity.screen() is EvvoRaFragment }
        assertEquals("1.0.1 test 2 (0%)", activity.supportActionBar!!.title)
    }

    @Test
    fun aPartWithoutQuestionsSaysSoAndGoesOnToTheEndScreen() {
        val activity = startApp().get()
        // Part 1.1.2 has no questions, so both test screens show the no-data message and then
        // navigate onward by themselves.
        activity.tapTestTitle("1.1.2")
        // Each screen shows the message only until its navigation runs, so the looper goes task by task.
        stepUntil("the message of test 1") {
            activity.screenBinding<QuestionLayoutBinding>()?.titleText?.text.toString() == "No data found for this lesson"
        }
        stepUntil("the message of test 2") {
            activity.screenBinding<FillingBlanksBinding>()?.primaryTextView?.text.toString() == "No data found for this lesson"
        }
        waitUntil("the end screen") { activity.screen() is MCendFragment }
    }
}

// Runs the main looper one task at a time until the condition holds.
private fun stepUntil(what: String, condition: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    // Gives up after 5000 rounds. An idle looper sleeps 2 ms so that work posted from other
    // threads has time to arrive.
    repeat(5000) {
        if (condition()) return
        if (looper.isIdle) Thread.sleep(2) else looper.runOneTask()
    }
    fail("timed out waiting for $what")
}

/**
 * The drawable resource the background was built from, compared with the R.drawable border ids.
 */
private fun TextView.backgroundRes() = shadowOf(background).createdFromResId

// Waits for a question of the part and checks that the screen shows all of it: the instruction,
// the question text and image when it has them, and its answers on the options, the others hidden.
private fun AppCompatActivity.shownQuestion(rows: List<McData>): McData {
    var row: McData? = null
    waitUntil("a question") {
        val b = screenBinding<QuestionLayoutBinding>()
        // singleOrNull yields null while the binding still has pending updates, or while the texts
        // match no row or several rows, so the wait keeps polling. A row with a null question
        // matches an empty question text.
        row = rows.singleOrNull { b != null && !b.hasPendingBindings() && b.titleText.text.toString() == it.instruction && b.questionText.text.toString() == (it.question ?: "") }
        row != null
    }
    val shown = row!!
    val b = screenBinding<QuestionLayoutBinding>()!!
    assertEquals(View.VISIBLE, b.titleText.visibility)
    assertEquals(if (shown.question == null) View.GONE else View.VISIBLE, b.questionText.visibility)
    assertEquals(if (shown.img == null) View.GONE else View.VISIBLE, b.imgQstn.visibility)
    // The row names its image as a string, so it is resolved to a drawable id by name before
    // comparing.
    if (shown.img != null) assertEquals(resources.getIdentifier(shown.img, "drawable", packageName), b.imgQstn.imageResId())
    // listOfNotNull drops missing answers, so a row with fewer than four answers expects the extra
    // options to be hidden.
    val answers = listOfNotNull(shown.answer1, shown.answer2, shown.answer3, shown.answer4)
    // Both sides are sorted, so the order of the options on screen does not matter.
    assertEquals(answers.sorted(), b.options().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }.sorted())
    return shown
}
