package unnamed;

/** A Compose colour (its packed {@code Color.value}) as a Java object. */
public final class ColorValue {
    /** Compose's Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    /** Black, the colour drawn when none parses. */
    public static final long DEFAULT = 0xFF000000L << 32;
    /** The light grey a dial's background is drawn in. */
    public static final long BACKGROUND = 0xFFE0E0E0L << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
