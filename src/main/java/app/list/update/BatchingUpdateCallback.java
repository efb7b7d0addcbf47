/*
 * Keeps at most one pending event, described by type, position, count and payload. Each
 * onInserted, onRemoved or onChanged either widens that event or flushes it through
 * dispatchLastEvent and starts a new one. onMoved always flushes and passes straight through. The
 * caller must call dispatchLastEvent after the last update, or the final pending event never
 * reaches the delegate.
 */
package app.list.update;

// Merges consecutive updates of the same kind and passes them on to the delegate as one.
public final class BatchingUpdateCallback implements ListUpdateCallback {
   public int position = -1;
    public int count = -1;
    public Object payload = null;
    public final ListUpdateCallback delegate;
    /**
     * TYPE_NONE means nothing is pending; position, count and payload are then not read by any
     * method here.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_INSERT = 1;
    public static final int TYPE_REMOVE = 2;
    public static final int TYPE_CHANGE = 3;

    public BatchingUpdateCallback(ListUpdateCallback delegate) {
        this.delegate = delegate;
    }

    public int type = 0;

    @Override
    public final void onChanged(int position, int count, Object payload) {
        // Merges only when the pending event is also a change, the two ranges overlap or touch,
        // and the payload is the same object by reference. Equal but distinct payloads start a new
        // event.
        if (this.type == TYPE_CHANGE &&
                position <= this.position + this.count &&
                position + count >= this.position &&
                this.payload == payload
        ) {
            int newPosition = Math.min(position, this.position);
            // A pending change at 2 with count 3 ends at 5, and a new change at 4 with count 4
            // ends at 8, so the merged event starts at 2 with count 6.
            int newEnd = Math.max(
                    this.position + this.count,
                    position + count
            );
            this.position = newPosition;
            this.count = newEnd - newPosition;
        } else {
            dispatchLastEvent();
            this.position = position;
            this.count = count;
            this.payload = payload;
            this.type = TYPE_CHANGE;
        }
    }

    @Override
    public final void onInserted(int position, int count) {
        // Merges an insert landing inside or right after the pending inserted block: a pending
        // insert at 5 with count 2, followed by 3 more at 7, becomes an insert at 5 with count 5.
        if (this.type == TYPE_INSERT && position >= this.position && position <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(position, this.position);
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.type = TYPE_INSERT;
    }

    @Override
    public final void onRemoved(int position, int count) {
            // Merges when the pending start falls within the new removed range: a pending removal
            // at 5 with count 2, followed by a removal at 3 with count 2, becomes a removal at 3
            // with count 4.
            if (this.type == TYPE_REMOVE && this.position >= position
                    && this.position <= position + count) {
                this.count += count;
                this.position = position;
            } else {
                dispatchLastEvent();
                this.position = position;
                this.count = count;
                this.type = TYPE_REMOVE;
            }
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        delegate.onMoved(fromPosition, toPosition);
    }

    public final void dispatchLastEvent() {
        if (this.type == TYPE_NONE) {
            return;
        }

        switch (this.type) {
            case TYPE_INSERT:
                delegate.onInserted(position, count);
                break;
            case TYPE_REMOVE:
                delegate.onRemoved(position, count);
                break;
            case TYPE_CHANGE:
                delegate.onChanged(position, count, payload);
                break;
        }

        // Clearing payload drops the reference; position and count keep their old values.
        this.payload = null;
        this.type = TYPE_NONE;
    }
}
