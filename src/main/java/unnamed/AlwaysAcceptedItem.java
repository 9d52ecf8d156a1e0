package unnamed;

/** What CaseDispatchLambda kind 25 accepts, whatever it holds. */
public interface AlwaysAcceptedItem {
}
