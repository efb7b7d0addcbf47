/*
 * Binary min-heap kept in a growable array, where each element stores its own slot and owning heap
 * so it can be removed from any position, not just the root. push appends at the end and sifts up.
 * removeAt moves the last element into the vacated slot, then sifts it either up or down. poll
 * removes the root while holding the heap's monitor. swap keeps every moved element's stored index
 * equal to its array position. Only poll synchronizes; push, removeAt, peek and isEmpty take no
 * lock themselves.
 */
package app.concurrent;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public class PriorityHeap<T extends HeapNode & Comparable<? super T>> {
    private volatile int _size = 0;
    public T[] items;

    public final void push(T item) {
        item.setHeap(this);
        // The first push allocates 4 slots; a push that finds the array full doubles it, so
        // capacity goes 4, 8, 16.
        if (items == null) {
            items = (T[]) new HeapNode[4];
        } else if (_size >= items.length) {
            items = (T[]) Arrays.copyOf(items, _size * 2);
        }

        items[_size] = item;
        item.setIndex(_size);
        _size += 1;

        siftUp(_size - 1);
    }

    public final T removeAt(int index) {
        T[] array = (T[]) items;
        Intrinsics.checkNotNull(array);

        // Decrementing first makes _size the index of the last occupied slot. That last element
        // fills the hole, and after healing the removed element sits at array[_size].
        _size -= 1;
        if (index < _size) {
            swap(index, _size);

            // The parent of slot i is (i - 1) / 2; for example, slot 5 has parent 2.
            int parent = (index - 1) / 2;
            boolean skipHeal;

            // If the moved-in element is smaller than its parent it can only need to rise, so
            // sift-up runs and the sift-down loop is skipped.
            if (index > 0) {
                if (array[index].compareTo(array[parent]) < 0) {
                    swap(index, parent);
                    siftUp(parent);

                    skipHeal = true;
                } else
                    skipHeal = false;
            } else
                skipHeal = false;

            if (!skipHeal) {
                while (true) {
                    // The children of slot i are 2i + 1 and 2i + 2. The loop descends toward the
                    // smaller child until neither child is smaller.
                    int left = (index * 2) + 1;
                    if (left >= _size)
                        break;

                    array = (T[]) items;
                    Intrinsics.checkNotNull(array);

                    int right = left + 1;
                    if (right < _size && array[right].compareTo(array[left]) < 0)
                        left = right;

                    if (array[index].compareTo(array[left]) > 0)
                        swap(index, left);
                    else
                        break;

                    index = left;
                }
            }
        }

        // The swap above placed the element being removed here, so this is the caller's element,
        // not the one that filled the hole.
        T removing = array[_size];
        Intrinsics.checkNotNull(removing);
        removing.setHeap(null);
        removing.setIndex(-1);

        // Clearing the slot drops the heap's reference; if the heap empties, slot 0 becomes null,
        // which peek returns.
        array[_size] = null;

        return removing;
    }

    public final T poll() {
        synchronized (this) {
            // Returns null on an empty heap instead of throwing.
            return (_size > 0) ? removeAt(0) : null;
        }
    }

    public final T peek() {
        T[] array = (T[]) this.items;
        // Returns null if nothing was ever pushed; it does not consult _size.
        return (array != null) ? array[0] : null;
    }

    public final boolean isEmpty() {
        return _size == 0;
    }

    public final void siftUp(int index) {
        T[] array;

        while (index > 0) {
            array = (T[]) this.items;
            Intrinsics.checkNotNull(array);

            int parent = (index - 1) / 2;
            // The loop stops as soon as the parent is not greater, so equal keys stay where they
            // are.
            if (array[parent].compareTo(array[index]) > 0)
                swap(index, parent);
            else
                break;

            index = parent;
        }
    }

    public final void swap(int item0, int item1) {
        T[] array = (T[]) this.items;

        Intrinsics.checkNotNull(array);

        T itemA = (T) array[item1];
        Intrinsics.checkNotNull(itemA);

        T itemB = (T) array[item0];
        Intrinsics.checkNotNull(itemB);

        array[item0] = itemA;
        array[item1] = itemB;

        // Both elements get their new positions, keeping each element's stored index in step with
        // the array.
        itemA.setIndex(item0);
        itemB.setIndex(item1);
    }
}
