package unnamed;

/** A colour as its packed value. */
public final class ColorValueHolder {
    public final long value;

    public ColorValueHolder(long value) {
        this.value = value;
    }
}
