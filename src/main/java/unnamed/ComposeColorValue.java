package unnamed;

/** A Compose colour (value: Color's value). */
public final class ComposeColorValue {
    public final long value;

    public ComposeColorValue(long value) {
        this.value = value;
    }
}
