package unnamed;

/** The About route of the sign-in screens' navigation graph (see Routes). */
public final class AboutRoute {
    private AboutRoute() {
    }
}
