package app.concurrent;

/**
 * Holds one ListNode; toString prints it as Removed[node].
 */
public final class Removed {
    public final ListNode value;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Removed[");
        builder.append(this.value);
        builder.append(']');
        return builder.toString();
    }

    public Removed(ListNode item) {
        this.value = item;
    }
}
