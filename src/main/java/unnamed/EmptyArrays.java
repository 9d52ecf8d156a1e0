/*
 * A single shared ConstructorParam array of length zero, which has no element that could be
 * changed.
 */
package unnamed;

public final class EmptyArrays {
    public static final ConstructorParam[] EMPTY_PARAMS = new ConstructorParam[0];
}
