package unnamed;

/** The first visible item of a measured list: [itemCount] is its main-axis size with spacing, the room its scroll offset has. */
public final class ScrollState {
    public final int itemCount;

    public ScrollState(int itemCount) {
        this.itemCount = itemCount;
    }
}
