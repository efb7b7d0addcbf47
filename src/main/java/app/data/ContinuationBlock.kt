package app.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The *Continuation classes of this package are suspend blocks written out by hand; this hands one to
 * withContext, which starts it through its create(value, completion).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Function2<CoroutineScope, Continuation<T>, Any?>.block() = this as suspend CoroutineScope.() -> T
