/*
 * Gives a packed size's centre: half of each coordinate, repacked through Offsets.
 */
package unnamed;

/** Packed sizes. */
public final class Sizes {
    private Sizes() {
    }

    public static long centerOf(long size) {
        return Offsets.pack(Offsets.x(size) / 2.0F, Offsets.y(size) / 2.0F);
    }
}
