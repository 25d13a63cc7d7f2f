package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.ranges.IntRange;

/**
 * In mode 1 a read-only view of the underlying {@link List} in reverse order; in mode 0 a view
 * of the values held by a list of indexed items.
 */
public final class ReversibleList extends AbstractList {
    /**
     * In mode 0 every element must be an IndexedValue. get casts it, so any other element type
     * throws ClassCastException.
     */
    public final List list;
    public final int mode;

    /**
     * Overloads are chosen by the argument's static type. A variable declared as ArrayList selects
     * mode 0, while one declared as List selects the reversed mode 1.
     */
    public ReversibleList(List list) {
        this.mode = 1;
        this.list = list;
    }

    @Override
    public Object get(int index) {
        switch (this.mode) {
            case 0:
                return ((IndexedValue) this.list.get(index)).getValue();
            default:
                // Index i reads position lastIndex - i. With a lastIndex of 3, index 0 reads
                // element 3 and index 3 reads element 0. Indices outside that range throw
                // IndexOutOfBoundsException.
                if (index >= 0 && index <= CollectionsKt.getLastIndex(this)) {
                    return this.list.get(CollectionsKt.getLastIndex(this) - index);
                }
                StringBuilder message = new StringBuilder("Element index ").append(index).append(" must be in range [");
                message.append(new IntRange(0, CollectionsKt.getLastIndex(this)));
                message.append("].");
                throw new IndexOutOfBoundsException(message.toString());
        }
    }

    @Override
    public int getSize() {
        switch (this.mode) {
            case 0:
                return this.list.size();
            default:
                return this.list.size();
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                return super.iterator();
            default:
                return listIterator();
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.mode) {
            case 0:
                return super.listIterator();
            default:
                return listIterator(0);
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.mode) {
            case 0:
                return super.listIterator(index);
            default:
                // The iterator is built over this view, not the backing list, so it goes through
                // this view's positions.
                return super.listIterator(index);
        }
    }

    public ReversibleList(ArrayList items) {
        this.mode = 0;
        this.list = items;
    }

}
