package unnamed;

/** A styled piece of a row's text: its colour (null for the text colour) and typeface style. */
public final class SpanText {
    public final String text;
    public final Integer color;
    public final int style;

    public SpanText(String text, Integer color, int style) {
        this.text = text;
        this.color = color;
        this.style = style;
    }
}
