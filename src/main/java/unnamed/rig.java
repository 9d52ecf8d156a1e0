package unnamed;

/** Sign-in error text. */
public final class rig {
    private rig() {
    }

    /** The message to show for the error. */
    public static String a(c72 error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }
}
