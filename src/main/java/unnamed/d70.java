package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The byte cache of read URIs: each uri string to the whole content read from it. */
public final class d70 {
    public static final ConcurrentHashMap<String, byte[]> a = new ConcurrentHashMap<>();

    private d70() {
    }
}
