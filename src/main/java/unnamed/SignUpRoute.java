package unnamed;

/** The SignUp route of the sign-in screens' navigation graph (see Routes). */
public final class SignUpRoute {
    private SignUpRoute() {
    }
}
