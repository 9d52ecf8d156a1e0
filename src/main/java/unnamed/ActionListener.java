package unnamed;

/** Listens to an action's progress. */
public class ActionListener {
}
