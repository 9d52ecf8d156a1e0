package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a loaded bitmap to the image span that asked for it, which then sizes and shows it. */
public final class ImageLoadCallback implements Function1<Bitmap, Unit> {
    public final int kind;
    public final Object target;

    public ImageLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        AsyncImageSpan span = (AsyncImageSpan) target;
        span.bitmapDrawable = new BitmapDrawable(span.context.getResources(), bitmap);
        span.updateDrawable();
        return Unit.INSTANCE;
    }
}
