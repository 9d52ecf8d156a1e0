/*
 * Reads the surface id that a React context carries, through a static helper.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

/** React ids. */
public final class Ids {
    private Ids() {
    }

    public static int surfaceIdOf(ReactContext context) {
        return context.surfaceId;
    }
}
