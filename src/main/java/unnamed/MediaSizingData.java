package unnamed;

/** The sizing data of the media views: video (q) and other media (g). */
public final class MediaSizingData {
    private final Video video;
    private final NonVideoSizing media;

    public MediaSizingData(Video video, NonVideoSizing media) {
        this.video = video;
        this.media = media;
    }

    public Video q() {
        return video;
    }

    public NonVideoSizing g() {
        return media;
    }

    /** A video's largest width (a) and height (b), and its aspect ratio (d, width over height). */
    public static final class Video {
        public final float a;
        public final float b;
        public final float d;

        public Video(float a, float b, float d) {
            this.a = a;
            this.b = b;
            this.d = d;
        }
    }
}
