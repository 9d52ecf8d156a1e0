package unnamed;

/** A subscriber's callbacks: a() when it is disposed, b() with the error it receives. */
public abstract class ErrorObserver {
    public abstract void a();

    public abstract void b(Throwable th);
}
