package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/** Decodes a local image: a path without scheme, or a file, content or resource URI. */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    /** Null when the image can't be read or decoded. */
    public static Bitmap decode(Context context, String url, BitmapFactory.Options options) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            return BitmapFactory.decodeFile(url, options);
        }
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream, null, options);
        } catch (Exception e) {
            return null;
        }
    }
}
