/*
 * Robolectric tests of the concept page opened from the title list. Each test starts the app with
 * startApp, taps a part's concept title and checks the WebView's HTML against the concept_desc the
 * content database holds. It then taps Done and checks the row icons and the part saved in the
 * local database. The databases are closed after each test, so the next one starts with fresh
 * ones.
 */
package com.privarex.atd

import android.app.Activity
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.privarex.atd.database.MyRoom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ConceptPageTest {
    @After
    fun tearDown() = closeDatabases()

    /**
     * Icon pairs in the (concept, test) order that icons() returns, compared whole against a row's
     * pair.
     */
    private val ready = R.drawable.ic_ready to R.drawable.ic_ready
    private val locked = R.drawable.ic_lock to R.drawable.ic_lock

    // Taps the part's concept title and checks the WebView got that part's concept HTML.
    private fun Activity.openConcept(book: Int, lesson: Int, part: Int) {
        var desc = ""
        // The query runs on its own thread, and join waits for it, so desc is set before the tap.
        thread { desc = MyRoom.provider.getInstance(this).dao().getQuestions(book, lesson, part)[0].concept_desc }.join()
        rowOf("$book.$lesson.$part")!!.conceptTitle.performClick()
        // The data last loaded into the WebView; null until a load has happened or while no
        // WebView is shown.
        val web = { findViewById<WebView>(R.id.conceptText)?.let { shadowOf(it).lastLoadData } }
        waitUntil("the concept HTML") { web() != null }
        // The loaded data is Base64 text and is decoded back to UTF-8. The check needs only the
        // opening tag and the part's description just before the closing tags.
        val html = String(Base64.decode(web()!!.data, Base64.DEFAULT), Charsets.UTF_8)
        assertTrue(html.startsWith("<html>") && html.endsWith("$desc</body></html>"))
    }

    private fun Activity.tapDone() {
        findViewById<TextView>(R.id.btnDone)!!.performClick()
        waitUntil("the list again") { (titleList()?.childCount ?: 0) > 0 }
    }

    @Test
    fun doneAfterTheTestUnlocksTheNextPartAndMovesTheSavedState() {
        val first = startApp()
        val activity = first.get()
        // Set-up: the test of 2.1.1 is done, as the end screen of its test 2 leaves it.
        thread { MyRoom.provider.getInstance(activity).dao().deleteWhere(2, 1, 1) }.join()
        activity.openConcept(2, 1, 1)
        // Moves the looper past the page's delayed title update before the title is read.
        advance(200)
        assertEquals("Kitob.Dars.Qism = 2.1.1", (activity as AppCompatActivity).supportActionBar?.title)
        activity.tapDone()
        // After the test is done, Done moves the saved part on to 2.2.1, the next lesson's first
        // part.
        waitUntil("the saved state to move") { activity.savedPart() == listOf(2, 2, 1) }
        // The first activity is ended, so the second startApp builds the list again from the saved
        // state.
        first.pause().stop().destroy()

        val again = startApp().get()
        val manager = again.titleList()!!.layoutManager as LinearLayoutManager
        // Each round moves the looper on 50 ms so the list's delayed scroll can run; position 6 is
        // taken to be the row of 2.2.1.
        waitUntil("the scroll to 2.2.1") { advance(50); manager.findLastCompletelyVisibleItemPosition() == 6 }
        assertEquals(R.drawable.ic_check to R.drawable.ic_check, again.rowOf("2.1.1")?.icons())
        assertEquals(ready, again.rowOf("2.2.1")?.icons())
    }

    @Test
    fun doneBeforeTheTestMarksOnlyTheConceptAndTappedAtOnceDoesNotCrash() {
        val activity = startApp().get()
        // Here the part's test is not done, unlike the other test's set-up.
        activity.openConcept(1, 0, 1)
        // Done within the 100 ms after the page resumed, before its title is set again.
        val crashes = crashes {
            activity.tapDone()
            waitUntil("the concept check") { activity.rowOf("1.0.1")?.icons() == (R.drawable.ic_check to R.drawable.ic_ready) }
            Thread.sleep(200) // time for any wrong unlock on the IO threads to land
            advance(200)
        }
        // Nothing thrown on the main thread would have ended the app.
        assertEquals(emptyList<Throwable>(), crashes)
        // The next part stays locked, and the saved part stays at the first part.
        assertEquals(locked, activity.rowOf("1.0.2")?.icons())
        assertEquals(listOf(1, 0, 1), activity.savedPart())
    }
}
