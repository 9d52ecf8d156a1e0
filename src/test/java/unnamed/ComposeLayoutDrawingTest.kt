package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeLayoutDrawingTest {
  @Test
  fun packRangeAndReversedSubstring() {
    assertEquals(0x0000000300000007L, RangeUtils.packRange(3, 7))
    assertThrows(IllegalArgumentException::class.java) { RangeUtils.packRange(-1, 2) }
    // A reversed selection (end before start) still reads the text between its ends.
    assertEquals("llo w", RangeUtils.substringOf(RangeUtils.packRange(7, 2), "hello world"))
    assertEquals(RangeUtils.packRange(5, 0), RangeUtils.coerceRange(5, RangeUtils.packRange(9, 0)))
  }

  @Test
  fun compositionLocalReadWhileDetached() {
    val node = object : Modifier.Node(), CompositionLocalConsumerModifierNode {}
    val error = assertThrows(IllegalStateException::class.java) {
      CompositionLocalUtils.readCompositionLocal(node, staticCompositionLocalOf { 1 })
    }
    assertEquals("Cannot read CompositionLocal because the Modifier node is not currently attached.", error.message)
  }
}
