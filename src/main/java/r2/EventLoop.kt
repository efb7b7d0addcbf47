package r2

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    var e: Long = 0 // use count, made of the units returned by G()
    var f = false // set once I(false) has been called
    var g: ArrayDeque<Runnable>? = null // tasks that K() runs one at a time

    /**
     * Adds a task to the queue, creating the queue on first use.
     */
    fun dispatchUnconfined(task: Runnable) {
        if (g == null) g = ArrayDeque()
        g?.addLast(task)
    }

    /**
     * Runs at most one queued task; false means the queue was never created or is empty.
     */
    fun K(): Boolean {
        val queue = g ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    open fun L() {}

    // unit of the use count: 1 shl 32 for true, 1 for false
    fun Boolean.G() = if (this) (1L shl 32) else 1L

    /**
     * Decrements the use count by the large unit and calls [L] when nothing is left and [f] is set.
     */
    fun F() {
        e -= true.G()
        // Any small unit left keeps e above zero, so L waits until every unit added by I(false) is
        // gone too.
        if (e > 0L) return
        if (f) L()
    }

    fun I(bigUnit: Boolean) {
        e += bigUnit.G()
        if (!bigUnit) f = true
    }

    /**
     * True while at least one large unit is counted, e.g. e = (1 shl 32) + 1.
     */
    fun J(): Boolean = e >= true.G()
}
