package unnamed;

/** A reference: its value, or a range (start, end). */
public final class ViewRef {
    public Object value;
    public final int start;
    public final int end;

    public ViewRef(Object value) {
        this(value, 0, 0);
    }

    public ViewRef(Object value, int start, int end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }
}
