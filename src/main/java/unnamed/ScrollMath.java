package unnamed;

public final class ScrollMath {
    private ScrollMath() {}

    /** The item's offset on the main axis: y (the low half) for a vertical list, x (the high half) for a horizontal one. */
    public static int mainAxisOffset(ScrollItem item, Arrangement arrangement) {
        return arrangement == Arrangement.Vertical ? (int) item.offset : (int) (item.offset >> 32);
    }
}
