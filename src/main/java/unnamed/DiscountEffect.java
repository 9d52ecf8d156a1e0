package unnamed;

/** How a billing discount applies (serial names percentage, fixed_amount, unknown). */
public enum DiscountEffect {
    PERCENTAGE, FIXED_AMOUNT, UNKNOWN
}
