package unnamed;

import kotlin.jvm.functions.Function0;

/** Owner of postToMainThread, the function that MainThreadPoster references. */
public final class MainThreadHelpers {
    private MainThreadHelpers() {
    }

    public static void postToMainThread(Function0 action) {
        MainThreadPoster.instance.invoke(action);
    }
}
