package unnamed;

import java.util.Map;

/** Where an image span loads from: a URL and the headers to send with it. */
public final class ImageSource {
    public final String url;
    public final Map headers;

    public ImageSource(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }
}
