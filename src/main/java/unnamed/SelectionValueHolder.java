package unnamed;

/** Holds a value that is read later. */
public final class SelectionValueHolder {
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
