package unnamed;

/** The Contact route of the sign-in screens' navigation graph (see Routes). */
public final class ContactRoute {
    private ContactRoute() {
    }
}
