package unnamed;

import java.util.Map;

import kotlin.Pair;

/** Puts pairs into a map in order; a later pair overwrites an earlier one with the same key. */
public final class MapFilling {
    private MapFilling() {
    }

    public static <K, V> void putPairs(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
