package unnamed;

/** The state a params view shows. */
public class ViewState {
}
