package unnamed;

/** The sign up updated UI event. */
public final class SignUpUpdatedEvent {
    public final SignUp signUp;

    public SignUpUpdatedEvent(SignUp signUp) {
        this.signUp = signUp;
    }
}
