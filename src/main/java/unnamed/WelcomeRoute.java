package unnamed;

/** The Welcome route of the sign-in screens' navigation graph (see Routes). */
public final class WelcomeRoute {
    private WelcomeRoute() {
    }
}
