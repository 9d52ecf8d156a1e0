package unnamed;

/** The Reset route of the sign-in screens' navigation graph (see Routes). */
public final class ResetRoute {
    private ResetRoute() {
    }
}
