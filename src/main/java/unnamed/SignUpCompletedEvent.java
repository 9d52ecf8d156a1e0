package unnamed;

/** The sign up completed UI event. */
public final class SignUpCompletedEvent {
    public final SignUp signUp;

    public SignUpCompletedEvent(SignUp signUp) {
        this.signUp = signUp;
    }
}
