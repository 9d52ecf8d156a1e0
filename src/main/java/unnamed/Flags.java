package unnamed;

/** Feature flags by mode. */
public final class Flags {
    private Flags() {
    }

    /** A mode is enabled when it is set and not "disabled". */
    public static boolean isEnabled(Object mode) {
        return mode != null && !"disabled".equals(mode);
    }
}
