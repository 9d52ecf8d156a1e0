package unnamed;

/** Sign-in error checks. */
public final class a8g {
    private a8g() {
    }

    /** Whether the error only says that the user cancelled. */
    public static boolean b(c72 error) {
        return error.cancelled;
    }
}
