package com.privarex.atd

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data.WhereAreAll
import app.data2.FbData
import app.ui.binding.FillingBlanksBinding
import app.ui.binding.QuestionLayoutBinding
import app.ui.binding.TestCardLayoutBinding
import com.privarex.atd.database.MyRoom
import com.privarex.atd.fillingBlanksFragment.EvvoRaFragment
import com.privarex.atd.local_database.MyLocalRoom
import com.privarex.atd.mcTestFragment.MCFragment
import com.privarex.atd.titleFragment.TitleFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EndScreenTest {
    @After
    fun tearDown() = closeDatabases()

    @Test
    fun theEndScreenMarksTheTestUnlocksTheNextPartAndGoesBackToTheList() {
        val activity = startApp().get()
        activity.passBothTests("1.0.1")
        waitUntil("the end screen") { activity.screen() is MCendFragment }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.endLayout)!!.visibility)
        waitUntil("the saved state at the next part") { activity.savedPart() == listOf(1, 0, 2) }
        assertEquals(2, activity.part(1).testLock)
        assertEquals(listOf(0, 0), activity.part(2).let { listOf(it.conceptLock, it.testLock) })

        activity.findViewById<View>(R.id.btnRestart)!!.performClick()
        waitUntil("the title list with the test done") {
            activity.screen() is TitleFragment && activity.rowOf("1.0.1")?.imgTest?.imageRes() == R.drawable.ic_check
        }
        assertEquals(R.drawable.ic_ready, activity.rowOf("1.0.2")!!.imgConcept.imageRes())
        assertEquals(R.drawable.ic_ready, activity.rowOf("1.0.2")!!.imgTest.imageRes())
    }

    @Test
    fun onTheLastPartTheEndScreenOnlyMarksTheTest() {
        val activity = startApp().get()
        activity.passBothTests("2.2.1")
        waitUntil("the test marked done") { activity.screen() is MCendFragment && activity.part(7).testLock == 2 }
        // Gives the rest of the end screen's work time to run; nothing else may change.
        repeat(20) { advance(10); Thread.sleep(10) }
        assertEquals(listOf(1, 0, 1), activity.savedPart())
        assertEquals(1, activity.part(6).testLock)
    }
}

private fun AppCompatActivity.savedPart() =
    runBlocking(Dispatchers.IO) { MyLocalRoom.provider.getInstance(this@savedPart).dao().getStateData() }.let { listOf(it.book, it.lesson, it.part) }

private fun AppCompatActivity.part(id: Int): WhereAreAll =
    runBlocking(Dispatchers.IO) { MyRoom.provider.getInstance(this@part).dao().getItemById(id) }

private fun ImageView.imageRes() = shadowOf(drawable).createdFromResId

private fun AppCompatActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

private fun AppCompatActivity.rowOf(blp: String): TestCardLayoutBinding? {
    val list = findViewById<RecyclerView>(R.id.recylingit) ?: return null
    return (0 until list.childCount).map { DataBindingUtil.getBinding<TestCardLayoutBinding>(list.getChildAt(it))!! }
        .firstOrNull { it.conceptTitle.text.startsWith("$blp ") }
}

// From the title list, opens test 1 of the part and answers right until test 2 reaches 100%.
private fun AppCompatActivity.passBothTests(blp: String) {
    if (rowOf(blp) == null) {
        val list = findViewById<RecyclerView>(R.id.recylingit)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("the row of $blp") { rowOf(blp) != null }
    }
    rowOf(blp)!!.testTitle.performClick()
    val (book, lesson, part) = blp.split(".").map { it.toInt() }
    val dao = MyRoom.provider.getInstance(this).dao()
    val questions = runBlocking(Dispatchers.IO) { dao.getMcData(book, lesson, part) }
    repeat(5) {
        var b: QuestionLayoutBinding? = null
        waitUntil("a question") {
            b = (screen() as? MCFragment)?.view?.let { DataBindingUtil.getBinding<QuestionLayoutBinding>(it) }
            b != null && !b!!.hasPendingBindings() && b!!.btnNext.visibility != View.VISIBLE && b!!.titleText.text.isNotEmpty()
        }
        val q = b!!
        val answer = questions.single { it.instruction == q.titleText.text.toString() && (it.question ?: "") == q.questionText.text.toString() }.answer1
        listOf(q.option1Text, q.option2Text, q.option3Text, q.option4Text).single { it.text.toString() == answer }.performClick()
        q.btnNext.performClick()
        advance(700)
    }
    val items = runBlocking(Dispatchers.IO) { dao.getFbData(book, lesson, part) }
    repeat(5) {
        var b: FillingBlanksBinding? = null
        waitUntil("an item") {
            b = (screen() as? EvvoRaFragment)?.view?.let { DataBindingUtil.getBinding<FillingBlanksBinding>(it) }
            b != null && !b!!.hasPendingBindings() && b!!.checkButton.visibility != View.VISIBLE && b!!.primaryTextView.text.isNotEmpty()
        }
        val f = b!!
        val words = listOf(f.wordSlot1View, f.wordSlot2View, f.wordSlot3View, f.wordSlot4View, f.wordSlot5View,
            f.wordSlot6View, f.wordSlot7View, f.wordSlot8View, f.wordSlot9View, f.wordSlot10View)
        for (word in wordsInOrder(items.single { it.instruction == f.primaryTextView.text.toString() })) {
            words.first { it.visibility == View.VISIBLE && it.text.toString() == word }.performClick()
        }
        f.checkButton.performClick()
        advance(700)
    }
}

// The words of an item in the order of its right answer; after "لِ" a word with "ال" stands as "ل...".
private fun wordsInOrder(item: FbData): List<String> {
    val answer = item.rightAnswer.split(" ")
    item.displaySentence?.let { display ->
        return display.split(" ").withIndex().filter { it.value.matches(Regex("_\\d+_")) }.sortedBy { it.value }.map { answer[it.index] }
    }
    val words = listOfNotNull(item.word1, item.word2, item.word3, item.word4, item.word5, item.word6, item.word7, item.word8, item.word9, item.word10)
    val order = mutableListOf<String>()
    var rest = item.rightAnswer
    while (rest.isNotEmpty()) {
        rest = rest.trimStart(' ')
        val joined = order.lastOrNull() == "لِ"
        val written = { w: String -> if (joined && w.startsWith("ال")) "ل" + w.drop(2) else w }
        val word = words.filter { rest.startsWith(written(it)) }.maxBy { written(it).length }
        order += word
        rest = rest.drop(written(word).length)
    }
    return order
}
