package unnamed;

/** A text annotation of a kind, which CaseDispatchLambda kind 17 filters on. */
public final class TextAnnotation {
    public final TextAnnotationKind kind;

    public TextAnnotation(TextAnnotationKind kind) {
        this.kind = kind;
    }
}
