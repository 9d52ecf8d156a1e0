/*
 * Ready-made TypeDescriptor constants, plus a factory that passes its arguments straight to the
 * TypeDescriptor constructor.
 */
package unnamed;

public final class TypeDescriptors {
    public static final Class<Integer> INT = Integer.class;

    // Record field types.
    public static final TypeDescriptor BOOLEAN = of(Boolean.class, false, null);
    /**
     * Integer.TYPE is the primitive int class, unlike the boxed Integer used by INT.
     */
    public static final TypeDescriptor INT_TYPE = of(Integer.TYPE, false, null);

    public static TypeDescriptor of(Class<?> classifier, boolean nullable, TypeDescriptor[] arguments) {
        return new TypeDescriptor(classifier, nullable, arguments);
    }
}
