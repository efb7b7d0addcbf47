/*
 * Robolectric tests of the end screen that follows test 2 at 100%. Each test passes both tests of
 * a part with the helpers in AppTestSupport. It then reads lock values through part(id) and the
 * saved part through savedPart. Lock values 0, 1 and 2 read as ready, locked and done, as AppStart
 * prints them.
 */
package com.privarex.atd

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.data.WhereAreAll
import com.privarex.atd.database.MyRoom
import com.privarex.atd.titleFragment.TitleFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EndScreenTest {
    @After
    fun tearDown() = closeDatabases()

    @Test
    fun theEndScreenMarksTheTestUnlocksTheNextPartAndGoesBackToTheList() {
        val activity = startApp().get()
        activity.passTest1("1.0.1")
        activity.passTest2("1.0.1")
        waitUntil("the end screen") { activity.screen() is MCendFragment }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.endLayout)!!.visibility)
        // The saved part moves on to the next part, 1.0.2.
        waitUntil("the saved state at the next part") { activity.savedPart() == listOf(1, 0, 2) }
        // Row id 1, the part just passed, now has its test done; row 2's concept and test are both
        // ready.
        assertEquals(2, activity.part(1).testLock)
        assertEquals(listOf(0, 0), activity.part(2).let { listOf(it.conceptLock, it.testLock) })

        activity.findViewById<View>(R.id.btnRestart)!!.performClick()
        // The list is redrawn asynchronously, so the wait checks for both the title screen and the
        // updated icon.
        waitUntil("the title list with the test done") {
            activity.screen() is TitleFragment && activity.rowOf("1.0.1")?.imgTest?.imageResId() == R.drawable.ic_check
        }
        assertEquals(R.drawable.ic_ready, activity.rowOf("1.0.2")!!.imgConcept.imageResId())
        assertEquals(R.drawable.ic_ready, activity.rowOf("1.0.2")!!.imgTest.imageResId())
    }

    @Test
    fun onTheLastPartTheEndScreenOnlyMarksTheTest() {
        val activity = startApp().get()
        activity.passTest1("2.2.1")
        activity.passTest2("2.2.1")
        // Row id 7 is the part passed here; its test must be marked done before the checks run.
        waitUntil("the test marked done") { activity.screen() is MCendFragment && activity.part(7).testLock == 2 }
        // Gives the rest of the end screen's work time to run; nothing else may change.
        repeat(20) { advance(10); Thread.sleep(10) }
        // With no next part, the saved part stays where it was and row 6 keeps its test locked.
        assertEquals(listOf(1, 0, 1), activity.savedPart())
        assertEquals(1, activity.part(6).testLock)
    }
}

/**
 * Reads one content row by id on the IO dispatcher, blocking until the query returns.
 */
private fun AppCompatActivity.part(id: Int): WhereAreAll =
    runBlocking(Dispatchers.IO) { MyRoom.provider.getInstance(this@part).dao().getItemById(id) }
