package unnamed;

/**
 * A value that readers observe. state holds the box of the current value, empty until a value is
 * set; getValue reads it, null while there is none.
 */
public class ObservableValue {
    public final AtomicHolder state = new AtomicHolder();

    public Object getValue() {
        ValueBox box = (ValueBox) state.get();
        return box == null ? null : box.value;
    }
}
