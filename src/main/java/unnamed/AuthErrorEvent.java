package unnamed;

/** The sign-in or sign-up error UI event: the message to show. */
public final class AuthErrorEvent {
    public final String message;

    public AuthErrorEvent(String message) {
        this.message = message;
    }
}
