package unnamed;

/** Where a billing payment stands (serial names pending, paid, failed, unknown). */
public enum PaymentStatus {
    PENDING, PAID, FAILED, UNKNOWN
}
