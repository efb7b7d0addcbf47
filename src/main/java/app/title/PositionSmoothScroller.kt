package app.title

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

// A smooth scroller that stops with the target row at the given edge (-1 start, 1 end, 0 nearest).
class PositionSmoothScroller(private val snapPreference: Int, context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = snapPreference
}
