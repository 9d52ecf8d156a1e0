/*
 * Three signature modes, DEFAULT, SIGNED and FIXED, that differ here only in name and ordinal.
 */
package unnamed;

public enum SignatureType {
    DEFAULT,
    SIGNED,
    FIXED
}
