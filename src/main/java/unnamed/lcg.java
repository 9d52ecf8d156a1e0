package unnamed;

/** Checks of state (media3's Assertions). */
public final class lcg {
    private lcg() {
    }

    /** Returns the reference, or throws with the message when it is null. */
    public static <T> T l(String message, T reference) {
        if (reference == null) {
            throw new IllegalStateException(message);
        }
        return reference;
    }

    public static void p(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
