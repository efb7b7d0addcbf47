package com.privarex.atd

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.privarex.atd.database.MyRoom
import com.privarex.atd.local_database.MyLocalRoom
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
    waitUntil("the title list") {
        (controller.get().findViewById<RecyclerView>(R.id.recylingit)?.childCount ?: 0) > 0
    }
    return controller
}
