package unnamed;

public final class ErrorSubscriber extends rk0 {
    public kl4 subscriber;

    @Override // unnamed.rk0
    public final void b(Throwable th) {
        throw sneakyThrow(th);
    }

    @Override // unnamed.rk0
    public final void a() {
        this.subscriber = null;
    }

    // rethrows the error as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
