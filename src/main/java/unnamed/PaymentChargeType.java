package unnamed;

/** Why a billing payment was charged (serial names checkout, recurring, price_transition, unknown). */
public enum PaymentChargeType {
    CHECKOUT, RECURRING, PRICE_TRANSITION, UNKNOWN
}
