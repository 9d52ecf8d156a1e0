/*
 * Rethrows every error passed to b as the same throwable, unwrapped even when it is checked, and
 * clears the subscriber field when a runs.
 */
package unnamed;

public final class ErrorSubscriber extends ErrorObserver {
    public Subscriber subscriber;

    @Override // unnamed.ErrorObserver
    public final void b(Throwable th) {
        throw sneakyThrow(th);
    }

    @Override // unnamed.ErrorObserver
    public final void a() {
        this.subscriber = null;
    }

    // rethrows the error as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
