package unnamed;

/** Whether a billing payment method can be used (serial names active, expired, disconnected, unknown). */
public enum PaymentMethodStatus {
    ACTIVE, EXPIRED, DISCONNECTED, UNKNOWN
}
