/*
 * Shows Compose content in a Robolectric ComponentActivity and checks the app's modifier elements,
 * both by laying them out on screen and by calling create and update on their nodes directly.
 * Robolectric runs no frames by itself, so settle advances the paused main looper in small steps
 * after each change. show keeps the activity controller so that closeScreen can destroy the screen
 * after every test. Tests that only create and update nodes need no screen.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ModifierElementsTest {
    /**
     * Idles the main looper three times for 20 ms each, 60 ms of fake time in all, so posted
     * frames, recomposition and layout get to run.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private var controller: ActivityController<ComponentActivity>? = null

    // Closes the screen, so that no composition of this test waits for a frame afterwards.
    @After
    fun closeScreen() {
        controller?.pause()?.stop()?.destroy()
        settle()
    }

    /**
     * Builds a resumed activity, records its controller for closeScreen, sets the content and
     * settles so the first composition and layout are done.
     */
    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        activity.setContent(content = content)
        settle()
        return activity
    }

    @Test
    fun layoutNodesPadFromTheLineTakeTheIntrinsicWidthAndKeepTheirLines() {
        var padded = IntSize.Zero
        var column = IntSize.Zero
        var bounded = IntSize.Zero
        val activity = show {
            // Padded from the first baseline with 60, the box comes out taller than 60 dp in
            // pixels.
            Box(Modifier.onSizeChanged { padded = it }.paddingFromLine(FirstBaseline, 60f, Float.NaN)) { BasicText("Hi") }
            // The column's width must stay between 1 and 100 px, so the fill-width box inside does
            // not stretch it to the screen.
            Column(Modifier.onSizeChanged { column = it }.then(MinIntrinsicSizeModifierElement())) {
                BasicText("Hi")
                Box(Modifier.fillMaxWidth().height(4.dp))
            }
            // This box has no content yet comes out exactly 20 px high.
            Box(Modifier.onSizeChanged { bounded = it }.then(BoundedLayoutModifierElement(DirectionalLineHeight(10, 20), 2, 3)))
        }
        // Multiplying by the display density converts 60 dp into pixels for the comparison.
        assertTrue(padded.height > 60 * activity.resources.displayMetrics.density)
        assertTrue(column.width in 1..100)
        assertEquals(20, bounded.height)
    }

    @Test
    fun dragOverAnActiveScrollableScrollsItsState() {
        val state = ScrollState(0)
        val overscroll: Invokable = { null }
        // The first flag is true, which makes the scrollable active; the update test below checks
        // the same flag on the node.
        val activity = show { Box(Modifier.size(200.dp).then(ScrollableModifierElement(true, state, null, true, true, null, overscroll))) }
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val start = SystemClock.uptimeMillis()
        // The pointer goes down at y 150 and moves up through 130 and 100 to 60, 10 ms apart,
        // settling after each event so the gesture is handled step by step.
        for ((i, y) in listOf(150f, 130f, 100f, 60f).withIndex()) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action, 50f, y, 0))
            settle()
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50L, MotionEvent.ACTION_UP, 50f, 60f, 0))
        settle()
        // The finger travelled 150 - 60 = 90 px, so a positive offset of at most 90 shows that the
        // drag reached the scroll state.
        assertTrue(state.value in 1..90)
    }

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun thumbTakesItsSizeAndPlaceOnTheTrack() {
        val checked = mutableStateOf(true)
        var thumb = Rect.Zero
        val activity = show {
            // A 52 by 32 dp track; snap moves the thumb to its place without animating.
            Box(Modifier.size(52.dp, 32.dp)) {
                Box(Modifier.thumb(MutableInteractionSource(), checked.value, snap()).onPlaced { thumb = it.boundsInParent() })
            }
        }
        val density = activity.resources.displayMetrics.density
        // When checked, the thumb is 24 dp square and spans 24 to 48 dp across.
        assertEquals(Rect(24 * density, 0f, 48 * density, 24 * density), thumb)
        checked.value = false
        // Robolectric draws no frames, so the Compose view lays out what changed when asked to.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Settling and then forcing measure and layout, three times over, lets the state change
        // recompose and the new bounds reach onPlaced.
        repeat(3) { settle(); (root.getChildAt(0) as RootForTest).measureAndLayoutForTest() }
        // When unchecked, the thumb shrinks to 16 dp and sits from 8 to 24 dp.
        assertEquals(Rect(8 * density, 0f, 24 * density, 16 * density), thumb)
    }

    @Test
    fun thumbValueAndScrollableNodesUpdateOnlyOnAChange() {
        val first = listOf("a")
        val valueNode = ValueNodeElement(first).create()
        // An equal list leaves the node holding the first list instance; only a different list
        // replaces it.
        ValueNodeElement(listOf("a")).update(valueNode)
        assertSame(first, valueNode.value)
        ValueNodeElement(listOf("b")).update(valueNode)
        assertEquals(listOf("b"), valueNode.value)

        val source = MutableInteractionSource()
        val spec = tween<Float>(100)
        @Suppress("UNCHECKED_CAST")
        fun thumb(checked: Boolean) = Modifier.thumb(source, checked, spec) as ModifierNodeElement<ThumbNode>
        val thumb = thumb(false).create()
        // Updating with checked true sets the flag but creates no animatable while no initial
        // value is set.
        thumb(true).update(thumb)
        assertTrue(thumb.checked)
        assertNull(thumb.firstAnimatable)
        thumb.firstInitialValue = 4f
        // Once firstInitialValue is 4, the next update creates an animatable that starts at 4.
        thumb(true).update(thumb)
        val animatable = thumb.firstAnimatable!!
        assertEquals(4f, animatable.value)
        thumb.firstInitialValue = 8f
        // Later updates keep that same animatable, even though the initial value is now 8.
        thumb(true).update(thumb)
        assertSame(animatable, thumb.firstAnimatable)

        val state = ScrollState(0)
        val overscroll: Invokable = { null }
        val scrollable = ScrollableModifierElement(false, state, null, true, false, null, overscroll).create()
        assertEquals(false, scrollable.active)
        // Update copies the new active flag, direction and options onto the existing node.
        ScrollableModifierElement(true, state, null, false, true, ScrollOptions(1), overscroll).update(scrollable)
        assertEquals(true, scrollable.active)
        assertEquals(false, scrollable.vertical)
        assertEquals(ScrollOptions(1), scrollable.config)
    }

    @Test
    fun disappearingItemsMoveToTheNewAnimatorOnceAttached() {
        val first = ItemAnimator()
        val second = ItemAnimator()
        val current = mutableStateOf(first)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        activity.setContent { Box(Modifier.then(DisplayingDisappearingItemsElement(current.value)).size(10.dp)) }
        settle()
        // Once on screen, the node is registered with the first animator.
        val node = first.attachedNode as DisplayingDisappearingItemsNode
        first.disappearingItems.add { }
        // Switching animators recomposes with a new element. This rebinds the node to the second
        // animator, empties the first's disappearing items and detaches the first.
        current.value = second
        settle()
        assertSame(second, node.animator)
        assertTrue(first.disappearingItems.isEmpty())
        assertNull(first.attachedNode)
    }

    @Test
    fun imageParamsChangeReachesTheNode() {
        // The two elements differ only in their parameters string.
        val node = ImageNodeElement<Any>("key", ContentScale.Fit, "small").create() as ImageNode
        val next = ImageNodeElement<Any>("key", ContentScale.Fit, "large")
        // Compose hands an element to update only when it differs from the one before.
        assertNotEquals(ImageNodeElement<Any>("key", ContentScale.Fit, "small"), next)
        next.update(node)
        assertEquals("large", node.modifierParams)
    }
}
