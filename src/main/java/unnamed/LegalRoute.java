package unnamed;

/** The Legal route of the sign-in screens' navigation graph (see Routes). */
public final class LegalRoute {
    private LegalRoute() {
    }
}
