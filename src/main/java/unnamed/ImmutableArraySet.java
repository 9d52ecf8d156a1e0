package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * An immutable set (Guava's ImmutableSet, whose members a subclass outside Guava can't override):
 * its members are read through an array view, and its list view is built once.
 */
public abstract class ImmutableArraySet extends AbstractSet<Object> {
    private transient ImmutableArrayList asList;

    /** Copies the members into target from offset on; returns the next free position. */
    public abstract int e(int offset, Object[] target);

    /** The array that holds the members, between o() and k(). */
    public abstract Object[] f();

    public abstract int k();

    public abstract int o();

    /** Whether the set is a view on part of a larger array. */
    public abstract boolean p();

    /** Iterates over the members in order. */
    public abstract UnmodifiableListIterator unmodifiableIterator();

    /** Builds the list view returned by d(). */
    public abstract ImmutableArrayList createAsList();

    public final ImmutableArrayList d() {
        ImmutableArrayList list = asList;
        if (list == null) {
            list = asList = createAsList();
        }
        return list;
    }

    @Override
    public final Iterator<Object> iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }
}
