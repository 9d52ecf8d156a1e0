package unnamed;

/** The scroll position of a scrollable view. */
public class ScrollingState {
}
