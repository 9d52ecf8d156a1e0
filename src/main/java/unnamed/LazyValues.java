/*
 * Reads a property delegated to a kotlin.Lazy by returning the value that lazy holds, without
 * looking at the property argument.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/** Reads a lazily delegated property. */
public final class LazyValues {
    private LazyValues() {
    }

    public static Object getValue(Lazy lazy, KProperty property) {
        return lazy.getValue();
    }
}
