package unnamed;

/** A type that a function argument or a prop takes, by its boxed Java class. */
public final class TypeReference {
    public final Class<?> a;

    public TypeReference(Class<?> javaClass) {
        this.a = javaClass;
    }
}
