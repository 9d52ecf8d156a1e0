package unnamed;

/** The state a result is resumed with: the value, or the failure as kotlin.Result keeps it. */
public final class ResultStates {
    private ResultStates() {
    }

    public static Object toState(Object result) {
        return result;
    }
}
