package unnamed;

/** The pattern that a kind of phone number matches (empty when there is none). */
public final class PatternDesc {
    public final String pattern;

    public PatternDesc(String pattern) {
        this.pattern = pattern;
    }
}
