/*
 * Pairs a coroutine context with two parallel arrays of slotCount entries, one for values and one
 * for ThreadContextElement references, plus a mutable index that starts at 0.
 */
package app.concurrent;

import kotlinx.coroutines.ThreadContextElement;
import kotlin.coroutines.CoroutineContext;

public final class Slots {
    public final CoroutineContext context;
    public int index;
    public final Object[] values;
    public final ThreadContextElement<Object>[] continuations;

    public Slots(CoroutineContext context, int slotCount) {
        this.context = context;
        this.values = new Object[slotCount];
        this.continuations = new ThreadContextElement[slotCount];
    }
}
