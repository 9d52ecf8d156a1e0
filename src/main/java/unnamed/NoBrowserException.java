package unnamed;

/** No browser can open the URL (25), or the tab intent has no URL left (28). */
public final class NoBrowserException extends CodedFailure {
    public NoBrowserException(int number) {
        super(number, FailureCode.NoMatchingBrowser);
    }
}
