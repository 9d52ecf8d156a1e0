/*
 * Inline image span that shows a transparent placeholder until a bitmap is available, then sizes
 * and draws that bitmap inside a TextView. The constructor decodes local URIs synchronously
 * through the shared bitmap cache and hands http and https URLs to the remote loader, whose
 * callback receives this span. attachToView records the host view and measures its usable width.
 * setViewWidth and updateDrawable turn that width into lineHeight through computeHeight, then pick
 * a cached rendered bitmap or a scaling drawable. chooseHeight stretches the text line to
 * lineHeight, getDrawable sets the bounds that getSize and draw use, and invalidateView makes the
 * view and any relayout target measure again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;
import android.util.LruCache;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed-size spans take their width from the inline image style and ignore view width, ratio and
 * maxWidth; other spans follow the usable width of their view.
 */
public final class AsyncImageSpan extends ImageSpan implements LineHeightSpan {
    /**
     * Shared placeholder drawable, created on first use and returned by getDrawable until
     * currentDrawable is set.
     */
    public static final LazyValue PLACEHOLDER = new LazyValue(new LazyInitializer(8));
    public final float widthRatio;
    public final int width;
    public final String source;
    public final int styleFlags;
    public final int maxWidth;
    /**
     * Held weakly so the span does not keep a detached view alive; null until attachToView runs.
     */
    public WeakReference viewRef;
    /**
     * Null until updateDrawable finds a cached render or wraps the bitmap; getDrawable falls back
     * to PLACEHOLDER meanwhile.
     */
    public Drawable currentDrawable;
    public Function0 onLayoutChanged;
    public final String extraKey;
    public final boolean needsRelayout;
    /**
     * Full-size source bitmap; once it is set, width changes rebuild currentDrawable instead of
     * only adjusting lineHeight.
     */
    public BitmapDrawable bitmapDrawable;
    public final String tag;
    /**
     * Height in pixels that chooseHeight reserves for the line and that becomes the drawable's
     * height; recomputed whenever the width changes.
     */
    public int lineHeight;
    public final boolean isEmpty;
    /**
     * Last positive usable width passed to setViewWidth, used when the view reference has been
     * cleared; zero until then.
     */
    public int viewWidth;
    public final boolean fixedSize;
    /**
     * Key built from the loading URL and merged headers; null when there is no URL, which disables
     * loading and rendering.
     */
    public final String cacheKey;
    public final Context context;
    public static final ExecutorService LOADER_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Sizing fields are set before loading because a cached local bitmap calls updateDrawable from
     * inside the constructor, and that call needs width, maxWidth, widthRatio and extraKey.
     */
    public AsyncImageSpan(Context context, String url, SpanState spanState, boolean fixedSize, String tag, ImageSource imageSource) {
        // Starts with a fully transparent ColorDrawable; centre alignment exists only from API 29,
        // so older releases align to the baseline.
        super(new ColorDrawable(0), url, Build.VERSION.SDK_INT >= 29 ? DynamicDrawableSpan.ALIGN_CENTER : DynamicDrawableSpan.ALIGN_BASELINE);
        spanState.getClass();
        this.context = context;
        this.source = url;
        this.fixedSize = fixedSize;
        this.tag = tag;
        this.width = (int) (fixedSize ? ((InlineImageStyle) spanState.inlineImageStyle.getValue()).width : spanState.imageStyle().width);
        this.styleFlags = (int) spanState.imageStyle().styleFlags;
        // maxWidth, widthRatio and extraKey apply only to flexible spans; fixed spans zero them so
        // computeHeight falls back to width.
        this.maxWidth = fixedSize ? 0 : (int) spanState.imageStyle().maxWidth;
        this.widthRatio = fixedSize ? 0.0f : spanState.imageStyle().widthRatio;
        this.extraKey = fixedSize ? "" : spanState.imageStyle().extraKey;
        this.isEmpty = this.extraKey.length() == 0;
        // Only flexible spans whose height depends on the view width need the host to relayout
        // when that height changes.
        if (!fixedSize && (this.maxWidth > 0 || this.widthRatio > 0.0f)) {
            this.needsRelayout = true;
        } else {
            this.needsRelayout = false;
        }
        // Height used before any width is known: maxWidth when set, else width.
        this.lineHeight = (fixedSize || this.maxWidth <= 0) ? this.width : this.maxWidth;

        // An ImageSource replaces the URL used for loading and caching, but the source field keeps
        // the URL given by the caller.
        if (imageSource != null) {
            url = imageSource.url;
        }
        Map styleMap = spanState.imageHeaders;
        Map sourceHeaders;
        if (imageSource != null) {
            sourceHeaders = imageSource.headers;
        } else {
            sourceHeaders = null;
        }
        if (sourceHeaders == null) {
            sourceHeaders = Collections.EMPTY_MAP;
        }
        // The merged header map feeds both the cache key and the remote request.
        Map merged = MarkdownImageUtilsKt.mergeLowercaseMaps(styleMap, sourceHeaders);
        String strKey;
        if (url != null) {
            strKey = ImageCache.cacheKey(url, merged);
        } else {
            strKey = null;
        }
        this.cacheKey = strKey;
        if (url != null && strKey != null) {
            Uri parseUri = Uri.parse(url);
            String scheme = parseUri.getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase(Locale.ROOT);
                scheme.getClass();
            } else {
                scheme = null;
            }
            // Anything that is not http or https, including a URI with no scheme, is decoded
            // locally on the calling thread; a failed decode leaves the placeholder in place.
            if (!Intrinsics.areEqual(scheme, "http") && !Intrinsics.areEqual(scheme, "https")) {
                LruCache memoryCache = ImageCache.bitmaps;
                Bitmap cached = (Bitmap) memoryCache.get(this.cacheKey);
                Bitmap localBitmap;
                if (cached == null) {
                    localBitmap = BitmapDecoder.decode(context, url, null);
                } else {
                    localBitmap = cached;
                }
                if (localBitmap != null) {
                    // Only a fresh decode is stored, so a cache hit is not inserted a second time.
                    if (cached == null) {
                        memoryCache.put(this.cacheKey, localBitmap);
                    }
                    Resources resources = context.getResources();
                    resources.getClass();
                    this.bitmapDrawable = new BitmapDrawable(resources, localBitmap);
                    updateDrawable();
                    return;
                }
                return;
            }
            // Remote images load asynchronously, and the callback is handed this span.
            RemoteImageLoader.INSTANCE.load(context, url, merged, new ImageLoadCallback(28, this));
        }
    }

    /**
     * Subtracts the leading margins of every LeadingMarginSpan overlapping this span's range from
     * width i, clamped at zero. For example, i=1000 with margins 40 and 24 gives 936. When this
     * span is not in spanned (start is -1), i is returned unchanged.
     */
    public final int adjustForLeadingMargin(Spanned spanned, int i) {
        int spanStart = spanned.getSpanStart(this);
        Integer start = spanStart;
        if (spanStart < 0) {
            start = null;
        }
        if (start != null) {
            int intValue = start;
            int spanEnd = spanned.getSpanEnd(this);
            // Guards against a reversed range so getSpans always receives start <= end.
            if (spanEnd < intValue) {
                spanEnd = intValue;
            }
            int margin = 0;
            Object[] spans = spanned.getSpans(intValue, spanEnd, LeadingMarginSpan.class);
            spans.getClass();
            for (Object obj : spans) {
                margin += ((LeadingMarginSpan) obj).getLeadingMargin(true);
            }
            i -= margin;
            if (i < 0) {
                return 0;
            }
        }
        return i;
    }

    /**
     * Usable image width: the layout width once the view is laid out, else the view width, clamped
     * at zero, then reduced by leading margins when the text carries spans.
     */
    public final int measureViewWidth(TextView textView) {
        int layoutWidth;
        Layout layout = textView.getLayout();
        if (layout != null) {
            layoutWidth = layout.getWidth();
        } else {
            layoutWidth = textView.getWidth();
        }
        if (layoutWidth < 0) {
            layoutWidth = 0;
        }
        Spanned spanned = null;
        CharSequence text = textView.getText();
        if (text instanceof Spanned) {
            spanned = (Spanned) text;
        }
        if (spanned == null) {
            return layoutWidth;
        }
        return adjustForLeadingMargin(spanned, layoutWidth);
    }

    public final void attachToView(TextView textView, LayoutCallback callback) {
        textView.getClass();
        this.onLayoutChanged = callback;
        this.viewRef = new WeakReference(textView);
        if (!this.fixedSize) {
            int measuredWidth = measureViewWidth(textView);
            // Zero means the view is not measured yet, and setViewWidth would ignore it; a task
            // holding this span and the view is posted to run after the current message.
            if (measuredWidth > 0) {
                setViewWidth(measuredWidth);
            }
            textView.post(new TaskRunnable(this, 12, textView));
        }
    }

    /**
     * Grows the line's descent and bottom so the line is at least lineHeight tall. For example,
     * ascent -20 and descent 6 give a text height of 26, so a lineHeight of 200 adds 174 to both.
     * Fixed spans, and lines that are already tall enough, are left unchanged.
     */
    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int textHeight = 0;
        int targetHeight = 0;
        if (fontMetricsInt != null && !this.fixedSize) {
            textHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
            targetHeight = this.lineHeight;
            if (targetHeight > textHeight) {
                int extra = targetHeight - textHeight;
                fontMetricsInt.descent += extra;
                fontMetricsInt.bottom += extra;
            }
        }
    }

    /**
     * Makes the host measure this span again. For width-dependent spans it then asks exactly one
     * relayout target, checked in this order: the onLayoutChanged callback, a ManagedTextView's
     * layout manager, or the nearest RelayoutHost ancestor.
     */
    public final void invalidateView() {
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            TextView textView = (TextView) weakReference.get();
            if (textView != null) {
                CharSequence charSequence = textView.getText();
                if (charSequence instanceof Spannable) {
                    // Re-setting the span makes the text view measure it again.
                    Spannable spannable = (Spannable) charSequence;
                    int spanStart = spannable.getSpanStart(this);
                    int spanEnd = spannable.getSpanEnd(this);
                    // Skipped once the span has been removed from the text; flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE.
                    if (spanStart != -1 && spanEnd != -1) {
                        spannable.setSpan(this, spanStart, spanEnd, 33);
                    }
                } else {
                    // Text that is not Spannable cannot hold the span, so the view is simply
                    // redrawn and laid out again.
                    textView.invalidate();
                    textView.requestLayout();
                }
                if (this.needsRelayout) {
                    Function0 function0 = this.onLayoutChanged;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    if (textView instanceof ManagedTextView) {
                        ((ManagedTextView) textView).getLayoutManager().relayout();
                        return;
                    }
                    RelayoutHost host = ViewParents.findRelayoutHost(textView);
                    if (host != null) {
                        host.relayoutChildren();
                    }
                }
            }
        }
    }

    /**
     * Fixed spans sit on the baseline with 10% of their height hanging below it: height 40 at
     * baseline 100 puts the top at 64 and the bottom at 104. Other spans draw from the line top,
     * into the space chooseHeight reserved.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float f, int top, int y, int bottom, Paint paint) {
        canvas.getClass();
        paint.getClass();
        Drawable drawable = getDrawable();
        boolean fixedSize = this.fixedSize;
        // The save and restoreToCount pair also runs when drawing throws, so the translation never
        // carries over into later text drawing.
        int save = canvas.save();
        try {
            if (fixedSize) {
                int height = drawable.getBounds().height();
                canvas.translate(f, height * 0.1f + (y - height));
            } else {
                canvas.translate(f, top);
            }
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } catch (Throwable th) {
            canvas.restoreToCount(save);
            throw th;
        }

    }

    /**
     * Height for usable width i. Fixed spans use width. Otherwise widthRatio applies when both it
     * and i are positive, so i=900 with ratio 1.5 gives 600. With no maxWidth the result is width;
     * otherwise the bitmap's aspect ratio scales i and maxWidth caps the result.
     */
    public final int computeHeight(int i) {
        Pair pair;
        if (!this.fixedSize) {
            if (this.widthRatio > 0.0f && i > 0) {
                int ratio = (int) (((float) i) / this.widthRatio);
                if (ratio < 1) {
                    return 1;
                }
                return ratio;
            }
            if (this.maxWidth <= 0) {
                return this.width;
            }
            // Dimensions come from the loaded bitmap, else from the shared cache, else 0x0, which
            // falls through to maxWidth below.
            BitmapDrawable bitmap = this.bitmapDrawable;
            if (bitmap != null) {
                pair = new Pair(Integer.valueOf(bitmap.getIntrinsicWidth()), Integer.valueOf(bitmap.getIntrinsicHeight()));
            } else {
                Bitmap cached;
                if (this.cacheKey != null && (cached = (Bitmap) ImageCache.bitmaps.get(this.cacheKey)) != null) {
                    pair = new Pair(Integer.valueOf(cached.getWidth()), Integer.valueOf(cached.getHeight()));
                } else {
                    pair = new Pair(Integer.valueOf(0), Integer.valueOf(0));
                }
            }
            int imageWidth = ((Number) pair.getFirst()).intValue();
            int imageHeight = ((Number) pair.getSecond()).intValue();
            // An unknown target width or image size falls back to maxWidth.
            if (i <= 0) {
                return this.maxWidth;
            }
            if (imageWidth <= 0) {
                return this.maxWidth;
            }
            if (imageHeight <= 0) {
                return this.maxWidth;
            }
            // i=800 with a 400x300 image gives 600, which is capped to 500 when maxWidth is 500;
            // results below 1 become 1.
            int v = (int) Math.min(this.maxWidth, (float) i * imageHeight / imageWidth);
            if (v < 1) {
                return 1;
            }
            return v;
        }
        return this.width;
    }

    /**
     * Advance width is the right edge of the bounds that getDrawable has just set; vertical space
     * is left to chooseHeight.
     */
    @Override 
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        paint.getClass();
        Drawable drawable = getDrawable();
        return drawable.getBounds().right;
    }

    /**
     * Ignores non-positive and unchanged widths. With a bitmap it rebuilds the drawable; without
     * one, a width-dependent span only updates lineHeight, and relayouts only when the computed
     * height actually changes.
     */
    public final void setViewWidth(int i) {
        int computedHeight;
        if (i > 0 && this.viewWidth != i) {
            this.viewWidth = i;
            if (this.bitmapDrawable != null) {
                updateDrawable();
            } else if (this.needsRelayout && (computedHeight = computeHeight(i)) != this.lineHeight) {
                this.lineHeight = computedHeight;
                invalidateView();
            }
        }
    }

    /**
     * Does nothing before a bitmap is loaded. It picks the target width (fixed width, else the
     * live view's usable width, else the last viewWidth) and stores computeHeight of it in
     * lineHeight. It then uses a rendered bitmap cached for that exact size, style flags and keys,
     * or otherwise wraps the source bitmap in a ScaledImageDrawable.
     */
    public final void updateDrawable() {
        Drawable drawable2;
        BitmapDrawable bitmapDrawable = this.bitmapDrawable;
        if (bitmapDrawable != null) {
            int targetWidth;
            if (this.fixedSize) {
                targetWidth = this.width;
            } else {
                int measuredWidth;
                WeakReference weakReference = this.viewRef;
                TextView textView;
                if (weakReference != null && (textView = (TextView) weakReference.get()) != null) {
                    measuredWidth = measureViewWidth(textView);
                } else {
                    measuredWidth = this.viewWidth;
                }
                targetWidth = measuredWidth;
                if (targetWidth < 0) {
                    targetWidth = 0;
                }
            }
            int computedHeight = computeHeight(targetWidth);
            this.lineHeight = computedHeight;
            String cacheKey = this.cacheKey;
            // Without a cache key only lineHeight changes; no drawable is built and the view is
            // not invalidated.
            if (cacheKey != null) {
                String extraKey = this.extraKey;
                extraKey.getClass();
                Bitmap bitmap = (Bitmap) ImageCache.renderedBitmaps.get(ImageCache.renderKey(targetWidth, computedHeight, this.styleFlags, cacheKey, extraKey));
                if (bitmap != null) {
                    Resources resources = this.context.getResources();
                    resources.getClass();
                    drawable2 = new BitmapDrawable(resources, bitmap);
                    drawable2.setBounds(0, 0, targetWidth, this.lineHeight);
                    this.currentDrawable = drawable2;
                } else {
                    int lineHeight = this.lineHeight;
                    int styleFlags2 = this.styleFlags;
                    String extraKey2 = this.extraKey;
                    RenderSpec spanSpec = new RenderSpec(targetWidth, lineHeight, styleFlags2, cacheKey, extraKey2);
                    boolean fixedSize = this.fixedSize;
                    boolean isEmpty2 = this.isEmpty;
                    Drawable computedDrawable = bitmapDrawable;
                    // The boolean after styleFlags is true for flexible spans; the RenderSpec
                    // carries the same size and keys that the cache lookup above used.
                    ScaledImageDrawable scaledDrawable = new ScaledImageDrawable(computedDrawable, targetWidth, lineHeight, styleFlags2, true ^ fixedSize, extraKey2, isEmpty2, spanSpec);
                    this.currentDrawable = scaledDrawable;
                }
                // Runs on both paths so the host picks up the new size.
                invalidateView();
            }
        }
    }

    /**
     * Returns currentDrawable or the placeholder. Drawables other than ScaledImageDrawable get
     * their bounds here: fixed width, else viewWidth when known, else intrinsic width (the
     * ColorDrawable placeholder reports -1, which is clamped to 0), with lineHeight as the height.
     */
    @Override
    public final Drawable getDrawable() {
        int boundsWidth;
        Drawable computedDrawable = this.currentDrawable;
        if (computedDrawable == null) {
            computedDrawable = (ColorDrawable) PLACEHOLDER.getValue();
        }
        if (!(computedDrawable instanceof ScaledImageDrawable)) {
            if (this.fixedSize) {
                boundsWidth = this.width;
            } else {
                Integer effectiveWidth;
                if (this.viewWidth > 0) {
                    effectiveWidth = this.viewWidth;
                } else {
                    effectiveWidth = null;
                }
                if (effectiveWidth != null) {
                    boundsWidth = effectiveWidth;
                } else {
                    boundsWidth = computedDrawable.getIntrinsicWidth();
                }
            }
            int clampedWidth = boundsWidth < 0 ? 0 : boundsWidth;
            computedDrawable.setBounds(0, 0, clampedWidth, this.lineHeight < 0 ? 0 : this.lineHeight);
        }
        return computedDrawable;
    }
}
