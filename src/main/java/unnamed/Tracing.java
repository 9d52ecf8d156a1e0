package unnamed;

import android.os.Trace;

public final class Tracing {
    /** Opens the trace section "prefix + class name + name"; the caller closes it. */
    public static void beginSection(String name, String prefix, Class<?> owner) {
        Trace.beginSection(TraceSections.clampName(prefix + owner.getSimpleName() + name));
    }
}
