package unnamed;

/** The kinds of a text annotation; CaseDispatchLambda kind 17 keeps all but links. */
public enum TextAnnotationKind {
    LINK
}
