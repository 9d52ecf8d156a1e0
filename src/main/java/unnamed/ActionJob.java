package unnamed;

/** The job an action runs as. */
public class ActionJob {
}
