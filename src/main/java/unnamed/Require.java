/*
 * Throws an IllegalStateException with the given message; it never returns normally.
 */
package unnamed;

/** Fails a requirement. */
public final class Require {
    private Require() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
