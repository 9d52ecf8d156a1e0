/*
 * Lets a span's image request reuse a cached bitmap or join a download already running for the
 * same key, which is built from both the url and the headers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads http(s) images for the markdown spans on the spans' loader thread. Requests for the same
 * cache key share one download; the decoded bitmap is cached and handed to every waiting callback
 * on the main thread. A failed load leaves the callbacks uncalled, so the spans keep their
 * placeholder.
 */
public final class RemoteImageLoader {
    public static final RemoteImageLoader INSTANCE = new RemoteImageLoader();
    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, List<Function1>> pending = new HashMap<>();

    public void load(Context context, String url, Map<String, String> headers, Function1 callback) {
        String key = ImageCache.cacheKey(url, headers);
        Bitmap cached = ImageCache.bitmaps.get(key);
        // A cache hit calls the callback at once, on the caller's thread, not posted to the main
        // thread.
        if (cached != null) {
            callback.invoke(cached);
            return;
        }
        // The check and the insert share one lock, so two callers with the same key cannot both
        // start a download: the first creates the list and goes on to fetch, later ones append and
        // return.
        synchronized (pending) {
            List<Function1> waiting = pending.get(key);
            if (waiting != null) {
                waiting.add(callback);
                return;
            }
            waiting = new ArrayList<>();
            waiting.add(callback);
            pending.put(key, waiting);
        }
        AsyncImageSpan.LOADER_EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            Request.Builder request = new Request.Builder().url(url);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(request.build()).execute()) {
                // A failed status or a missing body leaves bitmap null, as does a body that
                // decodeByteArray cannot decode.
                if (response.isSuccessful() && response.body() != null) {
                    byte[] bytes = response.body().bytes();
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            } catch (Exception e) {
                Log.w("RemoteImageLoader", "Loading " + url + " failed", e);
            }
            List<Function1> callbacks;
            // The key is removed whether or not the load worked, so a later request retries it; a
            // callback added after this starts a new download.
            synchronized (pending) {
                callbacks = pending.remove(key);
            }
            // Only a decoded bitmap is cached and posted to the main looper with the waiting
            // callbacks.
            if (bitmap != null) {
                ImageCache.bitmaps.put(key, bitmap);
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(callbacks, 10, bitmap));
            }
        });
    }
}
