package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeValue extends as6 implements Iterable {
    public final ArrayList items = new ArrayList();

    @Override // unnamed.as6
    public final long e() {
        ArrayList arrayList = this.items;
        if (arrayList.size() != 1) {
            y45.b();
            return 0L;
        }
        return ((as6) arrayList.get(0)).e();
    }

    /**
     * Equality and hashCode both follow the item list, including its order.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompositeValue) {
            return ((CompositeValue) obj).items.equals(this.items);
        }
        return false;
    }

    @Override // unnamed.as6
    public final String f() {
        ArrayList arrayList = this.items;
        if (arrayList.size() != 1) {
            y45.b();
            return null;
        }
        return ((as6) arrayList.get(0)).f();
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
