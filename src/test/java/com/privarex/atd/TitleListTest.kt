/*
 * Tests of the title list: its rows and icons follow the content database, rows open concept and
 * test pages with their arguments, a new start scrolls to the saved part, and search filters the
 * list. findAll walks the view tree, the view first and then its children, so searchView can pick
 * the single SearchView. type writes into the search field the way a user would, then waits until
 * the shown titles equal the expected list.
 */
package com.privarex.atd

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.privarex.atd.database.MyRoom
import com.privarex.atd.local_database.MyLocalRoom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TitleListTest {
    @After
    fun tearDown() = closeDatabases()

    private val allParts = listOf(
        "1.0.1 Ism (ot)", "1.0.2 Harakatlar", "1.0.3 Harf (yuklama)", "1.1.1 Korsatish olmoshlari",
        "1.1.2 Muzakkar va muannas", "2.1.1 Idofa", "2.2.1 Jor harflari"
    )

    // Room refuses content-database writes on the main thread.
    private fun onIo(block: () -> Unit) = thread { block() }.join()

    private fun Activity.navController() = Navigation.findNavController(this, R.id.nav_host_fragment)

    /**
     * single() fails if the tree holds no SearchView or more than one.
     */
    private fun Activity.searchView() = findAll(window.decorView).filterIsInstance<SearchView>().single()

    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    private fun Activity.type(search: SearchView, text: String, expected: List<String>) {
        // Writing into the inner EditText sends the query through the SearchView as typed text.
        search.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!.setText(text)
        waitUntil("the list for '$text'") { shownTitles() == expected }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun listShowsEveryPartWithIconsAndOpensItsPages() {
        val activity = startApp().get()
        assertEquals(allParts, activity.shownTitles())
        val ready = R.drawable.ic_ready to R.drawable.ic_ready
        val locked = R.drawable.ic_lock to R.drawable.ic_lock
        // Each shown row as "b.l.p name" -> its concept icon and test icon.
        assertEquals(allParts.associateWith { if (it.startsWith("1.0.1")) ready else locked },
            activity.shownRows()!!.associate { it.title() to it.icons() })

        // The list follows the content database: a done concept and test show the check icon.
        val dao = MyRoom.provider.getInstance(activity).dao()
        // After these two writes for 1.0.1, its row is expected to show the check for both icons.
        onIo { dao.updateItem(1, 0, 1); dao.deleteWhere(1, 0, 1) }
        val done = R.drawable.ic_check to R.drawable.ic_check
        waitUntil("the check icons") { activity.rowOf("1.0.1")?.icons() == done }

        // The concept page of the locked part 1.1.2 still opens.
        activity.rowOf("1.1.2")!!.conceptTitle.performClick()
        waitUntil("the concept page") { activity.navController().currentDestination?.id == R.id.conceptFragment }
        advance(200)
        // The concept page names its part in the action bar.
        assertEquals("Kitob.Dars.Qism = 1.1.2", (activity as AppCompatActivity).supportActionBar?.title)
        activity.onBackPressed()
        waitUntil("the list again") { activity.shownTitles() == allParts }

        activity.rowOf("2.1.1")!!.testTitle.performClick()
        waitUntil("test 1") { activity.navController().currentDestination?.id == R.id.MCFragment }
        val args = activity.navController().currentBackStackEntry!!.arguments!!
        // The test page receives the row's book, lesson and part as navigation arguments.
        assertEquals(listOf(2, 1, 1), listOf(args.getInt("book"), args.getInt("lesson"), args.getInt("part")))
        activity.onBackPressed()
        waitUntil("the list again") { activity.shownTitles() == allParts }

        shadowOf(activity).clickMenuItem(R.id.fragmentSettings)
        waitUntil("settings") { activity.screen() is FragmentSettings }
    }

    @Test
    fun newStartScrollsToTheSavedPart() {
        val first = startApp()
        // The saved part is set to 2.2.1 before the first activity is destroyed, so the next start
        // reads it.
        MyLocalRoom.provider.getInstance(first.get()).dao().updateLocalState(2, 2, 1)
        first.pause().stop().destroy()

        // The default screen shows the first six rows; 2.2.1 is the seventh.
        val activity = startApp().get()
        val manager = activity.titleList()!!.layoutManager as LinearLayoutManager
        // Position 6 is the zero-based seventh row; the clock moves on at every poll so that the
        // scroll can run.
        waitUntil("the scroll to 2.2.1") { advance(50); manager.findLastCompletelyVisibleItemPosition() == 6 }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun searchFiltersByPartNameOrKeywordAndSurvivesPause() {
        val controller = startApp()
        val activity = controller.get()
        activity.findViewById<View>(R.id.action_search)!!.performClick()
        val search = activity.searchView()
        // A prefix of the part number matches the first three titles.
        activity.type(search, "1.0.", allParts.take(3))
        // Matching ignores case.
        activity.type(search, "IDOFA", listOf("2.1.1 Idofa"))
        // "fatha" is not in any title, so the match comes from a keyword of 1.0.2.
        activity.type(search, "fatha", listOf("1.0.2 Harakatlar"))
        activity.type(search, "zzz", emptyList())
        // Clearing the query brings back every part.
        activity.type(search, "", allParts)

        activity.type(search, "jor", listOf("2.2.1 Jor harflari"))
        // A pause and resume of the same activity keeps both the query and the filtered list.
        controller.pause().resume()
        advance(200)
        // The SearchView is looked up again rather than reusing the old reference.
        assertEquals("jor", activity.searchView().query.toString())
        assertEquals(listOf("2.2.1 Jor harflari"), activity.shownTitles())

        // Leaving for a concept page pauses the list too; on return the search box is rebuilt.
        activity.rowOf("2.2.1")!!.conceptTitle.performClick()
        waitUntil("the concept page") { activity.navController().currentDestination?.id == R.id.conceptFragment }
        activity.onBackPressed()
        waitUntil("the list again") { activity.navController().currentDestination?.id == R.id.titleFragment }
        // The filtered list comes back only after the clock advances, so each poll moves it
        // forward by 50.
        waitUntil("the query back") { advance(50); activity.shownTitles() == listOf("2.2.1 Jor harflari") }
        assertEquals("jor", activity.searchView().query.toString())
    }
}
