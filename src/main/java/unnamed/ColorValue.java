package unnamed;

/** A Compose colour (its packed {@code Color.value}) as a Java object. */
public final class ColorValue {
    /** Compose's Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
