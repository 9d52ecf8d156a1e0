package unnamed;

/** Which inset types are wanted, as bits (1, 2, 4). */
public final class TypeMask {
    private final int bits;

    public TypeMask(int bits) {
        this.bits = bits;
    }

    public int bits() {
        return bits;
    }
}
