package unnamed;

/** A source whose valueState holds its current value. */
public final class StateSource {
    public final ObservableValue valueState;

    public StateSource(ObservableValue valueState) {
        this.valueState = valueState;
    }
}
