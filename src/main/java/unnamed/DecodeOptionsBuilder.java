/*
 * Holds a mutable copy of a decoder configuration, with setters that return the same builder so
 * calls can be chained. The copying constructor copies base settings through initFrom, copies the
 * seven allow flags, gives each per-type hints map a fresh HashMap and clones the boolean flags.
 * The no-arg constructor starts empty with every allow flag true. build passes the builder to a
 * new DecodeOptionsConfig.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DecodeOptionsBuilder extends DecodeOptionsBase {
    public final SparseArray hintsByType;
    public final SparseBooleanArray flags;
    public final boolean allowCache;
    public final boolean allowDecode;
    public final boolean allowScale;
    public final boolean allowRotate;
    public final boolean allowFlip;
    public final boolean allowCrop;
    public final boolean allowSampling;

    public DecodeOptionsBuilder(DecodeOptionsConfig decoderConfig) {
        super(0);
        initFrom(decoderConfig);
        this.allowCache = decoderConfig.allowCache;
        this.allowDecode = decoderConfig.allowDecode;
        this.allowScale = decoderConfig.allowScale;
        this.allowRotate = decoderConfig.allowRotate;
        this.allowFlip = decoderConfig.allowFlip;
        this.allowCrop = decoderConfig.allowCrop;
        this.allowSampling = decoderConfig.allowSampling;
        SparseArray sparseArray = decoderConfig.hintsByType;
        SparseArray sparseArray2 = new SparseArray<>();
        // Deep copy so later edits don't touch the source config
        for (int i = 0; i < sparseArray.size(); i++) {
            // Only one level is copied: each inner map is new, but the keys and values inside it
            // are the same objects as in the source.
            sparseArray2.put(sparseArray.keyAt(i), new HashMap<>((Map) sparseArray.valueAt(i)));
        }
        this.hintsByType = sparseArray2;
        // Cloning the SparseBooleanArray keeps later flag changes out of the source config.
        this.flags = decoderConfig.flags.clone();
    }

    @Override
    public final DecodeOptionsBase addDecoder(Decoder decoder) {
        // Decoders are keyed by decoder.key, so adding a second decoder with the same key replaces
        // the first.
        decoders.put(decoder.key, decoder);
        return this;
    }

    @Override
    public final BaseDecodeOptions build() {
        return new DecodeOptionsConfig(this);
    }

    @Override
    public final DecodeOptionsBase reset() {
        super.reset();
        return this;
    }

    @Override
    public final DecodeOptionsBase clearDecodersOfType(int type) {
        super.clearDecodersOfType(type);
        return this;
    }

    @Override
    public final DecodeOptionsBase clearPriority() {
        // Sets priority to -3 directly instead of delegating to the base class.
        this.priority = -3;
        return this;
    }

    @Override
    public final DecodeOptionsBase setSize(int width, int height) {
        // Width and height are stored as given, with no range check.
        this.width = width;
        this.height = height;
        return this;
    }

    @Override
    public final DecodeOptionsBase setDecoder(Decoder decoder) {
        super.setDecoder(decoder);
        return this;
    }

    @Override
    public final DecodeOptionsBase clearPreferences() {
        super.clearPreferences();
        return this;
    }

    @Override
    public final DecodeOptionsBase setLanguages(String[] languages) {
        super.setLanguages(languages);
        return this;
    }

    @Override
    public final DecodeOptionsBase restoreDefaults() {
        super.restoreDefaults();
        return this;
    }

    @Override
    public final DecodeOptionsBase setTypeDisabled(int type, boolean disabled) {
        super.setTypeDisabled(type, disabled);
        return this;
    }

    public final void replaceIgnored(Set set) {
        // Clearing first makes the result match the set exactly; passing ignoredTypes itself
        // empties it, since the clear runs before addAll.
        ignoredTypes.clear();
        ignoredTypes.addAll(set);
    }

    /**
     * This constructor does not call initFrom, so base fields keep the values left by the implicit
     * super constructor.
     */
    public DecodeOptionsBuilder() {
        this.hintsByType = new SparseArray<>();
        this.flags = new SparseBooleanArray();
        this.allowCache = true;
        this.allowDecode = true;
        this.allowScale = true;
        this.allowRotate = true;
        this.allowFlip = true;
        this.allowCrop = true;
        this.allowSampling = true;
    }
}
