package unnamed;

import java.util.Map;

import kotlin.Lazy;

/** The markdown view's styles that an image span reads: block and inline image styles, and headers. */
public final class SpanState {
    public final ImageStyle imageStyle;
    public final Lazy inlineImageStyle;
    public final Map imageHeaders;

    public SpanState(ImageStyle imageStyle, Lazy inlineImageStyle, Map imageHeaders) {
        this.imageStyle = imageStyle;
        this.inlineImageStyle = inlineImageStyle;
        this.imageHeaders = imageHeaders;
    }

    public ImageStyle imageStyle() {
        return imageStyle;
    }
}
