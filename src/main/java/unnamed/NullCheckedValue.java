package unnamed;

/** What CaseDispatchLambda kind 0 receives and checks for null. */
public interface NullCheckedValue {
}
