package unnamed;

/** The type of a record field: its class, whether it may be null, and its type arguments. */
public final class TypeDescriptor {
    public final Class<?> classifier;
    public final boolean nullable;
    public final TypeDescriptor[] arguments;

    public TypeDescriptor(Class<?> classifier, boolean nullable, TypeDescriptor[] arguments) {
        this.classifier = classifier;
        this.nullable = nullable;
        this.arguments = arguments == null ? new TypeDescriptor[0] : arguments;
    }
}
