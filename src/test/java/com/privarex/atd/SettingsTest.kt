package com.privarex.atd

import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import app.ui.binding.SettingsLayoutBinding
import com.privarex.atd.database.MyRoom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

// A tall screen, so that every row of the list is laid out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SettingsTest {
    @After
    fun tearDown() = closeDatabases()

    // Where a user's scroll of the picker lands: the value is set and the listener told.
    private fun scrollTo(picker: NumberPicker, label: String) {
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }
            .invoke(picker, picker.displayedValues.indexOf(label), true)
    }

    private fun labels(picker: NumberPicker) =
        picker.displayedValues.slice(picker.minValue..picker.maxValue)

    @Test
    fun submitSetsProgressToChosenLessonFirstPart() {
        val activity = startApp().get()
        shadowOf(activity).clickMenuItem(R.id.fragmentSettings)
        val books = { activity.findViewById<NumberPicker>(R.id.bookNoPicker) }
        waitUntil("the book picker") { books()?.displayedValues != null }
        val bookPicker = books()!!
        val lessonPicker = activity.findViewById<NumberPicker>(R.id.lessonNoPicker)!!
        val settings = DataBindingUtil.findBinding<SettingsLayoutBinding>(bookPicker)!!
        assertEquals("v3.6", settings.lessonText.text.toString())
        assertEquals(listOf("1", "2"), labels(bookPicker))
        // The lesson picker has one entry per part, so a lesson may show more than once.
        assertEquals(listOf("0", "1"), labels(lessonPicker).distinct())

        // A new book shows its lessons from the first, the one a submit would take.
        scrollTo(lessonPicker, "1")
        scrollTo(bookPicker, "2")
        assertEquals(listOf("1", "2"), labels(lessonPicker).distinct())
        assertEquals("1", lessonPicker.displayedValues[lessonPicker.value])
        scrollTo(bookPicker, "1")
        scrollTo(lessonPicker, "1")
        settings.submitButton.performClick()

        // Lesson 1.1 starts at part 1.1.1: the three parts before it are done.
        val done = R.drawable.ic_check to R.drawable.ic_check
        val ready = R.drawable.ic_ready to R.drawable.ic_ready
        val locked = R.drawable.ic_lock to R.drawable.ic_lock
        val expected = listOf(done, done, done, ready, locked, locked, locked)
        waitUntil("the new locks and saved part") {
            activity.shownRows()?.map { it.icons() } == expected && activity.savedPart() == listOf(1, 1, 1)
        }
    }

    @Test
    fun withNoPartsStoredTheScreenOpensWithNothingToPick() {
        val activity = startApp().get()
        thread { MyRoom.provider.getInstance(activity).openHelper.writableDatabase.execSQL("DELETE FROM whereami") }.join()
        val crashes = crashes {
            shadowOf(activity).clickMenuItem(R.id.fragmentSettings)
            waitUntil("the settings screen") { activity.screen() is FragmentSettings }
            // Gives the load of the books time to run.
            repeat(20) { advance(10); Thread.sleep(10) }
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(null, activity.findViewById<NumberPicker>(R.id.bookNoPicker)!!.displayedValues)
    }
}
