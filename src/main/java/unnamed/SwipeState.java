package unnamed;

/** The state of a swipe gesture: currentValue is the observable value the swipe settles on. */
public final class SwipeState {
    public final Object currentValue;

    public SwipeState(Object currentValue) {
        this.currentValue = currentValue;
    }
}
