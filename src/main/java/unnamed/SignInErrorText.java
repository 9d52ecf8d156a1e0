package unnamed;

/** Sign-in error text. */
public final class SignInErrorText {
    private SignInErrorText() {
    }

    /** The message to show for the error. */
    public static String messageOf(SignInError error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }
}
