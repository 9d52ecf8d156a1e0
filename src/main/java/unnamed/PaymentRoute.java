package unnamed;

/** The Payment route of the sign-in screens' navigation graph (see Routes). */
public final class PaymentRoute {
    private PaymentRoute() {
    }
}
