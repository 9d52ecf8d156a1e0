package unnamed;

/** The Privacy route of the sign-in screens' navigation graph (see Routes). */
public final class PrivacyRoute {
    private PrivacyRoute() {
    }
}
