/*
 * Holds one shared immutable empty map; the class cannot be instantiated.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class NoEntriesMap {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();

    private NoEntriesMap() {
    }
}
