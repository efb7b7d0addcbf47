package com.privarex.atd

import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data2.FbData
import app.ui.binding.FillingBlanksBinding
import app.ui.binding.QuestionLayoutBinding
import app.ui.binding.TestCardLayoutBinding
import com.privarex.atd.database.MyRoom
import com.privarex.atd.fillingBlanksFragment.EvvoRaFragment
import com.privarex.atd.mcTestFragment.MCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        for (percent in 20..100 step 20) {
            val item = activity.shownItem(rows)
            val b = activity.fb()
            for (word in wordsInOrder(item)) {
                val button = b.wordViews().first { it.visibility == View.VISIBLE && it.text.toString() == word }
                button.performClick()
                waitUntil("the word $word") { button.visibility == View.INVISIBLE }
                assertEquals(View.VISIBLE, b.checkButton.visibility)
                assertEquals("tekshiring", b.checkButton.text.toString())
            }
            // The filled or built sentence reads as the answer, "لِ" + "الْمُدَرِّسِ" as "لِلْمُدَرِّسِ".
            assertEquals(item.rightAnswer, b.textview99.text.toString())
            if (item.displaySentence != null) assertEquals(item.blankWords(), b.textview99.text.boldParts())
            b.checkButton.performClick()
            waitUntil("the check") { b.checkButton.text.toString() == "togri!" }
            assertEquals(R.drawable.ic_check, shadowOf(b.checkIcon.drawable).createdFromResId)
            assertEquals(View.VISIBLE, b.checkIcon.visibility)
            assertEquals("2.2.1 test 2 ($percent%)", activity.supportActionBar!!.title)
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
            val b = activity.fb()
            val order = wordsInOrder(item)
            val start = item.displaySentence?.replace(Regex("_\\d+_"), "___") ?: HINT
            if (item.displaySentence != null) {
                order.reversed().forEach { w -> activity.tapWord(w) }
                b.checkButton.performClick()
                waitUntil("the check") { b.checkButton.text.toString() == "qayta urining" }
                assertEquals(R.drawable.ic_x_mark, shadowOf(b.checkIcon.drawable).createdFromResId)
                assertEquals(start, b.textview99.text.toString())
                assertEquals(item.words().sorted(), b.visibleWords().sorted())
                activity.tapWord(order[0])
            } else {
                activity.tapWord(order[0])
                b.checkButton.performClick()
                waitUntil("the check") { b.checkButton.text.toString() == "qayta urining" }
                assertEquals(R.drawable.ic_x_mark, shadowOf(b.checkIcon.drawable).createdFromResId)
                b.resetButton.performClick()
                // After a reset, "لِ" tapped before it no longer joins the next word.
                activity.tapWord("لِ")
                b.resetButton.performClick()
                activity.tapWord("الْكِتَابُ")
                assertEquals("الْكِتَابُ", b.textview99.text.toString())
            }
            b.resetButton.performClick()
            waitUntil("the reset") { b.textview99.text.toString() == start }
            assertEquals(item.words().sorted(), b.visibleWords().sorted())
            assertEquals("2.2.1 test 2 (0%)", activity.supportActionBar!!.title)
            order.forEach { w -> activity.tapWord(w) }
            b.checkButton.performClick()
            waitUntil("the check") { b.checkButton.text.toString() == "togri!" }
            advance(700)
        }
    }

    @Test
    fun aPartWithOneItemComesRoundToItAgain() {
        val activity = startApp().get()
        activity.passTest1("1.0.3")
        val rows = activity.fbRows(1, 0, 3)
        repeat(5) {
            val item = activity.shownItem(rows)
            wordsInOrder(item).forEach { w -> activity.tapWord(w) }
            activity.fb().checkButton.performClick()
            advance(700)
        }
        waitUntil("the end screen") { activity.screen() is MCendFragment }
    }
}

private fun FbData.words() = listOfNotNull(word1, word2, word3, word4, word5, word6, word7, word8, word9, word10)

// The words of the right answer that stand in the blanks, blank by blank.
private fun FbData.blankWords(): List<String> {
    val answer = rightAnswer.split(" ")
    return displaySentence!!.split(" ").withIndex().filter { it.value.matches(Regex("_\\d+_")) }
        .sortedBy { it.value }.map { answer[it.index] }
}

// The words of an item in the order of its right answer; after "لِ" a word with "ال" stands as "ل...".
private fun wordsInOrder(item: FbData): List<String> {
    if (item.displaySentence != null) return item.blankWords()
    val order = mutableListOf<String>()
    var rest = item.rightAnswer
    while (rest.isNotEmpty()) {
        rest = rest.trimStart(' ')
        val joined = order.lastOrNull() == "لِ"
        val written = { w: String -> if (joined && w.startsWith("ال")) "ل" + w.drop(2) else w }
        val word = item.words().filter { rest.startsWith(written(it)) }.maxBy { written(it).length }
        order += word
        rest = rest.drop(written(word).length)
    }
    return order
}

private fun CharSequence.boldParts(): List<String> {
    val spanned = this as Spanned
    return spanned.getSpans(0, length, StyleSpan::class.java)
        .map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() }
}

private fun AppCompatActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

private fun AppCompatActivity.fb() = DataBindingUtil.getBinding<FillingBlanksBinding>(screen()!!.requireView())!!

private fun FillingBlanksBinding.wordViews() = listOf(wordSlot1View, wordSlot2View, wordSlot3View, wordSlot4View,
    wordSlot5View, wordSlot6View, wordSlot7View, wordSlot8View, wordSlot9View, wordSlot10View)

private fun FillingBlanksBinding.visibleWords() =
    wordViews().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

private fun AppCompatActivity.tapWord(word: String) {
    fb().wordViews().first { it.visibility == View.VISIBLE && it.text.toString() == word }.performClick()
    waitUntil("the word $word") { !fb().hasPendingBindings() }
}

private fun AppCompatActivity.fbRows(book: Int, lesson: Int, part: Int): List<FbData> =
    runBlocking(Dispatchers.IO) { MyRoom.provider.getInstance(this@fbRows).dao().getFbData(book, lesson, part) }

// Waits for an item of the part and checks that the screen shows it from the start: its instruction,
// question and image when it has them, the sentence with its blanks or the hint, and its words.
private fun AppCompatActivity.shownItem(rows: List<FbData>): FbData {
    var item: FbData? = null
    waitUntil("an item") {
        val b = (screen() as? EvvoRaFragment)?.view?.let { DataBindingUtil.getBinding<FillingBlanksBinding>(it) }
        item = rows.singleOrNull { b != null && !b.hasPendingBindings() && b.primaryTextView.text.toString() == it.instruction }
        item != null && b!!.checkButton.visibility != View.VISIBLE
    }
    val shown = item!!
    val b = fb()
    assertEquals(if (shown.question == null) View.GONE else View.VISIBLE, b.secondaryTextView.visibility)
    assertEquals(if (shown.img == null) View.GONE else View.VISIBLE, b.tertiaryTextView.visibility)
    assertEquals(shown.displaySentence?.replace(Regex("_\\d+_"), "___") ?: HINT, b.textview99.text.toString())
    assertEquals(shown.words().sorted(), b.visibleWords().sorted())
    return shown
}

// Opens test 1 of the part from the title list and answers five of its questions right, which opens test 2.
private fun AppCompatActivity.passTest1(blp: String) {
    val list = findViewById<RecyclerView>(R.id.recylingit)!!
    val row = {
        (0 until list.childCount).map { DataBindingUtil.getBinding<TestCardLayoutBinding>(list.getChildAt(it))!! }
            .firstOrNull { it.conceptTitle.text.startsWith("$blp ") }
    }
    if (row() == null) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("the row of $blp") { row() != null }
    }
    row()!!.testTitle.performClick()
    val (book, lesson, part) = blp.split(".").map { it.toInt() }
    val rows = runBlocking(Dispatchers.IO) { MyRoom.provider.getInstance(this@passTest1).dao().getMcData(book, lesson, part) }
    repeat(5) {
        var b: QuestionLayoutBinding? = null
        waitUntil("a question") {
            b = (screen() as? MCFragment)?.view?.let { DataBindingUtil.getBinding<QuestionLayoutBinding>(it) }
            b != null && !b!!.hasPendingBindings() && b!!.btnNext.visibility != View.VISIBLE && b!!.titleText.text.isNotEmpty()
        }
        val q = b!!
        val answer = rows.single { it.instruction == q.titleText.text.toString() && (it.question ?: "") == q.questionText.text.toString() }.answer1
        listOf(q.option1Text, q.option2Text, q.option3Text, q.option4Text).single { it.text.toString() == answer }.performClick()
        q.btnNext.performClick()
        advance(700)
    }
    waitUntil("test 2") { screen() is EvvoRaFragment }
}
