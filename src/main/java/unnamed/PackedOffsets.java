package unnamed;

/** Packed-offset checks. */
public final class PackedOffsets {
    /** The packed form of an unspecified offset: two float NaNs. */
    private static final long UNSPECIFIED = 0x7fc000007fc00000L;

    /** Whether the packed offset is specified. */
    public static boolean isSpecified(long packedOffset) {
        return packedOffset != UNSPECIFIED;
    }
}
