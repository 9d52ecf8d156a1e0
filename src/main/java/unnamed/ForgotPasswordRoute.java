package unnamed;

/** The ForgotPassword route of the sign-in screens' navigation graph (see Routes). */
public final class ForgotPasswordRoute {
    private ForgotPasswordRoute() {
    }
}
