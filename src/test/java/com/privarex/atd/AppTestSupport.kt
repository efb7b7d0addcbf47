package com.privarex.atd

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data2.FbData
import app.data2.McData
import app.ui.binding.FillingBlanksBinding
import app.ui.binding.QuestionLayoutBinding
import app.ui.binding.TestCardLayoutBinding
import com.privarex.atd.database.MyRoom
import com.privarex.atd.fillingBlanksFragment.EvvoRaFragment
import com.privarex.atd.local_database.MyLocalRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Runs the main looper, with real time for the IO threads, until the condition holds.
fun waitUntil(what: String, condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

// Moves the paused main looper on by the given time, as the app's delays wait for it.
fun advance(millis: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
}

// Runs the block and returns what the main thread threw without catching, which would end the app.
fun crashes(block: () -> Unit): List<Throwable> {
    val seen = mutableListOf<Throwable>()
    val main = Thread.currentThread()
    val before = main.uncaughtExceptionHandler
    main.setUncaughtExceptionHandler { _, e -> seen += e }
    try { block() } finally { main.uncaughtExceptionHandler = before }
    return seen
}

// The databases are shared singletons; each test starts with fresh ones.
fun closeDatabases() {
    MyRoom.instance?.close()
    MyRoom.instance = null
    MyLocalRoom.instance?.close()
    MyLocalRoom.instance = null
}

// Starts the app as its users do and waits for the title list to show its rows.
fun startApp(): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    waitUntil("the title list") { (controller.get().titleList()?.childCount ?: 0) > 0 }
    return controller
}

// The screen now shown: the current fragment of the navigation host.
fun AppCompatActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

// The data binding of the screen now shown, when that screen has a view bound by a B.
inline fun <reified B : ViewDataBinding> AppCompatActivity.screenBinding(): B? =
    screen()?.view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } as? B

// The resource id of the drawable an image view shows.
fun ImageView.imageResId() = shadowOf(drawable).createdFromResId

// The title list, when the title screen is shown.
fun Activity.titleList(): RecyclerView? = findViewById(R.id.recylingit)

// The rows of the title list now laid out; null when no title list is shown.
fun Activity.shownRows(): List<TestCardLayoutBinding>? = titleList()?.let { list ->
    (0 until list.childCount).map { DataBindingUtil.getBinding<TestCardLayoutBinding>(list.getChildAt(it))!! }
}

// A row's title: "b.l.p name".
fun TestCardLayoutBinding.title() = conceptTitle.text.toString()

// The concept icon and the test icon a row shows.
fun TestCardLayoutBinding.icons() = imgConcept.imageResId() to imgTest.imageResId()

// The titles of the rows now laid out; null when no title list is shown.
fun Activity.shownTitles(): List<String>? = shownRows()?.map { it.title() }

// The laid-out row of a part, by its "b.l.p " prefix.
fun Activity.rowOf(blp: String): TestCardLayoutBinding? = shownRows()?.firstOrNull { it.title().startsWith("$blp ") }

// The row of a part, scrolling the list to its end first when the row is not laid out.
fun Activity.scrollToRow(blp: String): TestCardLayoutBinding {
    if (rowOf(blp) == null) {
        val list = titleList()!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("the row of $blp") { rowOf(blp) != null }
    }
    return rowOf(blp)!!
}

// Taps the test title of the part in the title list, which opens its test 1.
fun Activity.tapTestTitle(blp: String) {
    scrollToRow(blp).testTitle.performClick()
}

// The part the local database holds as the saved state, as [book, lesson, part].
fun Context.savedPart(): List<Int> =
    runBlocking(Dispatchers.IO) { MyLocalRoom.provider.getInstance(this@savedPart).dao().getStateData() }
        .let { listOf(it.book, it.lesson, it.part) }

// The questions of test 1 of a part, as the content database holds them.
fun Context.mcRows(book: Int, lesson: Int, part: Int): List<McData> =
    runBlocking(Dispatchers.IO) { MyRoom.provider.getInstance(this@mcRows).dao().getMcData(book, lesson, part) }

// The items of test 2 of a part, as the content database holds them.
fun Context.fbRows(book: Int, lesson: Int, part: Int): List<FbData> =
    runBlocking(Dispatchers.IO) { MyRoom.provider.getInstance(this@fbRows).dao().getFbData(book, lesson, part) }

// The four answer options of test 1.
fun QuestionLayoutBinding.options() = listOf(option1Text, option2Text, option3Text, option4Text)

// Opens test 1 of the part from the title list and answers five of its questions right, which opens test 2.
fun AppCompatActivity.passTest1(blp: String) {
    tapTestTitle(blp)
    val (book, lesson, part) = blp.split(".").map { it.toInt() }
    val rows = mcRows(book, lesson, part)
    repeat(5) {
        var b: QuestionLayoutBinding? = null
        waitUntil("a question") {
            b = screenBinding<QuestionLayoutBinding>()
            b != null && !b!!.hasPendingBindings() && b!!.btnNext.visibility != View.VISIBLE && b!!.titleText.text.isNotEmpty()
        }
        val q = b!!
        val answer = rows.single { it.instruction == q.titleText.text.toString() && (it.question ?: "") == q.questionText.text.toString() }.answer1
        q.options().single { it.text.toString() == answer }.performClick()
        q.btnNext.performClick()
        advance(700)
    }
    waitUntil("test 2") { screen() is EvvoRaFragment }
}

// On test 2 of the part, answers five items right, which brings test 2 to 100%.
fun AppCompatActivity.passTest2(blp: String) {
    val (book, lesson, part) = blp.split(".").map { it.toInt() }
    val items = fbRows(book, lesson, part)
    repeat(5) {
        answerItemRight(waitForItem(items))
        advance(700)
    }
}

// Waits until test 2 shows one of the items from its start (no check button yet) and returns that item.
fun AppCompatActivity.waitForItem(rows: List<FbData>): FbData {
    var item: FbData? = null
    waitUntil("an item") {
        val b = screenBinding<FillingBlanksBinding>()
        item = rows.singleOrNull { b != null && !b.hasPendingBindings() && b.primaryTextView.text.toString() == it.instruction }
        item != null && b!!.checkButton.visibility != View.VISIBLE
    }
    return item!!
}

// Taps the words of the shown item in the order of its right answer, then the check button.
fun AppCompatActivity.answerItemRight(item: FbData) {
    wordsInOrder(item).forEach { word -> tapWord(word) }
    screenBinding<FillingBlanksBinding>()!!.checkButton.performClick()
}

// Taps the first shown word button with the word, and waits for test 2 to show what it did.
fun AppCompatActivity.tapWord(word: String) {
    screenBinding<FillingBlanksBinding>()!!.wordViews().first { it.visibility == View.VISIBLE && it.text.toString() == word }.performClick()
    waitUntil("the word $word") { !screenBinding<FillingBlanksBinding>()!!.hasPendingBindings() }
}

// The ten word buttons of test 2.
fun FillingBlanksBinding.wordViews() = listOf(wordSlot1View, wordSlot2View, wordSlot3View, wordSlot4View,
    wordSlot5View, wordSlot6View, wordSlot7View, wordSlot8View, wordSlot9View, wordSlot10View)

// The words an item offers.
fun FbData.words() = listOfNotNull(word1, word2, word3, word4, word5, word6, word7, word8, word9, word10)

// The words of the right answer that stand in the blanks, blank by blank.
fun FbData.blankWords(): List<String> {
    val answer = rightAnswer.split(" ")
    return displaySentence!!.split(" ").withIndex().filter { it.value.matches(Regex("_\\d+_")) }
        .sortedBy { it.value }.map { answer[it.index] }
}

// The words of an item in the order of its right answer; after "لِ" a word with "ال" stands as "ل...".
fun wordsInOrder(item: FbData): List<String> {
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
