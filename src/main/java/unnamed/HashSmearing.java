package unnamed;

/** Hash spreading for the open-addressed tables of the immutable sets (Guava's Hashing). */
public final class HashSmearing {
    private HashSmearing() {
    }

    /** The object's hash code, its bits mixed so that nearby codes land in distant slots. */
    public static int smear(Object object) {
        return (int) (Integer.rotateLeft((int) (object.hashCode() * 0xcc9e2d51L), 15) * 0x1b873593L);
    }
}
