package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.AbstractList;
import java.util.Objects;

/**
 * An immutable list over the first size elements of an array: the list view of an
 * ImmutableArraySet (Guava's ImmutableList, which a class outside Guava can't extend).
 */
public final class ImmutableArrayList<E> extends AbstractList<E> {
    private final Object[] elements;
    private final int size;

    private ImmutableArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /** A list over the first size elements of the array, which it doesn't copy. */
    public static <E> ImmutableArrayList<E> over(int size, Object[] elements) {
        return new ImmutableArrayList<>(elements, size);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        Objects.checkIndex(index, size);
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public UnmodifiableListIterator<E> listIterator(int index) {
        Objects.checkIndex(index, size + 1);
        return new IndexedListIterator<>(this, index);
    }
}
