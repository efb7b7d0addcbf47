/*
 * Contract for heap elements that record their owning heap and array slot.
 */
package app.concurrent;

public interface HeapNode {
    PriorityHeap<?> getHeap();

    void setHeap(PriorityHeap<?> heap);

    void setIndex(int index);

    int getIndex();
}
