package unnamed;

/** The Onboarding route of the sign-in screens' navigation graph (see Routes). */
public final class OnboardingRoute {
    private OnboardingRoute() {
    }
}
