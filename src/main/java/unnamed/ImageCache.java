package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** The markdown images' memory caches: source bitmaps by cache key, and bitmaps rendered at a size. */
public final class ImageCache {
    public static final BitmapLruCache bitmaps = new BitmapLruCache(32 * 1024 * 1024);
    public static final BitmapLruCache renderedBitmaps = new BitmapLruCache(16 * 1024 * 1024);

    private ImageCache() {
    }

    /** The URL, then the headers in key order, so the same request gives the same key. */
    public static String cacheKey(String url, Map headers) {
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry entry : ((Map<?, ?>) new TreeMap(headers)).entrySet()) {
            key.append('\n').append(entry.getKey()).append(':').append(entry.getValue());
        }
        return key.toString();
    }

    public static String renderKey(int width, int height, int styleFlags, String cacheKey, String extraKey) {
        return width + "x" + height + "|" + styleFlags + "|" + extraKey + "|" + cacheKey;
    }
}
