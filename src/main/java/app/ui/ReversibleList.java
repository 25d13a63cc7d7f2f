package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import collections.IndexedItem;
import collections.ListHelper;
import collections.MutableListBase;
import format.MessageText;
import iteration.ListPositionIterator;
import ranges.IntStepRange;

/**
 * In mode 1 a read-only view of the underlying {@link List} in reverse order; in mode 0 a view
 * of the values held by a list of indexed items.
 */
public final class ReversibleList extends MutableListBase {
    /**
     * In mode 0 every element must be an IndexedItem. get casts it, so any other element type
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
                return ((IndexedItem) this.list.get(index)).value;
            default:
                // Index i reads position lastIndex - i. With a lastIndex of 3, index 0 reads
                // element 3 and index 3 reads element 0. Indices outside that range throw
                // IndexOutOfBoundsException.
                if (index >= 0 && index <= ListHelper.lastIndex(this)) {
                    Object element = this.list.get(ListHelper.lastIndex(this) - index);
                    return element;
                }
                StringBuilder message = MessageText.wrap(index, "Element index ", " must be in range [");
                message.append(new IntStepRange(0, ListHelper.lastIndex(this), 1));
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
                return new ListPositionIterator(this, index);
        }
    }

    public ReversibleList(ArrayList items) {
        this.mode = 0;
        this.list = items;
    }

}
