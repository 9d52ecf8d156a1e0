/*
 * Implements an immutable hash set on two arrays. elements keeps insertion order for iteration and
 * copying, and table is an open-addressed lookup table probed linearly. size, mask and the hash
 * code are fixed at construction, and nothing here changes them.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

public final class HashedArraySet extends ImmutableArraySet {
    public static final Object[] emptyElements = new Object[0];
    /**
     * The shared empty set. Its zero-length table makes contains return false at once for every
     * object.
     */
    public static final HashedArraySet emptySet = new HashedArraySet(0, 0, 0, emptyElements, emptyElements);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public HashedArraySet(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                // The smeared hash is reduced with mask, and each miss moves to the next slot.
                // Because that index is masked again, probing wraps from the last slot to slot 0.
                // The loop ends only on a match or a null slot, so the table must keep at least
                // one slot empty.
                int index = HashSmearing.smear(obj);
                // Linear probing until a match or an empty slot is found.
                while (true) {
                    int slot = index & this.mask;
                    Object candidate = table[slot];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    index = slot + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final int e(int offset, Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        // Copies only the first size elements into target starting at offset and returns the next
        // free position. For example, offset 3 with size 4 writes slots 3 to 6 and returns 7.
        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    @Override
    public final Object[] f() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        // Returns the hash given at construction, with no recomputation from the elements.
        return this.hash;
    }

    @Override
    public final int k() {
        return this.size;
    }

    @Override
    public final int o() {
        return 0;
    }

    @Override
    public final boolean p() {
        return false;
    }

    @Override
    public final UnmodifiableListIterator unmodifiableIterator() {
        // Iterates in elements order, through the list d() returns, starting at position 0.
        return d().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableArrayList createAsList() {
        Object[] source = this.elements;
        // The list is built over the first size entries of elements, in insertion order.
        return ImmutableArrayList.over(this.size, source);
    }
}
