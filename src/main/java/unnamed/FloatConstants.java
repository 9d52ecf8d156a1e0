/*
 * Holds DEFAULT_VALUE, an int constant set to zero at class load.
 */
package unnamed;

public abstract class FloatConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
