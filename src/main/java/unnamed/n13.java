package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

/** Runs its work as one job at a time: b holds the running job, a is the work. */
public final class n13 {
    public final Runnable a;
    public final AtomicReference<Job> b = new AtomicReference<>();

    public n13(Runnable a) {
        this.a = a;
    }
}
