package unnamed;

/** The owner that CaseDispatchLambda kind 25 is created for. */
public interface AcceptAllOwner {
}
