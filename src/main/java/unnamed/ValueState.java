package unnamed;

/** A text field's committed text and selection (start and end packed as RangeUtils.packRange does). */
public final class ValueState {
    public final Text content;
    public final long selection;

    public ValueState(String text, long selection, int defaults) {
        this.content = new Text(text);
        this.selection = selection;
    }

    /** The text. */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
