package unnamed;

/** A job that counts the cancellations it received that did not stop it. */
public class CancellableJob {
    public int fakeCancellationCount;
}
