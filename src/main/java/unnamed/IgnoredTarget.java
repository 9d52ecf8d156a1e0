package unnamed;

/** The receiver of CaseDispatchLambda kinds 15 and 16, which leave it as it is. */
public interface IgnoredTarget {
}
