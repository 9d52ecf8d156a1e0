package unnamed;

/** An error of the sign-in service: its message, and whether the user cancelled. */
public class SignInError extends RuntimeException {
    public final boolean cancelled;

    public SignInError(String message, boolean cancelled) {
        super(message);
        this.cancelled = cancelled;
    }
}
