package unnamed;

/** A listener that can be suspended. */
public interface ListenerBase {
    void onSuspend();
}
