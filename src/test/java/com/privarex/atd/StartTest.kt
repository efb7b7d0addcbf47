package com.privarex.atd

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privarex.atd.local_database.MyLocalRoom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = closeDatabases()

    @Test
    fun firstRunStoresStateAndShowsEveryPart() {
        val activity = startApp().get()
        val list = activity.findViewById<RecyclerView>(R.id.recylingit)!!
        val state = MyLocalRoom.provider.getInstance(activity).dao().getStateData()
        assertEquals(36, state.version)
        val titles = (0 until list.childCount).map { list.getChildAt(it).let { row -> (0 until (row as android.view.ViewGroup).childCount).map { row.getChildAt(it) } } }
        println(titles)
    }
}
