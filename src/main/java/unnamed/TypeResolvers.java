/*
 * Wraps the given class in a fresh TypeReference each call.
 */
package unnamed;

public final class TypeResolvers {
    public static TypeReference resolve(Class<?> descriptor) {
        return new TypeReference(descriptor);
    }
}
