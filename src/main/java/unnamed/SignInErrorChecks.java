package unnamed;

/** Sign-in error checks. */
public final class SignInErrorChecks {
    private SignInErrorChecks() {
    }

    /** Whether the error only says that the user cancelled. */
    public static boolean isCancellation(SignInError error) {
        return error.cancelled;
    }
}
