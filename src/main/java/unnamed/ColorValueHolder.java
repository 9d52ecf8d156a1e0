package unnamed;

/** A colour as its packed value; two holders of one colour are equal. */
public final class ColorValueHolder {
    public final long value;

    public ColorValueHolder(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValueHolder && ((ColorValueHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
