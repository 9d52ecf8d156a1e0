package unnamed;

/** The Splash route of the sign-in screens' navigation graph (see Routes). */
public final class SplashRoute {
    private SplashRoute() {
    }
}
