package unnamed;

/** The Terms route of the sign-in screens' navigation graph (see Routes). */
public final class TermsRoute {
    private TermsRoute() {
    }
}
