/*
 * Robolectric tests of test 2, where word buttons are tapped to fill the blanks of a sentence or
 * to build it word by word. Each test opens test 2 by passing test 1 of a part and reads that
 * part's items from the content database. It then drives the screen through its
 * FillingBlanksBinding. shownItem checks each item's start state first. The tests check the
 * sentence text and its bold blank words, the check button's text and icon, the percent in the
 * title, wrong answers and reset, and that the end screen follows once five items are right.
 */
package com.privarex.atd

import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.data2.FbData
import app.ui.binding.FillingBlanksBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sentence view shows this text for items without a displaySentence, which are built from
 * words rather than filled.
 */
private const val HINT = "Sozlarni ustiga bosing!"

@RunWith(RobolectricTestRunner::class)
class FillInTestTest {
    @After
    fun tearDown() = closeDatabases()

    @Test
    fun itemsAreFilledOrBuiltAndTheEndScreenFollowsAtHundred() {
        val activity = startApp().get()
        activity.passTest1("2.2.1")
        val rows = activity.fbRows(2, 2, 1)
        // Each right item adds 20, so five items run the title through 20%, 40%, 60%, 80% and
        // 100%.
        for (percent in 20..100 step 20) {
            val item = activity.shownItem(rows)
            val b = activity.screenBinding<FillingBlanksBinding>()!!
            for (word in wordsInOrder(item)) {
                // Takes the first visible button with the word, so a word offered twice is used
                // one button at a time.
                val button = b.wordViews().first { it.visibility == View.VISIBLE && it.text.toString() == word }
                button.performClick()
                // A tapped button turns invisible, and from the first word on the check button
                // shows "tekshiring".
                waitUntil("the word $word") { button.visibility == View.INVISIBLE }
                assertEquals(View.VISIBLE, b.checkButton.visibility)
                assertEquals("tekshiring", b.checkButton.text.toString())
            }
            // The filled or built sentence reads as the answer, "لِ" + "الْمُدَرِّسِ" as "لِلْمُدَرِّسِ".
            assertEquals(item.rightAnswer, b.textview99.text.toString())
            // For a gap item, the bold spans are the answer words of the blanks, in blank-number
            // order, as blankWords builds them.
            if (item.displaySentence != null) assertEquals(item.blankWords(), b.textview99.text.boldParts())
            b.checkButton.performClick()
            // A right check turns the button text to "togri!" and shows the check icon.
            waitUntil("the check") { b.checkButton.text.toString() == "togri!" }
            assertEquals(R.drawable.ic_check, b.checkIcon.imageResId())
            assertEquals(View.VISIBLE, b.checkIcon.visibility)
            assertEquals("2.2.1 test 2 ($percent%)", activity.supportActionBar!!.title)
            // Checking again before the next item comes leaves the answer right and in place.
            b.checkButton.performClick()
            // Runs whatever the second tap posted before the button, icon and sentence are read
            // again.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("togri!", b.checkButton.text.toString())
            assertEquals(R.drawable.ic_check, b.checkIcon.imageResId())
            assertEquals(item.rightAnswer, b.textview99.text.toString())
            // The next item comes after the 700 ms delay; after the fifth, the end screen comes
            // instead.
            advance(700)
        }
        waitUntil("the end screen") { activity.screen() is MCendFragment }
    }

    @Test
    fun wrongAnswersAndResetStartTheItemOver() {
        val activity = startApp().get()
        activity.passTest1("2.2.1")
        val rows = activity.fbRows(2, 2, 1)
        // The part has a gap-filling item and a sentence-building item; both come, in either order.
        repeat(2) {
            val item = activity.shownItem(rows)
            val b = activity.screenBinding<FillingBlanksBinding>()!!
            val order = wordsInOrder(item)
            // The start state: blanks such as "_1_" shown as "___", or the hint for a building
            // item.
            val start = item.displaySentence?.replace(Regex("_\\d+_"), "___") ?: HINT
            if (item.displaySentence != null) {
                // Tapping the blank words in reverse order gives a wrong fill. A wrong check then
                // puts the sentence and all its words back to the start.
                order.reversed().forEach { w -> activity.tapWord(w) }
                b.checkButton.performClick()
                waitUntil("the check") { b.checkButton.text.toString() == "qayta urining" }
                assertEquals(R.drawable.ic_x_mark, b.checkIcon.imageResId())
                assertEquals(start, b.textview99.text.toString())
                assertEquals(item.words().sorted(), b.visibleWords().sorted())
                // One word is placed so the reset below has something to undo.
                activity.tapWord(order[0])
            } else {
                // A single word is an unfinished sentence, so the check gives "qayta urining" and
                // the cross icon.
                activity.tapWord(order[0])
                b.checkButton.performClick()
                waitUntil("the check") { b.checkButton.text.toString() == "qayta urining" }
                assertEquals(R.drawable.ic_x_mark, b.checkIcon.imageResId())
                b.resetButton.performClick()
                // After a reset, "لِ" tapped before it no longer joins the next word.
                activity.tapWord("لِ")
                b.resetButton.performClick()
                // Placed alone after a reset, the word keeps its "ال" form.
                activity.tapWord("الْكِتَابُ")
                assertEquals("الْكِتَابُ", b.textview99.text.toString())
            }
            b.resetButton.performClick()
            // Reset brings back the start sentence and every word button, and the title stays at
            // 0%.
            waitUntil("the reset") { b.textview99.text.toString() == start }
            assertEquals(item.words().sorted(), b.visibleWords().sorted())
            assertEquals("2.2.1 test 2 (0%)", activity.supportActionBar!!.title)
            activity.answerItemRight(item)
            waitUntil("the check") { b.checkButton.text.toString() == "togri!" }
            advance(700)
        }
    }

    @Test
    fun aPartWithOneItemComesRoundToItAgain() {
        val activity = startApp().get()
        // Part 1.0.3 has one item, so five right answers take the same item five times; shownItem
        // checks each time that it starts afresh.
        activity.passTest1("1.0.3")
        val rows = activity.fbRows(1, 0, 3)
        repeat(5) {
            activity.answerItemRight(activity.shownItem(rows))
            advance(700)
        }
        waitUntil("the end screen") { activity.screen() is MCendFragment }
    }
}

/**
 * Text of each StyleSpan in the sentence. The cast needs the view's text to be a Spanned, so plain
 * text throws here.
 */
private fun CharSequence.boldParts(): List<String> {
    val spanned = this as Spanned
    return spanned.getSpans(0, length, StyleSpan::class.java)
        .map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() }
}

private fun FillingBlanksBinding.visibleWords() =
    wordViews().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

// Waits for an item of the part and checks that the screen shows it from the start: its instruction,
// question and image when it has them, the sentence with its blanks or the hint, and its words.
private fun AppCompatActivity.shownItem(rows: List<FbData>): FbData {
    val shown = waitForItem(rows)
    val b = screenBinding<FillingBlanksBinding>()!!
    // The question view is shown only when the item has a question, and the image view only when
    // it has an image.
    assertEquals(if (shown.question == null) View.GONE else View.VISIBLE, b.secondaryTextView.visibility)
    assertEquals(if (shown.img == null) View.GONE else View.VISIBLE, b.tertiaryTextView.visibility)
    // The sentence starts with its blanks shown as "___", or with the hint; each offered word
    // starts visible, duplicates counted.
    assertEquals(shown.displaySentence?.replace(Regex("_\\d+_"), "___") ?: HINT, b.textview99.text.toString())
    assertEquals(shown.words().sorted(), b.visibleWords().sorted())
    return shown
}
