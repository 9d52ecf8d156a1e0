/*
 * Drives the app's tasks under Robolectric, mostly by giving TaskRunnable a target, a task number
 * and an argument and running it on the test thread, then checking the target's state or the
 * events it sent. The tests cover icon alias switching, keyboard animation events, remote image
 * loading, scan results and several small callbacks. Some of them set or read static state
 * directly (AppIconState, ImageCache, ScanResultRelay), so each test prepares that state itself
 * before running a task.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.WindowInsetsAnimation;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.impl.Observable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.JavaOnlyMap;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.ApiException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.imageio.ImageIO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MergedTasksTest {
    /**
     * Taken through its lifecycle to resumed. JUnit makes a fresh test instance per method, so
     * each test gets its own activity, and its package name is the one the icon aliases are formed
     * from.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final String packageName = activity.getPackageName();

    /**
     * Names a component in this package whose class is the package name, a dot and the given name,
     * e.g. IconA becomes <package>.IconA, the form used both in the package manager and in
     * AppIconState.
     */
    private ComponentName alias(String name) {
        return new ComponentName(packageName, packageName + "." + name);
    }

    /** Puts this app's process at the given importance and asks for a switch from icon A to B (or a missing C). */
    private AppIconChanger prepareIconSwitch(int importance, String target) {
        // Registers one running process for this package, so the importance set below is the only
        // process state the shadow activity manager reports.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(packageName, 1, null);
        process.importance = importance;
        shadowOf((ActivityManager) activity.getSystemService("activity")).setProcesses(Collections.singletonList(process));
        PackageManager packageManager = activity.getPackageManager();
        shadowOf(packageManager).addActivityIfNotPresent(alias("IconA"));
        shadowOf(packageManager).addActivityIfNotPresent(alias("IconB"));
        // AppIconState is static, so each call overwrites the package manager, package name and
        // pending alias, and clears the known aliases before refilling them; nothing carries over
        // between the three switches in the test.
        AppIconState.packageManager = packageManager;
        AppIconState.packageName = packageName;
        AppIconState.pendingAlias = alias(target).getClassName();
        AppIconState.knownAliases.clear();
        AppIconState.knownAliases.addAll(Arrays.asList(alias("IconA").getClassName(), alias("IconB").getClassName()));
        return new AppIconChanger(true);
    }

    @Test
    public void appIconAliasSwitchesOnlyInBackgroundAndToAnExistingAlias() {
        PackageManager packageManager = activity.getPackageManager();
        // Importance 100 is the foreground level, so no switch happens: IconB keeps the default
        // setting 0 and both aliases stay known.
        AppIconChanger changer = prepareIconSwitch(100, "IconB");
        new TaskRunnable(changer, 3, activity).run();
        assertEquals(0, packageManager.getComponentEnabledSetting(alias("IconB")));
        assertEquals(2, AppIconState.knownAliases.size());

        // At 400 the app is in the background, but IconC was never added to the package manager,
        // so IconA stays at 0, the alias list is untouched and no change is left in progress.
        changer = prepareIconSwitch(400, "IconC");
        new TaskRunnable(changer, 3, activity).run();
        assertEquals(0, packageManager.getComponentEnabledSetting(alias("IconA")));
        assertEquals(2, AppIconState.knownAliases.size());
        assertFalse(changer.changeInProgress);

        // Only a background process with a registered target switches: the old alias is disabled,
        // the new one enabled, and the known alias list is emptied.
        changer = prepareIconSwitch(400, "IconB");
        new TaskRunnable(changer, 3, activity).run();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(alias("IconA")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(alias("IconB")));
        assertTrue(AppIconState.knownAliases.isEmpty());
        assertFalse(changer.changeInProgress);
    }

    /**
     * Builds insets holding only a bottom IME inset of the given height, marked visible when the
     * height is above zero, so 300 stands for a shown keyboard and 0 for a hidden one.
     */
    private static WindowInsetsCompat keyboardInsets(int height) {
        return new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, height))
                .setVisible(WindowInsetsCompat.Type.ime(), height > 0)
                .build();
    }

    @Test
    public void keyboardShowAndHideReachJavaScriptListeners() {
        View view = new View(activity);
        view.setId(42);
        ReactContextRef context = new ReactContextRef();
        List<Object> events = new ArrayList<>();
        // Each listener appends the event name and then its parameters, so events hold pairs:
        // indexes 0 and 1 are the first event, 2 and 3 the second, 4 and 5 the third.
        for (String name : new String[] {"KeyboardController::keyboardDidShow", "KeyboardController::keyboardDidHide", "onUserDrivenAnimationEnded", KeyboardTransitionEvent.END}) {
            context.addListener(name, params -> {
                events.add(name);
                events.add(params);
                return Unit.INSTANCE;
            });
        }
        // The id 42 is what later shows up in the tags list of the third event.
        KeyboardAnimationCallback callback = new KeyboardAnimationCallback(view, context, 1);
        // An IME-type platform animation lasting 250 ms; the same wrapper is ended three times
        // below.
        InsetsAnimationWrapper animation = new InsetsAnimationWrapper(new WindowInsetsAnimation(WindowInsetsCompat.Type.ime(), null, 250));

        callback.insets = keyboardInsets(300);
        callback.duration = 250;
        // Task 14 ends the animation. With a 300 px keyboard it sends keyboardDidShow with
        // progress 1, then END with target 1 and duration 250, and resets the callback's duration
        // to 0.
        new TaskRunnable(callback, 14, animation).run();
        assertEquals("KeyboardController::keyboardDidShow", events.get(0));
        assertEquals(1.0, (Double) ((JavaOnlyMap) events.get(1)).get("progress"), 0.0);
        assertEquals(KeyboardTransitionEvent.END, events.get(2));
        assertEquals(1.0, (Double) ((JavaOnlyMap) events.get(3)).get("target"), 0.0);
        assertEquals(250, ((JavaOnlyMap) events.get(3)).get("duration"));
        assertEquals(Collections.singletonList(42), ((JavaOnlyMap) events.get(5)).get("tags"));
        assertEquals(0, callback.duration);

        events.clear();
        // A zero height makes the same end step report a hide with progress 0.
        callback.insets = keyboardInsets(0);
        new TaskRunnable(callback, 14, animation).run();
        assertEquals("KeyboardController::keyboardDidHide", events.get(0));
        assertEquals(0.0, (Double) ((JavaOnlyMap) events.get(1)).get("progress"), 0.0);

        // An ignored animation ends silently and leaves the set.
        events.clear();
        callback.ignoredAnimations.add(animation);
        new TaskRunnable(callback, 14, animation).run();
        assertTrue(events.isEmpty());
        assertTrue(callback.ignoredAnimations.isEmpty());
    }

    /**
     * Encodes a blank RGB image of the given size as PNG with the JVM's ImageIO, giving the mock
     * server real image bytes to serve.
     */
    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Measures and lays out the view at an exact width and a fixed 100 px height; the span takes
     * its width from the view it is attached to.
     */
    private static void layOut(TextView view, int width) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 100);
    }

    @Test
    public void remoteImageSpanShowsPlaceholderThenBitmapAndRemeasures() throws Exception {
        MockWebServer server = new MockWebServer();
        // The single queued response, an 80 by 60 PNG, serves the span's download.
        server.enqueue(new MockResponse().setBody(new Buffer().write(png(80, 60))));
        server.start();
        try {
            // The header map carries X-Token, which the recorded request must show.
            SpanState state = new SpanState(new ImageStyle(100f, 0f, 400f, 0f, "block"), new LazyValue(() -> new InlineImageStyle(20f)), Collections.singletonMap("X-Token", "t"));
            String url = server.url("/photo.png").toString();
            AsyncImageSpan span = new AsyncImageSpan(activity, url, state, false, "img", null);
            // Until the bitmap arrives the span shows a ColorDrawable placeholder 400 high.
            assertTrue(span.getDrawable() instanceof ColorDrawable);
            assertEquals(400, span.getDrawable().getBounds().height());

            TextView textView = new TextView(activity);
            textView.setText("image");
            layOut(textView, 300);
            int[] relayouts = {0};
            // Attaching gives the span the view's 300 px width and starts the download. The
            // request the server then takes carries the custom header, and header names match
            // regardless of case, hence x-token.
            span.attachToView(textView, () -> relayouts[0]++);
            assertEquals(300, span.viewWidth);
            assertEquals("t", server.takeRequest().getHeader("x-token"));

            // The download finishes off the test thread, so this polls the shared ImageCache up to
            // 100 times at 50 ms, about 5 seconds, and then idles the main looper so work queued
            // there runs before the checks.
            for (int i = 0; i < 100 && ImageCache.bitmaps.get(span.cacheKey) == null; i++) {
                Thread.sleep(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // An 80x60 image at 300 wide is 225 high.
            assertTrue(span.getDrawable() instanceof ScaledImageDrawable);
            assertEquals(225, span.lineHeight);
            // getSize reports the view's width, 300, as the span's width.
            assertEquals(300, span.getSize(new android.graphics.Paint(), "image", 0, 5, null));
            // The relayout callback given to attachToView fired at least once.
            assertTrue(relayouts[0] > 0);

            // The posted re-measure picks up the view's new width.
            layOut(textView, 200);
            // Task 12 runs that re-measure directly: at 200 wide the image is 200 * 60 / 80 = 150
            // high.
            new TaskRunnable(span, 12, textView).run();
            assertEquals(200, span.viewWidth);
            assertEquals(150, span.lineHeight);
        } finally {
            // Shut down in finally so that a failed assertion does not leave the server running.
            server.shutdown();
        }
    }

    @Test
    public void phoneNumberPatternMatchesOnlyTheWholeNumber() {
        // The pattern must cover the whole string: ten digits, a 7 and then 1-9, match, while an
        // eleventh digit or a leading 6 fails, and an empty pattern matches no number.
        CallbackHolder matcher = new CallbackHolder(0);
        PatternDesc mobile = new PatternDesc("7[1-9]\\d{8}");
        assertTrue(matcher.matchesPattern("7123456789", mobile));
        assertFalse(matcher.matchesPattern("71234567890", mobile));
        assertFalse(matcher.matchesPattern("6123456789", mobile));
        assertFalse(matcher.matchesPattern("7123456789", new PatternDesc("")));
    }

    @Test
    public void barcodeScannerResultCompletesTheWaitingScan() throws Exception {
        Parcel parcel = Parcel.obtain();
        // The barcode is written to a parcel and its raw bytes are sent as the
        // extra_barcode_result extra, the form the result handler reads back.
        new BarcodeParcel(256, "https://t3.example/pair", "pair").writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        Intent data = new Intent().putExtra("extra_barcode_result", bytes);

        Activity scanner = Robolectric.buildActivity(GmsBarcodeScanningDelegateActivity.class).get();
        // The scan task is taken before any result arrives, and the result then completes this
        // waiting task.
        Task<ScannedBarcode> scan = ScanResultRelay.await();
        // A RESULT_OK result gives the barcode's raw value and finishes the scanner activity.
        new CallbackHolder(scanner).onActivityResult(new ActivityResult(Activity.RESULT_OK, data));
        assertEquals("https://t3.example/pair", scan.getResult().getRawValue());
        assertTrue(scanner.isFinishing());

        scan = ScanResultRelay.await();
        // A cancelled result fails the next waiting scan with an ApiException whose status code is
        // the extra_error_code value, 201.
        new CallbackHolder(scanner).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, new Intent().putExtra("extra_error_code", 201)));
        assertEquals(201, ((ApiException) scan.getException()).getStatusCode());
    }

    @Test
    public void observableValueReachesObserversAndFuturesOrFailsBeforeItIsSet() throws Exception {
        ObservableValue observable = new ObservableValue();
        List<Object> seen = new ArrayList<>();
        Observable.Observer<Object> observer = new Observable.Observer<Object>() {
            @Override
            public void onNewData(Object value) {
                seen.add(value);
            }

            @Override
            public void onError(Throwable t) {
                seen.add(t);
            }
        };
        // Task 17 subscribes the observer. No value is set yet, so it receives neither data nor an
        // error.
        new TaskRunnable(observable, 17, observer).run();
        assertTrue(seen.isEmpty());
        // getFuture runs its resolver at once, so task 18 completes the completer while the value
        // is still unset, failing the future with IllegalStateException.
        ListenableFuture<Object> unset = CallbackToFutureAdapter.getFuture(c -> {
            new TaskRunnable(observable, 18, c).run();
            return "read";
        });
        try {
            unset.get();
            throw new AssertionError("an unset value must fail the future");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }

        // Once the state is set, the next subscription delivers ready and the next read resolves
        // with it.
        observable.state.set(new ValueBox("ready"));
        new TaskRunnable(observable, 17, observer).run();
        assertEquals("ready", CallbackToFutureAdapter.getFuture(c -> {
            new TaskRunnable(observable, 18, c).run();
            return "read";
        }).get());
        // Task 19 takes an observer paired with a string and passes the box's content to that
        // observer; the paired string itself is never delivered.
        new TaskRunnable(Map.entry(observer, "ignored"), 19, new ValueBox("next")).run();
        assertEquals(Arrays.asList("ready", "next"), seen);
    }

    @Test
    public void launchErrorEndsBothLaunchStepsAndFinishesWithTheError() {
        List<Object> finished = new ArrayList<>();
        // Both launch steps start pending, and the finish callback records each list of errors it
        // is given.
        UpdateLoader loader = new UpdateLoader(Set.of(UpdateStep.LAUNCH_NEW_UPDATE, UpdateStep.LAUNCH_CACHED_UPDATE), errors -> {
            finished.add(errors);
            return Unit.INSTANCE;
        });
        Exception error = new IllegalStateException("no update");
        // Task 1 feeds in the launch error: both steps end, leaving none pending, and finish runs
        // once with a list holding only that error.
        new TaskRunnable(loader, 1, error).run();
        assertTrue(loader.pendingSteps.isEmpty());
        assertEquals(Collections.singletonList(Collections.singletonList(error)), finished);
    }

    @Test
    public void datatransportJobEndsWithoutAReschedule() {
        JobInfoSchedulerService service = Robolectric.buildService(JobInfoSchedulerService.class).get();
        // Task 13 runs the job with null parameters; the shadow service then reports the job
        // finished with no reschedule.
        new TaskRunnable(service, 13, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void imageCallbacksGetTheBitmapOrDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        List<Object> got = new ArrayList<>();
        Function1<Object, Unit> callback = value -> {
            got.add(value);
            return Unit.INSTANCE;
        };
        // Task 10 gives the bitmap to each callback in the list, here the same one twice, and task
        // 11 gives the drawable to one callback, so the bitmap is seen twice before the drawable.
        new TaskRunnable(Arrays.asList(callback, callback), 10, bitmap).run();
        Drawable drawable = new ColorDrawable(0xff00ff00);
        new TaskRunnable(callback, 11, drawable).run();
        assertEquals(Arrays.asList(bitmap, bitmap, drawable), got);
    }

    @Test
    public void materialButtonRelayoutRunsTheChangeThenRequestsLayout() {
        // MaterialButton needs a MaterialComponents theme for its styling, so the activity is
        // wrapped in one.
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        button.setText("Send");
        button.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Measuring and laying out clears any pending layout request, so a later true can only
        // come from the task.
        button.layout(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
        assertFalse(button.isLayoutRequested());
        // Task 21 runs the given change, here a 12 px corner radius, and then requests layout.
        new TaskRunnable(button, 21, (Runnable) () -> button.setCornerRadius(12)).run();
        assertEquals(12, button.getCornerRadius());
        assertTrue(button.isLayoutRequested());
    }
}
