package unnamed;

/** The receiver of CaseDispatchLambda kinds 13 and 14, which leave it as it is. */
public interface IgnoredReceiver {
}
