package unnamed;

/** An item CaseDispatchLambda kind 3 shows in brackets, by its text. */
public interface BracketedItem {
}
