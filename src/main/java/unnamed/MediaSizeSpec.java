package unnamed;

/** What a media view is sized for: the media's kind (a) and a size set for it (b, or null). */
public final class MediaSizeSpec {
    public final Kind a;
    public final MediaWidthOverride b;

    public MediaSizeSpec(Kind a, MediaWidthOverride b) {
        this.a = a;
        this.b = b;
    }

    /** A media kind by name (b), such as "video" or "image". */
    public static final class Kind {
        public final String b;

        public Kind(String b) {
            this.b = b;
        }
    }
}
