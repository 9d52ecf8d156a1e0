/*
 * Shares Collections.emptyMap() as the value for no alignment lines; putting into it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** No alignment lines. */
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {}
}
