/*
 * Holds mutable decode settings and turns them into a BaseDecodeOptions through build, which hands
 * the builder itself to that constructor. The settings are decoders keyed by their key, disabled
 * track types, preferred languages, a priority and a size. The no-argument constructor starts from
 * restoreDefaults. The int constructor leaves languages null and the numbers at zero, so a copy
 * gets its state only from initFrom. Every setter returns this for chaining, and setDecoder goes
 * through clearDecodersOfType so its type ends with one decoder, while addDecoder keeps the others
 * of that type.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Builds BaseDecodeOptions; each setter returns the builder. */
public class DecodeOptionsBase {
    /**
     * Keyed by Decoder.key, so adding a decoder whose key equals an existing one replaces it,
     * whatever its type.
     */
    public final Map<Object, Decoder> decoders = new HashMap<>();
    public final Set<Integer> ignoredTypes = new HashSet<>();
    public String[] languages;
    public int priority;
    public int width;
    public int height;

    public DecodeOptionsBase() {
        restoreDefaults();
    }

    /** For a copy: initFrom gives the state. */
    public DecodeOptionsBase(int unused) {
    }

    /** Takes the options' state; the builder's collections are its own. */
    public final void initFrom(BaseDecodeOptions options) {
        decoders.clear();
        decoders.putAll(options.decoders);
        ignoredTypes.clear();
        ignoredTypes.addAll(options.ignoredTypes);
        // Copies the options' languages into an array of this builder's own, so edits to this
        // array don't reach the options.
        languages = options.languages.toArray(new String[0]);
        priority = options.priority;
        width = options.width;
        height = options.height;
    }

    public DecodeOptionsBase addDecoder(Decoder decoder) {
        decoders.put(decoder.key, decoder);
        return this;
    }

    public BaseDecodeOptions build() {
        return new BaseDecodeOptions(this);
    }

    /** Drops every decoder choice. */
    public DecodeOptionsBase reset() {
        decoders.clear();
        return this;
    }

    public DecodeOptionsBase clearDecodersOfType(int type) {
        // Removing through the iterator drops entries while the values are walked; calling
        // decoders.remove inside this loop would break the walk with a
        // ConcurrentModificationException.
        Iterator<Decoder> iterator = decoders.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().type == type) {
                iterator.remove();
            }
        }
        return this;
    }

    public DecodeOptionsBase clearPriority() {
        priority = -3;
        return this;
    }

    public DecodeOptionsBase setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Makes the decoder the only choice for its type. */
    public DecodeOptionsBase setDecoder(Decoder decoder) {
        clearDecodersOfType(decoder.type);
        decoders.put(decoder.key, decoder);
        return this;
    }

    public DecodeOptionsBase clearPreferences() {
        languages = new String[0];
        return this;
    }

    public DecodeOptionsBase setLanguages(String[] languages) {
        // Clones the caller's array, so the caller's later edits to it don't change the builder.
        this.languages = languages.clone();
        return this;
    }

    public DecodeOptionsBase restoreDefaults() {
        decoders.clear();
        ignoredTypes.clear();
        languages = new String[0];
        priority = 0;
        width = Integer.MAX_VALUE;
        height = Integer.MAX_VALUE;
        return this;
    }

    public DecodeOptionsBase setTypeDisabled(int type, boolean disabled) {
        if (disabled) {
            ignoredTypes.add(type);
        } else {
            ignoredTypes.remove(type);
        }
        return this;
    }
}
