package unnamed;

/** Holds one value that its owner replaces as things happen. */
public class StateHolder {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
