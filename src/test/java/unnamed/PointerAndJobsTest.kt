/*
 * Exercises, under Robolectric, a hover-emitting modifier node, rect callbacks chained on that
 * node, a resolve loop, snackbar requests, awaitAll over deferreds, wheel-driven fling scrolling
 * and a collector that loads requests. The Compose tests share state: compose() starts an activity
 * whose content reads shown, shift and second, EmitterElement stores each node it creates in
 * emitter, and settle() drains the main looper. The @After hook settles, tears the activity down
 * and settles again, so that no composition outlives its test. The coroutine tests run inside
 * runBlocking and move other coroutines forward with yield.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.dp
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import unnamed.CollectionOps.Companion.awaitAll
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PointerAndJobsTest {
    /**
     * Holds the node most recently created by an EmitterElement and stays null until composed
     * content includes one; composing the second box replaces it with that box's node.
     */
    private var emitter: PendingEventEmitter? = null

    private inner class EmitterElement(val source: MutableInteractionSource) : ModifierNodeElement<PendingEventEmitter>() {
        /**
         * Each node is wired to its element's source for events and recorded in emitter, so tests
         * can call into it directly.
         */
        override fun create() = PendingEventEmitter().also { it.eventRouter = source; emitter = it }
        override fun update(node: PendingEventEmitter) {}
        /**
         * Elements compare by source alone, and update does nothing, so a recomposition with the
         * same source leaves the existing node unchanged.
         */
        override fun equals(other: Any?) = other is EmitterElement && other.source == source
        override fun hashCode() = source.hashCode()
    }

    /**
     * Three 20 ms rounds also run tasks that earlier tasks post, such as a recomposition that
     * follows a state write, which a single round could leave pending.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    // State written outside a composition is applied on the main looper; let that run before the next test.
    // ...and close the screen, so that no composition of this test waits for a frame afterwards.
    @After
    fun settleStateWrites() {
        settle()
        // controller is null when the test composed nothing, and the ?. chain then skips the
        // teardown.
        controller?.pause()?.stop()?.destroy()
        settle()
    }

    private var controller: ActivityController<ComponentActivity>? = null

    /**
     * Read by the composed content: shown switches the main box on or off, shift sets its x offset
     * in pixels, and second adds a small box with its own source.
     */
    private val shown = mutableStateOf(true)

    private val shift = mutableStateOf(0)

    private val second = mutableStateOf(false)

    private fun compose(source: MutableInteractionSource): View {
        // setup() drives the activity to the resumed state, and the controller is kept so that
        // @After can tear it down.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        activity.setContent {
            if (shown.value) Box(Modifier.offset { IntOffset(shift.value, 0) }.size(50.dp).then(EmitterElement(source)))
            if (second.value) Box(Modifier.size(20.dp).then(EmitterElement(MutableInteractionSource())))
        }
        settle()
        // The content frame holds the view that setContent added, and that view's first child is
        // the root that receives events and is cast to RootForTest below.
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
    }

    private fun hover(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        // The event is marked as mouse input, since hover comes from a pointer device, and the
        // point (10, 10) lies inside the 50 dp box, which is at offset 0 until shift changes.
        val event = MotionEvent.obtain(now, now, action, 10f, 10f, 0).apply { source = InputDevice.SOURCE_MOUSE }
        view.dispatchGenericMotionEvent(event)
        settle()
    }

    @Test
    fun hoverEntersExitsAndExitsOnDetach() {
        val source = MutableInteractionSource()
        val seen = ArrayList<Interaction>()
        // An Unconfined collector adds each interaction to seen as soon as it is emitted, without
        // a separate dispatch step.
        CoroutineScope(Dispatchers.Unconfined).launch { source.interactions.collect { seen.add(it) } }
        val view = compose(source)
        hover(view, MotionEvent.ACTION_HOVER_ENTER)
        hover(view, MotionEvent.ACTION_HOVER_MOVE)
        hover(view, MotionEvent.ACTION_HOVER_EXIT)
        // The hover move adds nothing: only the Enter and the Exit are emitted, and the Exit
        // points back to that exact Enter.
        assertEquals(2, seen.size)
        assertSame((seen[0] as HoverInteraction.Enter), (seen[1] as HoverInteraction.Exit).enter)

        hover(view, MotionEvent.ACTION_HOVER_ENTER)
        // Removing the box detaches the node while the pointer is still over it, and the detach
        // emits an Exit for the pending Enter, which brings the count to four.
        shown.value = false
        settle()
        assertEquals(4, seen.size)
        assertSame(seen[2], (seen[3] as HoverInteraction.Exit).enter)
        // After the detach, the node's pendingAuthChallenge is back to null.
        assertNull(emitter!!.pendingAuthChallenge)
    }

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun rectCallbacksChainPerNode() {
        val view = compose(MutableInteractionSource())
        val node = emitter!!
        val calls = ArrayList<String>()
        // Registering runs the node's chain at once: the first registration calls "first" once,
        // and the second registration calls "first" again and then "second", which gives three
        // calls in order.
        val first = CollectionOps.bringIntoView(node) { rect: Rect -> calls.add("first ${rect.width}") }
        val second = CollectionOps.bringIntoView(node) { _: Rect -> calls.add("second") }
        assertSame(second, first.next)
        // The box is 50 dp wide, and the rect arrives in pixels, so its width is 50 times the
        // density.
        val width = 50f * node.requireDensity().density
        assertEquals(listOf("first $width", "first $width", "second"), calls)
        settle()
        // Idling the looper with no layout change calls no callback again.
        assertEquals(3, calls.size)
        // Moving the box by 7 px and then laying out calls each callback in the chain once more,
        // in chain order.
        shift.value = 7
        settle()
        // Robolectric draws no frames, so the Compose view lays out what changed when asked to.
        (view as RootForTest).measureAndLayoutForTest()
        assertEquals(listOf("first $width", "second"), calls.drop(3))
    }

    @Test
    fun rectCallbacksAskForNoLayoutAndRegisteringRedispatchesOnlyItsNode() {
        compose(MutableInteractionSource())
        val calls = ArrayList<String>()
        CollectionOps.bringIntoView(emitter!!) { _: Rect -> calls.add("first") }
        second.value = true
        settle()
        CollectionOps.bringIntoView(emitter!!) { _: Rect -> calls.add("second") }
        assertEquals(listOf("first", "second"), calls)

        // New content, here none: the view shrinks to nothing and lays out again.
        shown.value = false
        second.value = false
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        while (looper.nextScheduledTaskTime != Duration.ZERO && tasks < 100) {
            looper.runOneTask()
            tasks++
        }
        assertTrue("still busy after $tasks tasks", tasks < 100)
    }

    /**
     * Builds a ResolvedVersion from the given key and the selected and stable flags, with false
     * and 0L for its last two arguments.
     */
    private fun item(key: Int, selected: Boolean, stable: Boolean) = ResolvedVersion(key, selected, stable, false, 0L)

    /**
     * Each pass call hands out the next given result and counts it. Asking for more passes than
     * were given throws an index error, so the count returned shows exactly how many passes the
     * loop requested.
     */
    private fun runResolve(vararg passes: ResolveResult): Triple<Int, BooleanHolder, ObjectHolder<Any?>> {
        var used = 0
        val scope = ResolveScope(ResolveContext(ResolveSettings(5)), { 0L }) { passes[used++] }
        val source = BooleanHolder()
        val selected = ObjectHolder<Any?>(null)
        runBlocking { jobExecutor(scope, source, ObjectHolder(item(1, true, false)), selected) }
        return Triple(used, source, selected)
    }

    @Test
    fun resolveLoopStopsWhenAllAreStableOrOnStatusTwo() {
        val held = item(1, true, false)
        val (used, source, selected) = runResolve(
            ResolveResult(listOf(held), 0), ResolveResult(listOf(held), 0),
            ResolveResult(listOf(item(1, false, true)), 0), ResolveResult(emptyList(), 0),
        )
        // Four passes are used even though the third is already all stable, and the selection
        // stays the held item seen in the first two passes.
        assertEquals(4, used)
        assertEquals(false, source.value)
        assertSame(held, selected.value)

        // When the first pass has status 2, exactly two passes are used and the source flag ends
        // up true.
        val forced = runResolve(ResolveResult(listOf(held), 2), ResolveResult(listOf(held), 0))
        assertEquals(2, forced.first)
        assertEquals(true, forced.second.value)
        assertSame(held, forced.third.value)
    }

    @Test
    fun snackbarHostShowsTwoMessagesInOrder() {
        runBlocking { showTwo() }
    }

    private suspend fun CoroutineScope.showTwo() {
        val loader = ResourceLoader()
        // UNDISPATCHED runs each loadShort up to its first suspension right away, so "one" is
        // already showing and "two" waits behind it before the checks below.
        val first = async(start = CoroutineStart.UNDISPATCHED) { ResourceLoader.loadShort(loader, "one") }
        val second = async(start = CoroutineStart.UNDISPATCHED) { ResourceLoader.loadShort(loader, "two") }
        assertEquals("one", (loader.stateFlow.value as ActiveRequest).visuals.message)
        (loader.stateFlow.value as ActiveRequest).dismiss()
        // The yields let the first call return and let the second request take the slot.
        repeat(3) { yield() }
        assertEquals("two", (loader.stateFlow.value as ActiveRequest).visuals.message)
        (loader.stateFlow.value as ActiveRequest).performAction()
        // Each caller gets the outcome of its own request: dismissing gives Dismissed, and
        // performing the action gives ActionPerformed.
        assertEquals(SnackbarResult.Dismissed, first.await())
        assertEquals(SnackbarResult.ActionPerformed, second.await())
        assertNull(loader.stateFlow.value)
    }

    @Test
    fun awaitAllGathersResultsFailsOnAFailureAndReturnsAtOnceOnNone() {
        runBlocking {
            // An empty list returns an empty list at once, without suspending.
            assertEquals(emptyList<Any?>(), emptyList<DeferredTask>().awaitAll())
            val one = CompletableDeferred<Int>()
            val two = CompletableDeferred<Int>()
            // The launched coroutine runs only when runBlocking's thread suspends inside awaitAll,
            // so awaitAll really does wait, and the results come back in list order.
            launch { one.complete(1); two.complete(2) }
            assertEquals(listOf(1, 2), listOf<DeferredTask>(one, two).awaitAll())
            val failing = CompletableDeferred<Int>()
            launch { failing.completeExceptionally(IllegalStateException("failed")) }
            try {
                // The first deferred never completes, yet the failure of the second ends the wait
                // by throwing that same exception.
                listOf<DeferredTask>(CompletableDeferred<Int>(), failing).awaitAll()
                fail("awaitAll returned despite a failure")
            } catch (e: IllegalStateException) {
                assertEquals("failed", e.message)
            }
        }
    }

    /**
     * Yields before each frame so that other coroutines get a turn, then advances 16 ms per frame
     * from zero, so the first frame time is 16,000,000 ns.
     */
    private class StepClock : MonotonicFrameClock {
        private var time = 0L

        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            yield()
            time += 16_000_000L
            return onFrame(time)
        }
    }

    @Test
    fun wheelDeltaScrollsByItsAmountThenFlings() {
        val configuration = ViewConfiguration.get(RuntimeEnvironment.getApplication())
        val state = ScrollState(0)
        val spec = AnimationSpec(state, Orientation.Vertical, false)
        var flung: Velocity? = null
        val scroller = FlingScroller(spec, ViewConfigHolder(configuration), DraggableConfig { flung = it }, Density(1f))
        // One notch down: the wheel reports -1 on the y axis.
        val notch = ResolveResult(listOf(ResolvedVersion(0, false, false, false, 100L, packFloats(0f, -1f))), 0)
        // The notch passes the check, and the velocity that results is then taken from
        // velocityChannel below.
        assertTrue(scroller.shouldFlingOnRelease(notch))
        // StepClock supplies the frames for the animation inside runBlocking.
        runBlocking(StepClock()) {
            FlingScroller.animateFling(scroller, spec, scroller.velocityChannel.receive(), 10f, 2f)
        }
        // A wheel value of -1 on y scrolls forward by one notch times the platform's vertical
        // scroll factor, rounded to whole pixels.
        assertEquals(configuration.scaledVerticalScrollFactor.roundToInt(), state.value)
        assertEquals(0f, flung!!.x)
        // The fling reported afterwards is purely vertical and points the same way as the scroll.
        assertTrue(flung!!.y > 0f)
    }

    @Test
    fun snackbarLambdaShowsItsMessage() {
        runBlocking {
            val loader = ResourceLoader()
            val show: suspend (Any?) -> Unit = ShowSnackbarLambda(loader, "saved", null, 12)
            // UNDISPATCHED shows "saved" before the check; dismissing it lets the call return and
            // clears the state.
            val shown = async(start = CoroutineStart.UNDISPATCHED) { show(this) }
            assertEquals("saved", (loader.stateFlow.value as ActiveRequest).visuals.message)
            (loader.stateFlow.value as ActiveRequest).dismiss()
            shown.await()
            assertNull(loader.stateFlow.value)
        }
    }

    @Test
    fun launchCollectorCollectsItsSourceThenLoadsEachRequest() {
        runBlocking {
            val scope = MutableStateFlow<Any?>(null)
            val sink = MutableStateFlow<Any?>(null)
            val runner = MutableSharedFlow<Any?>()
            val results = mutableListOf<Any?>()
            val errors = mutableListOf<Throwable>()
            // The loader throws for "bad", so the test can check that one failing request is
            // reported to errors and collecting goes on.
            val loader = Loader { request, options, config ->
                if (request == "bad") throw IllegalStateException("bad") else "$request $options ${config["size"]}"
            }
            // The collector copies "shown" into scope when it starts. Each loaded result goes to
            // results and the last one stays in sink, the options come from the lambda returning
            // "large", and the size comes from the config map.
            val collector = LaunchCollector(null, MutableStateFlow("shown"), sink, scope, runner, loader,
                { results.add(it) }, { "large" }, mapOf("size" to 2), { errors.add(it) })
            // UNDISPATCHED starts collect at once, so scope is already set and the collector is
            // subscribed to runner before the first emit; a shared flow with no subscriber drops
            // what is emitted to it.
            val job = launch(start = CoroutineStart.UNDISPATCHED) { with(collector) { collect() } }
            assertEquals("shown", scope.value)
            for (request in listOf("a", "bad", "b")) {
                runner.emit(request)
                // The yields let the collector load each request before the next one is emitted.
                repeat(3) { yield() }
            }
            assertEquals(listOf("a large 2", "b large 2"), results)
            assertEquals("b large 2", sink.value)
            assertEquals("bad", errors.single().message)
            // collect does not end on its own, so the job is cancelled to let runBlocking return.
            job.cancel()
        }
    }
}
