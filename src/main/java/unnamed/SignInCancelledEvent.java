package unnamed;

/** The sign-in cancelled UI event. */
public final class SignInCancelledEvent {
    public static final SignInCancelledEvent INSTANCE = new SignInCancelledEvent();

    private SignInCancelledEvent() {
    }
}
