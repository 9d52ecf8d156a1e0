/*
 * Exercises SwitchingFunction1, a single function class whose behaviour differs with the int
 * passed second to its constructor, with the first and third constructor arguments as captured
 * values. Each test builds an instance with one selector and the values that branch needs, then
 * calls invoke once or a few times. It then checks either the side effect on the captured objects
 * or the value that invoke returns. The selectors tried are 1, 3, 4, 7, 10, 15, 16, 18, 20, 23 and
 * 28, and no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchingFunction1Test {
    @Test
    public void dragKeepsTheConfiguredAxisAndFlipsAReversedDelta() {
        Tracker tracker = new Tracker();
        // With selector 7 and a horizontal DragConfig, a drag of (3, 4) with the boolean set comes
        // out in the tracker as (-3, 0). The vertical part is dropped and the horizontal part is
        // negated.
        new SwitchingFunction1(tracker, 7, new DragConfig(DragOrientation.Horizontal))
                .invoke(new Drag(Offsets.pack(3f, 4f), true));
        assertEquals(-3f, Offsets.x(tracker.total), 0f);
        assertEquals(0f, Offsets.y(tracker.total), 0f);
    }

    @Test
    public void contentScaleStoresTheScaledSizeOnlyWhenItChanges() {
        // The holder starts at (1, 1) under structural equality, so the first call with (10, 20)
        // must replace it.
        MutableState<Object> holder = SnapshotStateKt.mutableStateOf(new PackedSize(Offsets.pack(1f, 1f)), SnapshotStateKt.structuralEqualityPolicy());
        // Selector 23 scales the incoming size by the factor the Function0 returns, so (10, 20)
        // times 2 gives (20, 40).
        SwitchingFunction1 scale = new SwitchingFunction1((kotlin.jvm.functions.Function0<Object>) () -> 2f, 23, holder);
        scale.invoke(new PackedSize(Offsets.pack(10f, 20f)));
        PackedSize scaled = (PackedSize) holder.getValue();
        assertEquals(Offsets.pack(20f, 40f), scaled.packed);
        // Repeating the same input must leave in place the very instance stored by the first call,
        // not a fresh object.
        scale.invoke(new PackedSize(Offsets.pack(10f, 20f)));
        assertSame(scaled, holder.getValue());
    }

    @Test
    public void secondFactorChoiceReportsTheKindOrEmpty() {
        List<Object> reported = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Object> report = value -> reported.add(value);
        // Selector 10 turns a non-empty factor list into a Found carrying the method's kind, and
        // an empty list into the Empty singleton. Both go out through the same report callback.
        new SwitchingFunction1(new PhoneMethod(), 10, report).invoke(Collections.singletonList("factor"));
        new SwitchingFunction1(Fallback.INSTANCE, 10, report).invoke(Collections.emptyList());
        assertEquals(Kind.PhoneCode, ((Found) reported.get(0)).kind);
        assertSame(Empty.INSTANCE, reported.get(1));
    }

    @Test
    public void onlyTheItemWithTheConfigKeyGetsTheNewValue() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("key", "a");
        fields.put("value", "old");
        Item item = new Item(fields);
        Item other = new Item(Collections.singletonMap("key", "b"));
        // Selector 3 replaces "value" only on an item whose "key" equals the config's key; the
        // item keyed "b" comes back as the same instance.
        SwitchingFunction1 update = new SwitchingFunction1(new ItemConfig("a"), 3, "new");
        assertEquals("new", ((Item) update.invoke(item)).fields.get("value"));
        assertSame(other, update.invoke(other));
    }

    @Test
    public void waitersAreSettledAndLeaveTheGroup() {
        Waiter waiter = new Waiter();
        Group group = new Group();
        group.pending.add(waiter);
        // Selector 16 settles each listed waiter and removes it from the group's pending set.
        new SwitchingFunction1(Collections.singletonList(waiter), 16, group).invoke(null);
        assertTrue(group.pending.isEmpty());
    }

    @Test
    public void screenEventGoesOutWithTheSurfaceIdAndViewTag() {
        ReactContext context = new ReactContext(RuntimeEnvironment.getApplication());
        context.surfaceId = 3;
        EventDispatcher dispatcher = new EventDispatcher();
        List<Object> sent = new ArrayList<>();
        dispatcher.listeners.add(sent::add);
        ScreenView screen = new ScreenView();
        screen.eventEmitter = new ScreenEventEmitter(context, 42, dispatcher);
        Emitter emitter = new Emitter();
        // Selector 20 sends one event through the screen's emitter. The event takes its surface id
        // from the ReactContext and its view tag from the ScreenEventEmitter, plus the emitter
        // object and name captured at construction.
        new SwitchingFunction1(emitter, 20, "topAppear").invoke(screen);
        ScreenEvent event = (ScreenEvent) sent.get(0);
        assertEquals(3, event.surfaceId);
        assertEquals(42, event.viewTag);
        assertSame(emitter, event.emitter);
        assertEquals("topAppear", event.name);
    }

    @Test
    public void lifecycleObserverFollowsTheHostOrResumesAtOnceWithoutOne() {
        ResumeState alone = new ResumeState();
        // With no host there is nothing to observe, so selector 1 refreshes the state straight to
        // the target state of ON_RESUME.
        new SwitchingFunction1(null, 1, alone).invoke(null);
        assertEquals(LifecycleEvent.ON_RESUME.targetState(), alone.refreshed);

        LifecycleTracker tracker = new LifecycleTracker();
        ResumeState followed = new ResumeState();
        // With a host, invoke registers an observer on the host's tracker and returns a Cleanup.
        // Refreshes then follow the events the tracker handles, and dispose must unregister the
        // observer again.
        Cleanup cleanup = (Cleanup) new SwitchingFunction1((LifecycleHost) () -> tracker, 1, followed).invoke(null);
        tracker.handle(LifecycleEvent.ON_START);
        assertEquals(LifecycleEvent.ON_START.targetState(), followed.refreshed);
        cleanup.dispose();
        assertTrue(tracker.observers.isEmpty());
    }

    @Test
    public void queryMatchesByNameOnAnOpenDatabaseOnly() {
        expo.modules.sqlite.NativeDatabase database = new expo.modules.sqlite.NativeDatabase();
        // Selector 4 is true only when the query names "users", targets this very database object
        // and that database is open. A second database, another name or a closed database each
        // give false.
        SwitchingFunction1 match = new SwitchingFunction1("users", 4, database);
        assertEquals(true, match.invoke(new Query("users", database)));
        assertEquals(false, match.invoke(new Query("users", new expo.modules.sqlite.NativeDatabase())));
        assertEquals(false, match.invoke(new Query("posts", database)));
        database.isClosed = true;
        assertEquals(false, match.invoke(new Query("users", database)));
    }

    @Test
    public void switchStoresTheValueThenCallsTheSyncCallback() {
        expo.modules.ui.state.ObservableState state = new expo.modules.ui.state.ObservableState(false);
        expo.modules.ui.SyncSwitchProps props = new expo.modules.ui.SyncSwitchProps();
        List<Object> seen = new ArrayList<>();
        // The callback reads the state at the moment it runs, so seeing true proves selector 18
        // stores the new value before calling onCheckedChangeSync.
        props.onCheckedChangeSync = new expo.modules.ui.state.WorkletCallback(value -> {
            seen.add(state.X.getValue());
            return kotlin.Unit.INSTANCE;
        });
        new SwitchingFunction1(state, 18, props).invoke(true);
        assertEquals(Collections.singletonList(true), seen);
    }

    @Test
    public void sliderTakesTheValueAndHandsItOn() {
        Slider slider = new Slider();
        List<Object> changes = new ArrayList<>();
        // Selector 15 sets the slider's value and then passes that same value to the change
        // callback.
        new SwitchingFunction1(slider, 15, (kotlin.jvm.functions.Function1<Object, Object>) changes::add).invoke(0.4f);
        assertEquals(0.4f, slider.value, 0f);
        assertEquals(Collections.singletonList(0.4f), changes);
    }

    @Test
    public void dialDrawsOverTheContentWithTheNeedleAtTheAngle() {
        DialState dial = new DialState();
        dial.position = Offsets.pack(10f, 20f);
        DrawReceiver receiver = new DrawReceiver();
        receiver.context.size = Offsets.pack(100f, 100f);
        // Selector 28 draws the content once plus five recorded calls. The third call is the
        // needle, from the centre (50, 50) of the 100 by 100 area to (34, 20), and the fifth call
        // uses the second colour.
        new SwitchingFunction1(dial, 28, new DialColors(1L, 2L)).invoke(receiver);
        assertEquals(1, receiver.contentDrawn);
        assertEquals(5, receiver.drawn.size());
        assertEquals(24f, (Float) receiver.drawn.get(0)[2], 0f);
        Object[] needle = receiver.drawn.get(2);
        assertEquals(Offsets.pack(50f, 50f), needle[2]);
        assertEquals(Offsets.pack(34f, 20f), needle[3]);
        assertEquals(2L, receiver.drawn.get(4)[1]);
    }
}
