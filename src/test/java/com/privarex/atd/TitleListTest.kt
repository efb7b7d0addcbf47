package com.privarex.atd

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

    private fun Activity.list() = findViewById<RecyclerView>(R.id.recylingit)!!

    private fun Activity.rows(): List<ViewGroup> =
        list().let { l -> (0 until l.childCount).map { (l.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup } }

    private fun ViewGroup.title() = (getChildAt(0) as TextView).text.toString()

    private fun ImageView.icon() = shadowOf(drawable).createdFromResId

    private fun Activity.titles() = rows().map { it.title() }

    // Each visible row as "b.l.p name" -> concept icon, test icon.
    private fun Activity.icons() = rows().associate {
        it.title() to (it.findViewById<ImageView>(R.id.imgConcept)!!.icon() to it.findViewById<ImageView>(R.id.imgTest)!!.icon())
    }

    private fun Activity.row(blp: String) = rows().first { it.title().startsWith("$blp ") }

    // Room refuses content-database writes on the main thread.
    private fun onIo(block: () -> Unit) = thread { block() }.join()

    private fun Activity.navController() = Navigation.findNavController(this, R.id.nav_host_fragment)

    private fun Activity.searchView() = findAll(window.decorView).filterIsInstance<SearchView>().single()

    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    private fun Activity.type(search: SearchView, text: String, expected: List<String>) {
        search.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!.setText(text)
        waitUntil("the list for '$text'") { titles() == expected }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun listShowsEveryPartWithIconsAndOpensItsPages() {
        val activity = startApp().get()
        assertEquals(allParts, activity.titles())
        val ready = R.drawable.ic_ready to R.drawable.ic_ready
        val locked = R.drawable.ic_lock to R.drawable.ic_lock
        assertEquals(allParts.associateWith { if (it.startsWith("1.0.1")) ready else locked }, activity.icons())

        // The list follows the content database: a done concept and test show the check icon.
        val dao = MyRoom.provider.getInstance(activity).dao()
        onIo { dao.updateItem(1, 0, 1); dao.deleteWhere(1, 0, 1) }
        val done = R.drawable.ic_check to R.drawable.ic_check
        waitUntil("the check icons") { activity.icons()["1.0.1 Ism (ot)"] == done }

        activity.row("1.1.2").getChildAt(0).performClick()
        waitUntil("the concept page") { activity.navController().currentDestination?.id == R.id.conceptFragment }
        advance(200)
        assertEquals("Kitob.Dars.Qism = 1.1.2", (activity as AppCompatActivity).supportActionBar?.title)
        activity.onBackPressed()
        waitUntil("the list again") { activity.titles() == allParts }

        activity.row("2.1.1").getChildAt(2).performClick()
        waitUntil("test 1") { activity.navController().currentDestination?.id == R.id.MCFragment }
        val args = activity.navController().currentBackStackEntry!!.arguments!!
        assertEquals(listOf(2, 1, 1), listOf(args.getInt("book"), args.getInt("lesson"), args.getInt("part")))
        activity.onBackPressed()
        waitUntil("the list again") { activity.titles() == allParts }

        shadowOf(activity).clickMenuItem(R.id.fragmentSettings)
        waitUntil("settings") {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment is FragmentSettings
        }
    }

    @Test
    fun newStartScrollsToTheSavedPart() {
        val first = startApp()
        MyLocalRoom.provider.getInstance(first.get()).dao().updateLocalState(2, 2, 1)
        first.pause().stop().destroy()

        // The default screen shows the first six rows; 2.2.1 is the seventh.
        val activity = startApp().get()
        val manager = activity.list().layoutManager as LinearLayoutManager
        waitUntil("the scroll to 2.2.1") { advance(50); manager.findLastCompletelyVisibleItemPosition() == 6 }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun searchFiltersByPartNameOrKeywordAndSurvivesPause() {
        val controller = startApp()
        val activity = controller.get()
        activity.findViewById<View>(R.id.action_search)!!.performClick()
        val search = activity.searchView()
        activity.type(search, "1.0.", allParts.take(3))
        activity.type(search, "IDOFA", listOf("2.1.1 Idofa"))
        activity.type(search, "fatha", listOf("1.0.2 Harakatlar"))
        activity.type(search, "zzz", emptyList())
        activity.type(search, "", allParts)

        activity.type(search, "jor", listOf("2.2.1 Jor harflari"))
        controller.pause().resume()
        advance(200)
        assertEquals("jor", activity.searchView().query.toString())
        assertEquals(listOf("2.2.1 Jor harflari"), activity.titles())

        // Leaving for a concept page pauses the list too; on return the search box is rebuilt.
        activity.row("2.2.1").getChildAt(0).performClick()
        waitUntil("the concept page") { activity.navController().currentDestination?.id == R.id.conceptFragment }
        activity.onBackPressed()
        waitUntil("the list again") { activity.navController().currentDestination?.id == R.id.titleFragment }
        waitUntil("the query back") { advance(50); activity.titles() == listOf("2.2.1 Jor harflari") }
        assertEquals("jor", activity.searchView().query.toString())
    }
}
