/*
 * Keeps one mutable settings map for the whole process, and config() hands out that same map, so a
 * change made by one caller is seen by every other.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The app's main settings. */
public final class Main {
    private static final Map<String, Object> CONFIG = new HashMap<>();

    private Main() {
    }

    public static Map<String, Object> config() {
        return CONFIG;
    }
}
