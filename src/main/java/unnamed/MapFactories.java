package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/** Builds maps from pairs. */
public final class MapFactories {
    private MapFactories() {
    }

    public static <K, V> Map<K, V> singleEntry(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    // The initial capacity at which a hash map holds expectedSize entries without rehashing.
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
