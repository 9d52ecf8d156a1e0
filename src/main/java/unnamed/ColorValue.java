package unnamed;

/** A Compose colour, packed as Color's value (UNSPECIFIED: no colour). */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
