/*
 * Steps through a List with an index cursor that sits between elements, reading each element
 * through list.get, so it suits lists with fast access by index.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list by index, both ways; as a Guava UnmodifiableListIterator it can't change the list. */
public final class IndexedListIterator<E> extends UnmodifiableListIterator<E> {
    private final List<E> list;
    private int position;

    public IndexedListIterator(List<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances, while previous() steps back, then reads: from position 0 of [a,
        // b], next() gives a and leaves 1, and previous() gives a again and leaves 0.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
