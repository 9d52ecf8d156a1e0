package unnamed;

/** The actions a view's content offers. */
public class ContentActions {
}
