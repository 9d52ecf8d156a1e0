package unnamed;

import java.util.AbstractList;
import java.util.Objects;

/** An immutable list over the first size elements of an array (Guava's ImmutableList). */
public final class xb6<E> extends AbstractList<E> {
    private final Object[] elements;
    private final int size;

    private xb6(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /** A list over the first size elements of the array, which it doesn't copy. */
    public static <E> xb6<E> r(int size, Object[] elements) {
        return new xb6<>(elements, size);
    }

    /** A list of the one element, which must not be null. */
    public static <E> xb6<E> x(E element) {
        return new xb6<>(new Object[] {Objects.requireNonNull(element)}, 1);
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
    public ypd<E> listIterator(int index) {
        Objects.checkIndex(index, size + 1);
        return new ypd<>(this, index);
    }
}
