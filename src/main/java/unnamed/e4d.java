package unnamed;

/** A node with a colour for each state (l(true) when selected, l(false) otherwise) and its descriptor (d, or null). */
public final class e4d {
    public final sd7 d;
    private final pha selected;
    private final pha unselected;

    public e4d(sd7 d, pha selected, pha unselected) {
        this.d = d;
        this.selected = selected;
        this.unselected = unselected;
    }

    public pha l(boolean flag) {
        return flag ? selected : unselected;
    }
}
