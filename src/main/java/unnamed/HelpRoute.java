package unnamed;

/** The Help route of the sign-in screens' navigation graph (see Routes). */
public final class HelpRoute {
    private HelpRoute() {
    }
}
