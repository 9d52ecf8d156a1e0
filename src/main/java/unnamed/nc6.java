package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * An immutable set (Guava's ImmutableSet, whose members a subclass outside Guava can't override):
 * its members are read through an array view, and its list view is built once.
 */
public abstract class nc6 extends AbstractSet<Object> {
    private transient xb6 asList;

    /** Copies the members into target from offset on; returns the next free position. */
    public abstract int e(int offset, Object[] target);

    /** The array that holds the members, between o() and k(). */
    public abstract Object[] f();

    public abstract int k();

    public abstract int o();

    /** Whether the set is a view on part of a larger array. */
    public abstract boolean p();

    public abstract ypd q_2();

    /** Builds the list view returned by d(). */
    public abstract xb6 u();

    public final xb6 d() {
        xb6 list = asList;
        if (list == null) {
            list = asList = u();
        }
        return list;
    }

    @Override
    public final Iterator<Object> iterator() {
        return q_2();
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
