/*
 * Freezes a DecodeOptionsBase builder's settings. Each collection is copied and wrapped as
 * unmodifiable, so later changes to the builder don't reach these options; the scalar values are
 * taken as they stand.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Options that a DecodeOptionsBase builds; they don't change after. */
public class BaseDecodeOptions {
    public final Map<Object, Decoder> decoders;
    public final Set<Integer> ignoredTypes;
    public final List<String> languages;
    public final int priority;
    public final int width;
    public final int height;

    public BaseDecodeOptions(DecodeOptionsBase builder) {
        this.decoders = Collections.unmodifiableMap(new HashMap<>(builder.decoders));
        this.ignoredTypes = Collections.unmodifiableSet(new HashSet<>(builder.ignoredTypes));
        // The array is cloned first because Arrays.asList writes through to its backing array;
        // without the clone, changes to the builder's array would show up in this list.
        this.languages = Collections.unmodifiableList(Arrays.asList(builder.languages.clone()));
        this.priority = builder.priority;
        this.width = builder.width;
        this.height = builder.height;
    }
}
