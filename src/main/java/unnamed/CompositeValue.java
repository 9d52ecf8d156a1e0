/*
 * A JSON array-like element holding an ordered list of child elements. Copying recurses into each
 * child, and the scalar reads succeed only when there is exactly one child. Equality and hash code
 * go by the list contents, so two instances with equal children compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.JsonElement;

public final class CompositeValue extends JsonElement implements Iterable {
    public final ArrayList items = new ArrayList();

    @Override
    public final JsonElement deepCopy() {
        // Each child is copied in turn, so the copy shares no element objects with this one.
        CompositeValue copy = new CompositeValue();
        for (Object item : this.items) {
            copy.items.add(((JsonElement) item).deepCopy());
        }
        return copy;
    }

    @Override
    public final long getAsLong() {
        ArrayList arrayList = this.items;
        // With zero or two or more items, the error helper is called, and if that call returns, 0
        // is the result.
        if (arrayList.size() != 1) {
            JsonArrayErrors.notSingleElement();
            return 0L;
        }
        return ((JsonElement) arrayList.get(0)).getAsLong();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompositeValue) {
            return ((CompositeValue) obj).items.equals(this.items);
        }
        return false;
    }

    @Override
    public final String getAsString() {
        ArrayList arrayList = this.items;
        // Same single-item rule as getAsLong, with null as the result after the error helper.
        if (arrayList.size() != 1) {
            JsonArrayErrors.notSingleElement();
            return null;
        }
        return ((JsonElement) arrayList.get(0)).getAsString();
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
