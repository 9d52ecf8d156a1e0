package unnamed;

/** Where a billing discount comes from (serial names promotion, manual, promo_code, unknown). */
public enum DiscountSource {
    PROMOTION, MANUAL, PROMO_CODE, UNKNOWN
}
