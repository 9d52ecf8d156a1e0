package unnamed;

public final class ResolvedType {
    public final TypeReference a;
    public final TypeSource source;

    public ResolvedType(TypeReference reference, TypeSource source) {
        this.a = reference;
        this.source = source;
    }
}
