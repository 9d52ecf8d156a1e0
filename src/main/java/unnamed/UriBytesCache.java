package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The byte cache of read URIs: each uri string to the whole content read from it. */
public final class UriBytesCache {
    public static final ConcurrentHashMap<String, byte[]> contents = new ConcurrentHashMap<>();

    private UriBytesCache() {
    }
}
