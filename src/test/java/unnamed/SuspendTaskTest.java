/*
 * Tests SuspendTask, one class whose constructor arguments and trailing int choose which body
 * invokeSuspend runs. The bodies cover a throttle map kept in SharedPreferences, update extra
 * params, custom pages, date pickers, audio and video players, a URI byte cache, image loading and
 * caching, state setters, and a runner that keeps one job at a time. Most tests call invokeSuspend
 * directly with Unit on the test thread and check its return value or side effects. One test
 * passes tasks to runBlocking to show they also work as coroutine blocks.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.FileDataSource;

import com.bumptech.glide.load.model.GlideUrl;
import com.facebook.react.bridge.ReactApplicationContext;
import expo.modules.image.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import expo.modules.clerk.ClerkUserButtonNativeView;
import expo.modules.kotlin.jni.worklets.Worklet;
import expo.modules.ui.DatePickerResult;
import expo.modules.ui.DateRangePickerResult;
import expo.modules.ui.state.ObservableState;
import expo.modules.ui.state.WorkletCallback;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.updates.db.UpdatesDatabase;
import expo.modules.video.enums.AudioMixingMode;
import expo.modules.video.player.VideoPlayer;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskTest {
    /**
     * Robolectric gives each test a new application, so the throttle preferences start empty in
     * every test.
     */
    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("throttler", Context.MODE_PRIVATE);
    private final ThrottlerStore store = new ThrottlerStore(preferences, Json.Default);

    /**
     * Task 0 reads the stored map and returns it directly.
     */
    private Object read() {
        return new SuspendTask(store, null, 0).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void throttlerMapRoundTripsThroughPreferencesAndABadStringReadsEmpty() {
        // With nothing stored, the read returns an empty map, not null.
        assertEquals(Map.of(), read());
        Map<String, Long> sent = new LinkedHashMap<>();
        sent.put("event:a", 1700000000000L);
        // Task 1 writes the given map into the preferences as JSON.
        new SuspendTask(store, sent, null, 1).invokeSuspend(Unit.INSTANCE);
        assertTrue(preferences.getString("clerk_telemetry_throttler", "").contains("event:a"));
        assertEquals(sent, read());

        preferences.edit().putString("clerk_telemetry_throttler", "{not json").apply();
        // Stored text that cannot be parsed also reads as an empty map instead of throwing.
        assertEquals(Map.of(), read());
    }

    private Object extraParams(String stored) {
        UpdatesDatabase database = new UpdatesDatabase();
        database.setJsonData("extraParams", "scope", stored);
        AtomicReference<Object> resumed = new AtomicReference<>();
        // Task 24 delivers its result through this continuation, not as a return value, so the
        // helper captures whatever resumeWith receives.
        Continuation<Object> pending = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.set(result);
            }
        };
        new SuspendTask(new UpdatesStore(new UpdatesConfiguration("scope"), database), pending, false, null, 24).invokeSuspend(Unit.INSTANCE);
        return resumed.get();
    }

    @Test
    public void extraParamsResumeAsABundleOrFailOnANonStringEntry() {
        // A JSON object whose values are all strings is returned as a Bundle with the same keys.
        Bundle bundle = (Bundle) extraParams("{\"channel\":\"beta\"}");
        assertEquals("beta", bundle.getString("channel"));

        Object failed = extraParams("{\"count\":3}");
        // A number value makes the continuation receive a failure carrying UnexpectedException.
        assertTrue(((Result.Failure) failed).exception instanceof UnexpectedException);
    }

    @Test
    public void aCustomPageChangeAfterTheFirstLeavesThePageNavigatedTo() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the page, then moves to "/members" under it, so the button has a current page
        // before the tasks run.
        ClerkUserButtonNativeView button = new ClerkUserButtonNativeView(context, new ModuleAppContext(context));
        button.setCustomPages(List.of("team"));
        button.navigateCustomPage("team", "/members");
        for (String key : new String[] {null, "team"}) {
            // Each pass builds a new state object, so the record of the first page seen must live
            // on the button.
            new SuspendTask(button, SnapshotStateKt.mutableStateOf(key == null ? null : new CustomPage(key),
                    SnapshotStateKt.structuralEqualityPolicy()), false, null, 13).invokeSuspend(Unit.INSTANCE);
            if (key == null) {
                // The first page seen is only recorded.
                assertEquals("/members", button.getCurrentPage().getSecond());
            }
        }
        // The second pass reports "team" as a change, and that clears the page the button was on.
        assertNull(button.getCurrentPage());
    }

    @Test
    public void datePickersReportTheSelectedDateAndRange() throws Exception {
        // The states' factories have mangled names, so Java reaches them by reflection.
        DatePickerState date = (DatePickerState) DatePickerKt.class.getMethod("DatePickerState-sHin3Bw$default",
                Locale.class, Long.class, Long.class, IntRange.class, int.class, SelectableDates.class, int.class, Object.class)
                .invoke(null, Locale.US, 1700000000000L, 1700000000000L, null, 0, null, 56, null);
        // Tasks 22 and 23 pass the picker's selection to this callback, and the test keeps the
        // last value.
        AtomicReference<Object> sent = new AtomicReference<>();
        new SuspendTask((kotlin.jvm.functions.Function1<Object, Unit>) v -> { sent.set(v); return Unit.INSTANCE; }, date, false, null, 22).invokeSuspend(Unit.INSTANCE);
        // The picker stores its selection as the start of the UTC day. 1700000000000 rounded down
        // to a multiple of 86400000 ms is 1699920000000.
        assertEquals(Long.valueOf(1699920000000L), ((DatePickerResult) sent.get()).date);

        DateRangePickerState range = (DateRangePickerState) DateRangePickerKt.class.getMethod("DateRangePickerState-HVP43zI$default",
                Locale.class, Long.class, Long.class, Long.class, IntRange.class, int.class, SelectableDates.class, int.class, Object.class)
                .invoke(null, Locale.US, 1699920000000L, 1700352000000L, 1699920000000L, null, 0, null, 112, null);
        new SuspendTask((kotlin.jvm.functions.Function1<Object, Unit>) v -> { sent.set(v); return Unit.INSTANCE; }, range, false, null, 23).invokeSuspend(Unit.INSTANCE);
        DateRangePickerResult result = (DateRangePickerResult) sent.get();
        // Both ends of the range are whole UTC days, 19675 and 19680 days of 86400000 ms, so they
        // come back unchanged.
        assertEquals(Long.valueOf(1699920000000L), result.startDate);
        assertEquals(Long.valueOf(1700352000000L), result.endDate);
    }

    @Test
    public void audioModuleDropsAnIdFromPlayersAndRecordersAndTracksWhatIsLeft() {
        AudioModule audio = new AudioModule();
        // Id "a" appears in both maps and "b" only in the second, so removing "a" shows that
        // removal covers both maps.
        audio.X.put("a", "player");
        audio.D0.put("a", "recorder");
        audio.D0.put("b", "recorder");
        new SuspendTask(audio, "a", false, null, 3).invokeSuspend(Unit.INSTANCE);
        assertTrue(audio.X.isEmpty());
        assertEquals(java.util.Set.of("b"), audio.D0.keySet());
        // hasMedia stays true while any id is left and turns false once the last one is removed.
        assertTrue(audio.hasMedia);
        new SuspendTask(audio, "b", false, null, 3).invokeSuspend(Unit.INSTANCE);
        assertFalse(audio.hasMedia);
    }

    @Test
    public void uriReadFillsTheByteCacheAndAFailedReadKeepsTheOldEntry() {
        byte[] content = new byte[20000];
        Arrays.fill(content, (byte) 7);
        // The last byte differs from the rest, so the comparison shows the cache holds the whole
        // content up to its end.
        content[19999] = 9;
        String uri = "file:///data/clip.mp3";
        new SuspendTask(uri, (androidx.media3.datasource.DataSource.Factory) () -> new ByteArrayDataSource(content), false, null, 4).invokeSuspend(Unit.INSTANCE);
        assertArrayEquals(content, UriBytesCache.contents.get(uri));

        try {
            // Reading a file that does not exist throws, and the earlier bytes stay in the cache,
            // so the cache entry is replaced only after a read succeeds.
            new SuspendTask(uri, new FileDataSource.Factory(), false, null, 4).invokeSuspend(Unit.INSTANCE);
            fail("a missing file must fail the read");
        } catch (Exception expected) {
            assertArrayEquals(content, UriBytesCache.contents.get(uri));
        }
    }

    // Glide's image load (case 26) and cache read (case 25)
    @Test
    public void glideLoadsAnImageThatTheCacheReadThenFinds() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            String url = server.url("/a.png").toString();
            // Glide waits for a load only off the main thread.
            FutureTask<Object[]> run = new FutureTask<>(() -> new Object[] {
                    new SuspendTask(new ReactApplicationContext(context), url, false, null, 25).invokeSuspend(Unit.INSTANCE),
                    new SuspendTask(context, new GlideUrl(url), false, null, 26).invokeSuspend(Unit.INSTANCE),
                    new SuspendTask(new ReactApplicationContext(context), url, false, null, 25).invokeSuspend(Unit.INSTANCE)});
            new Thread(run).start();
            Object[] results = run.get(60, TimeUnit.SECONDS);
            // The first cache read runs before any load, so it finds nothing.
            assertNull(results[0]);
            // The load decodes the served PNG, 3 pixels wide and 2 high.
            assertEquals(3, ((android.graphics.Bitmap) results[1]).getWidth());
            assertEquals(2, ((Image) results[2]).X.getIntrinsicHeight());
            // The second cache read is answered without going to the server, so only one request
            // reaches it.
            assertEquals(1, server.getRequestCount());
        } finally {
            // The mock server is shut down even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void workletAndObservableStateSettersStoreWhatJavaScriptSent() {
        WorkletCallback callback = new WorkletCallback();
        Worklet worklet = new Worklet();
        new SuspendTask(callback, worklet, false, null, 28).invokeSuspend(Unit.INSTANCE);
        // The setter stores the same worklet instance, not a copy.
        assertSame(worklet, callback.X);

        ObservableState state = new ObservableState(null);
        new SuspendTask(state, "on", null, 29).invokeSuspend(Unit.INSTANCE);
        assertEquals("on", state.X.getValue());
    }

    @Test
    public void aTaskStartedByKotlinxRunsAndCompletesWithItsResult() throws Exception {
        Map<String, Long> sent = Map.of("event:b", 5L);
        // The write task returns Unit and the read task returns the stored map, both when started
        // by runBlocking.
        assertSame(Unit.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendTask(store, sent, null, 1)));
        assertEquals(sent, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendTask(store, null, 0)));
    }

    @Test
    public void mixingModeLetsEachLivePlayerMixWithOthers() {
        // The unconfined dispatcher runs any work the manager launches straight away inside the
        // call, so the checks below see its effects.
        AudioFocusManager audio = new AudioFocusManager(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        VideoPlayer player = new VideoPlayer();
        audio.players.add(new WeakReference<>(player));
        // Each player whose weak reference is still set is switched to mixing, and the set of
        // exclusive players is emptied.
        new SuspendTask(audio, AudioMixingMode.MIX_WITH_OTHERS, false, null, 2).invokeSuspend(Unit.INSTANCE);
        assertTrue(player.mixesWithOthers);
        assertTrue(audio.exclusive.isEmpty());
    }

    @Test
    public void oneAtATimeRunnerCancelsThePreviousJobAndRunsItsWorkEachCall() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        SingleJobRunner runner = new SingleJobRunner(runs::incrementAndGet);
        Job previous = JobKt.Job(null);
        // A job is placed in the runner beforehand so the test can check that the next call
        // cancels it.
        runner.currentJob.set(previous);
        for (int call = 1; call <= 2; call++) {
            // Every call returns true and runs the work once more, so the counter matches the call
            // number.
            assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendTask(runner, null, 20)));
            assertEquals(call, runs.get());
        }
        // The job stored before the first call ends up cancelled.
        assertTrue(previous.isCancelled());
    }
}
