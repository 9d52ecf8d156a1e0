package unnamed;

/** Boxes a value, so that a null value can be told apart from no value. */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
