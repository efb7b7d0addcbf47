package com.privarex.atd

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import app.title.TitleAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command. Robolectric plays the host's part only: it builds MainActivity, lets
 * it start and idles the main looper until the title list is filled; then this prints what the list
 * shows and saves a picture of the screen to target/screen.png. (Not a test: surefire runs it only
 * when asked for by name.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the title list") { (activity.findViewById<RecyclerView>(R.id.recylingit)?.childCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.recylingit)!!
        val lock = listOf("ready", "locked", "done")
        println("${activity.supportActionBar?.title}")
        for (part in (list.adapter as TitleAdapter).currentList) {
            println("${part.bookLessonPart} ${part.concept_name}  concept: ${lock[part.conceptLock]}  test: ${lock[part.testLock]}")
        }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
    }
}
