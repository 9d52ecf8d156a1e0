/*
 * Iterator over exactly one element: the first next returns it and clears hasMore, after which
 * hasNext is false and any further next goes to IterationErrors.noSuchElement. kind decides what
 * next returns and how remove fails.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SingleUseIterator implements Iterator, KMappedMarker {
    public final int kind;
    /**
     * For kinds 0 and 1 this is returned as is; for any other kind it must be a ValueHolder, whose
     * value is returned.
     */
    public final Object element;
    public boolean hasMore;

    public SingleUseIterator(int i, Object obj) {
        this.kind = i;
        this.element = obj;
        this.hasMore = true;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.hasMore) {
                    this.hasMore = false;
                    return this.element;
                }
                IterationErrors.noSuchElement();
                return null;
            case 1:
                if (this.hasMore) {
                    this.hasMore = false;
                    return this.element;
                }
                IterationErrors.noSuchElement();
                return null;
            default:
                if (this.hasMore) {
                    this.hasMore = false;
                    // The holder's value is read when next is called, not when the iterator is
                    // built.
                    return ((ValueHolder) this.element).value;
                }
                IterationErrors.noSuchElement();
                return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // remove always throws UnsupportedOperationException, since the iterator is read-only;
        // kind 1 throws it without a message.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
