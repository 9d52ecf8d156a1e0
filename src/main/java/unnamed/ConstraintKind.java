/*
 * Names three kinds of constraint as a fixed set of enum constants.
 */
package unnamed;

public enum ConstraintKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION;

    private ConstraintKind() {
    }
}
