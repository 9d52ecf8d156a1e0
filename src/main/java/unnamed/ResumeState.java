package unnamed;

/** A state that follows a lifecycle: the state it targets, refreshed on each change. */
public class ResumeState {
    public int targetState;
    public int refreshed = -1;

    /** Takes the target state as the current one. */
    public void refresh() {
        refreshed = targetState;
    }
}
