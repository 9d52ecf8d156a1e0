package unnamed;

/** Where an action's work is dispatched. */
public class ActionDispatcher {
}
