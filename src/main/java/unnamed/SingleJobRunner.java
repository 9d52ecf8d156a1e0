package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

/** Runs its work as one job at a time: currentJob holds the running job. */
public final class SingleJobRunner {
    public final Runnable work;
    public final AtomicReference<Job> currentJob = new AtomicReference<>();

    public SingleJobRunner(Runnable work) {
        this.work = work;
    }
}
