package unnamed;

/** Called at a step of an action: its start, stop or finish. */
public class ActionCallback {
}
