/*
 * Holds one LockFreeLinkedListNode reference and formats it as Removed[node] in toString.
 */
package app.concurrent;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class Removed {
    public final LockFreeLinkedListNode value;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Removed[");
        builder.append(this.value);
        builder.append(']');
        return builder.toString();
    }

    public Removed(LockFreeLinkedListNode item) {
        this.value = item;
    }
}
