package unnamed;

/** The sizing data of the media views: video (q) and other media (g). */
public final class kmc {
    private final Video video;
    private final ja6 media;

    public kmc(Video video, ja6 media) {
        this.video = video;
        this.media = media;
    }

    public Video q() {
        return video;
    }

    public ja6 g() {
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
