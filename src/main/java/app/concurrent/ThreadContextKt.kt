/*
 * Saves and restores the thread-local state of every ThreadContextElement in a coroutine context
 * around code that runs in it. A size pass picks a cheap representation, updateThreadContext
 * returns an opaque state, and restoreThreadContext must get that same state with the same context
 * to undo the change.
 */
package app.concurrent

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal val noThreadElementsMarker = Any()

// 0 when there is no element, the element itself when there is exactly one, else the count
internal fun threadContextSize(context: CoroutineContext): Any = context.fold<Any?>(0) { count, element ->
    if (element is ThreadContextElement<*>) {
        val i = count as? Int ?: 1
        // Example: the first element turns 0 into that element itself, the second sees a non-Int,
        // counts it as 1 and makes 2, and a third makes 3.
        if (i == 0) element else i + 1
    } else {
        count
    }
}!!

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    if (state == null) state = threadContextSize(context)
    return when {
        state === 0 -> noThreadElementsMarker
        state is Int -> {
            // Each element's previous state goes into the next free slot in fold order, so slot
            // order matches the restore loop below.
            context.fold(Slots(context, state), updateAccumulator)
        }

        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

private val updateAccumulator = { accumulator: Slots, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val state = element.updateThreadContext(accumulator.context)
        val index = accumulator.index
        accumulator.values[index] = state
        @Suppress("UNCHECKED_CAST")
        accumulator.continuations[index] = element as ThreadContextElement<Any?>
        accumulator.index = index + 1
    }
    accumulator
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElementsMarker) return
    if (oldState is Slots) {
        // restore in reverse order of update
        for (i in oldState.continuations.size - 1 downTo 0)
            oldState.continuations[i]!!.restoreThreadContext(context, oldState.values[i])
    } else {
        // A single element was never put in slots, so it is found again as the first thread
        // element of the context.
        @Suppress("UNCHECKED_CAST")
        (context.fold(null, findAccumulator) as ThreadContextElement<Any?>)
            .restoreThreadContext(context, oldState)
    }
}

private val findAccumulator = { result: ThreadContextElement<Any?>?, element: CoroutineContext.Element ->
    result ?: (element as? ThreadContextElement<Any?>)
}
