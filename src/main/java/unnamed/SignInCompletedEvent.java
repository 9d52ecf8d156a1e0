package unnamed;

/** The sign in completed UI event. */
public final class SignInCompletedEvent {
    public final SignIn signIn;

    public SignInCompletedEvent(SignIn signIn) {
        this.signIn = signIn;
    }
}
