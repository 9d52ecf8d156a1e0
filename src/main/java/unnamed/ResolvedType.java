/*
 * A resolved type: the reference to its class and the source it came from.
 */
package unnamed;

public final class ResolvedType {
    public final TypeReference reference;
    public final TypeSource source;

    public ResolvedType(TypeReference reference, TypeSource source) {
        this.reference = reference;
        this.source = source;
    }
}
