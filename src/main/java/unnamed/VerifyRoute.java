package unnamed;

/** The Verify route of the sign-in screens' navigation graph (see Routes). */
public final class VerifyRoute {
    private VerifyRoute() {
    }
}
