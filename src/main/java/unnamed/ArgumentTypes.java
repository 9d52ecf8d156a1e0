package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Argument types already resolved, by (Kotlin class, nullable). */
public final class ArgumentTypes {
    public static final ConcurrentHashMap<Object, Object> CACHE = new ConcurrentHashMap<>();
}
