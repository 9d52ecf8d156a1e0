/*
 * Static collection helpers that take the collection as an ordinary argument.
 */
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) {
            // |= does not short-circuit, so all elements are added; into an empty set, [a, a] adds
            // once and returns true.
            changed |= target.add(element);
        }
        return changed;
    }

    public static boolean containsElement(Collection<?> collection, Object element) {
        return collection.contains(element);
    }
}
