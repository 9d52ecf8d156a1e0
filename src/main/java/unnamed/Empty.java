package unnamed;

/** No second factors. */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
