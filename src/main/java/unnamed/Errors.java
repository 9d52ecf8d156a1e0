package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Failures of code paths that their callers never expect to reach. */
public final class Errors {
    private Errors() {}

    /** No branch of an exhaustive choice matched the value. */
    public static Void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
