package unnamed;

/** What owns a lifecycle tracker (none when it has no lifecycle). */
public interface LifecycleHost {
    LifecycleTracker getTracker();
}
