package unnamed;

/** The configuration of a swipeable sheet: the swipe state it reads its current value from. */
public final class FloatConfig {
    public final SwipeState swipeState;

    public FloatConfig(SwipeState swipeState) {
        this.swipeState = swipeState;
    }
}
