/*
 * Compiles each regular expression once and then reuses it. The access-ordered LinkedHashMap drops
 * its least recently used entry once it holds more than size patterns, and getPattern is
 * synchronized because even a lookup reorders the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/** Compiled patterns by their regular expression, the least recently used dropped past the size. */
public final class PatternCache {
    private final int size;
    private final LinkedHashMap<String, Pattern> patterns;

    public PatternCache(int size) {
        this.size = size;
        this.patterns = new LinkedHashMap<String, Pattern>(size, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Pattern> eldest) {
                return size() > PatternCache.this.size;
            }
        };
    }

    public synchronized Pattern getPattern(String regex) {
        Pattern pattern = patterns.get(regex);
        // On a miss the pattern is compiled and stored. Invalid syntax makes Pattern.compile throw
        // before anything is stored.
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            patterns.put(regex, pattern);
        }
        return pattern;
    }
}
