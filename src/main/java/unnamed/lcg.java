package unnamed;

/** Checks of state (media3's Assertions). */
public final class lcg {
    private lcg() {
    }

    public static void p(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
