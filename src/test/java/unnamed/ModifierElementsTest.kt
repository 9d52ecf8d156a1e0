package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.tween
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
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private var controller: ActivityController<ComponentActivity>? = null

    // Closes the screen, so that no composition of this test waits for a frame afterwards.
    @After
    fun closeScreen() {
        controller?.pause()?.stop()?.destroy()
        settle()
    }

    @Test
    fun thumbValueAndScrollableNodesUpdateOnlyOnAChange() {
        val first = listOf("a")
        val valueNode = ValueNodeElement(first).create()
        ValueNodeElement(listOf("a")).update(valueNode)
        assertSame(first, valueNode.value)
        ValueNodeElement(listOf("b")).update(valueNode)
        assertEquals(listOf("b"), valueNode.value)

        val source = MutableInteractionSource()
        val spec = tween<Float>(100)
        @Suppress("UNCHECKED_CAST")
        fun thumb(checked: Boolean) = Modifier.thumb(source, checked, spec) as ModifierNodeElement<ThumbNode>
        val thumb = thumb(false).create()
        thumb(true).update(thumb)
        assertTrue(thumb.checked)
        assertNull(thumb.firstAnimatable)
        thumb.firstInitialValue = 4f
        thumb(true).update(thumb)
        val animatable = thumb.firstAnimatable!!
        assertEquals(4f, animatable.value)
        thumb.firstInitialValue = 8f
        thumb(true).update(thumb)
        assertSame(animatable, thumb.firstAnimatable)

        val state = ScrollState(0)
        val overscroll: Invokable = { null }
        val scrollable = ScrollableModifierElement(false, state, null, true, false, null, overscroll).create()
        assertEquals(false, scrollable.active)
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
        val node = first.attachedNode as DisplayingDisappearingItemsNode
        first.disappearingItems.add { }
        current.value = second
        settle()
        assertSame(second, node.animator)
        assertTrue(first.disappearingItems.isEmpty())
        assertNull(first.attachedNode)
    }

    @Test
    fun imageParamsChangeReachesTheNode() {
        val node = ImageNodeElement<Any>("key", ContentScale.Fit, "small").create() as ImageNode
        val next = ImageNodeElement<Any>("key", ContentScale.Fit, "large")
        // Compose hands an element to update only when it differs from the one before.
        assertNotEquals(ImageNodeElement<Any>("key", ContentScale.Fit, "small"), next)
        next.update(node)
        assertEquals("large", node.modifierParams)
    }
}
