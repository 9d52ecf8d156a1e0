package unnamed;

/** The Feedback route of the sign-in screens' navigation graph (see Routes). */
public final class FeedbackRoute {
    private FeedbackRoute() {
    }
}
