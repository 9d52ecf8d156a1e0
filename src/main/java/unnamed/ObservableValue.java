package unnamed;

/** A value that readers observe by reading it through getValue. */
public class ObservableValue {
    private final Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
