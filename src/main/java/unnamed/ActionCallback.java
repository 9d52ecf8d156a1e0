package unnamed;

/** Called at a step of an action: its start, stop or finish. */
public class ActionCallback {
    /** Called with the value of the step. */
    public void onAction(Object value) {
    }
}
