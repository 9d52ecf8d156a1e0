package unnamed;

/** The SignIn route of the sign-in screens' navigation graph (see Routes). */
public final class SignInRoute {
    private SignInRoute() {
    }
}
