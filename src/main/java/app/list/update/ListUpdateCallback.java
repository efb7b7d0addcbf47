/*
 * Receiver for list change events: inserted, removed and moved positions, and changed ranges with
 * an optional payload.
 */
package app.list.update;

public interface ListUpdateCallback {
    void onInserted(int position, int count);
    void    onRemoved(int position, int count);
    void onMoved(int fromPosition, int toPosition);
    void onChanged(int position, int count, Object payload);
}
