/*
 * Static helper that adds one to a CancellableJob's fakeCancellationCount in place.
 */
package unnamed;

/** Counts cancellations of jobs. */
public final class CancellationCounters {
    private CancellationCounters() {
    }

    public static void increaseFakeCancellationCount(CancellableJob job) {
        job.fakeCancellationCount++;
    }
}
