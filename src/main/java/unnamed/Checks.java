/*
 * Static helper for throwing: fail never returns normally to its caller.
 */
package unnamed;

/** Fails with an IllegalStateException. */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
