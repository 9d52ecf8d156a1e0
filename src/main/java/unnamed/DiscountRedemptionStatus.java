package unnamed;

/** Where a billing discount's redemption stands (serial names active, exhausted, removed, unknown). */
public enum DiscountRedemptionStatus {
    ACTIVE, EXHAUSTED, REMOVED, UNKNOWN
}
