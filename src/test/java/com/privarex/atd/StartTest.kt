/*
 * Tests of app startup: a first run stores the local state and lists the seven parts with only the
 * first ready, and the action bar follows navigation to Settings and back. The update test seeds a
 * stored state and alters the content database before starting the app. It then expects rebuilt
 * content, with the saved part laid over it as progress.
 */
package com.privarex.atd

import androidx.appcompat.app.ActionBar
import com.privarex.atd.database.MyRoom
import com.privarex.atd.local_database.MyLocalData
import com.privarex.atd.local_database.MyLocalRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that every row of the list is laid out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class StartTest {
    /**
     * Every part title in the order the list shows them.
     */
    private val parts = listOf("1.0.1 Ism (ot)", "1.0.2 Harakatlar", "1.0.3 Harf (yuklama)",
        "1.1.1 Korsatish olmoshlari", "1.1.2 Muzakkar va muannas", "2.1.1 Idofa", "2.2.1 Jor harflari")

    @After
    fun tearDown() = closeDatabases()

    @Test
    fun firstRunStoresStateAndShowsEveryPart() {
        val activity = startApp().get()
        val state = MyLocalRoom.provider.getInstance(activity).dao().getStateData()
        // The version a first run writes into the local state.
        assertEquals(36, state.version)
        // Each row as its title with the concept and test icons it shows.
        assertEquals(parts.mapIndexed { i, title ->
            val icon = if (i == 0) R.drawable.ic_ready else R.drawable.ic_lock
            // The concept and test icons of a row are always the same here: ready for the first
            // part, locked for the rest.
            title to (icon to icon)
        }, activity.shownRows()!!.map { it.title() to it.icons() })

        // The action bar follows navigation: Settings names itself, the up arrow goes back.
        shadowOf(activity).clickMenuItem(R.id.fragmentSettings)
        // Lets the navigation to Settings finish before the title is read.
        advance(100)
        assertEquals(activity.getString(R.string.label_settings), activity.supportActionBar!!.title.toString())
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertTrue(activity.onSupportNavigateUp())
        // Seven children means every row is laid out, which the tall screen makes possible.
        waitUntil("the list again") { activity.titleList()?.childCount == parts.size }
        assertEquals(activity.getString(R.string.label_title), activity.supportActionBar!!.title.toString())
    }

    @Test
    fun updateLaysSavedProgressOnRebuiltContent() {
        val context = RuntimeEnvironment.getApplication()
        // The state is stored before the app starts, so startup finds it already in place.
        MyLocalRoom.provider.getInstance(context).dao().insertState(MyLocalData(0, 30, 1, 1, 1))
        // Old content where every part is done; the update must replace it from the asset.
        runBlocking(Dispatchers.IO) { MyRoom.provider.getInstance(context).dao().deleteById(7) }

        val activity = startApp().get()
        val done = R.drawable.ic_check
        val ready = R.drawable.ic_ready
        val locked = R.drawable.ic_lock
        // The saved part 1.1.1 is ready, the three parts before it are done, and the parts after
        // it are locked.
        assertEquals(listOf(done, done, done, ready, locked, locked, locked).map { it to it },
            activity.shownRows()!!.map { it.icons() })
        val state = MyLocalRoom.provider.getInstance(activity).dao().getStateData()
        // The version rises to 36 while the saved book, lesson and part survive the rebuild.
        assertEquals(listOf(36, 1, 1, 1), listOf(state.version, state.book, state.lesson, state.part))
    }
}
