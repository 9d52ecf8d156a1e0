package unnamed;

/** Text that semantics carries as an annotated string. */
public final class RichText {
    public final String text;

    public RichText(String text) {
        this.text = text;
    }
}
