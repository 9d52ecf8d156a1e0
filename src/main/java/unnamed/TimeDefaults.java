package unnamed;

/** The default duration of a listener: none. */
public final class TimeDefaults {
    public static final int INDEX = 0;
    public static final long DURATION_MILLIS = 0L;

    private TimeDefaults() {
    }
}
