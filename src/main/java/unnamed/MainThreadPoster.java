/*
 * Exposes postToMainThread as a one-argument Kotlin function reference, so the shared instance can
 * be passed wherever a Function1 is expected, and each call posts the given Function0 to the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainThreadPoster extends FunctionReferenceImpl implements Function1 {
    public static final MainThreadPoster instance = new MainThreadPoster(1, MainThreadHelpers.class, "postToMainThread", "postToMainThread(Lkotlin/jvm/functions/Function0;)V", 1);

    @Override
    public final Object invoke(Object arg) {
        Function0 action = (Function0) arg;
        // getClass throws a NullPointerException on a null action here, rather than later on the
        // main thread.
        action.getClass();
        new Handler(Looper.getMainLooper()).post(new InvokeRunnable(action, 5));
        return Unit.INSTANCE;
    }

    public MainThreadPoster(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
