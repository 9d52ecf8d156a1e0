package unnamed;

/** A type that a function argument or a prop takes, by its boxed Java class. */
public final class TypeReference {
    public final Class<?> javaClass;

    public TypeReference(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
