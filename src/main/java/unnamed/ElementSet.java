package unnamed;

import java.util.LinkedHashSet;

/** A set of elements that keeps the order they were added in. */
public final class ElementSet<E> extends LinkedHashSet<E> {
}
