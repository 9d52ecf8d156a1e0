package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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

  @Test
  fun tonesOnLightAndDarkSchemes() {
    fun role(name: String, light: Double, dark: Double) = DynamicColor(name) { if (it.isDark) dark else light }
    val colors = DynamicColors(role("base", 40.0, 80.0), role("container", 90.0, 30.0), role("background", 98.0, 6.0), role("surface", 98.0, 6.0), role("outline", 50.0, 60.0))
    fun tone(selector: Int, dark: Boolean, variant: ColorScheme.Variant) =
      SelectorFunction(selector, colors).apply(ColorScheme(dark, variant)) as Double
    assertEquals(100.0, tone(3, false, ColorScheme.Variant.MONOCHROME), 0.0)
    assertEquals(0.0, tone(3, true, ColorScheme.Variant.MONOCHROME), 0.0)
    assertEquals(10.0, tone(5, false, ColorScheme.Variant.MONOCHROME), 0.0)
    assertEquals(30.0, tone(3, false, ColorScheme.Variant.TONAL_SPOT), 0.0)
    assertEquals(90.0, tone(5, true, ColorScheme.Variant.TONAL_SPOT), 0.0)
    // A fidelity scheme computes the tone against the background: dark text on light, light on dark.
    val onLight = tone(3, false, ColorScheme.Variant.FIDELITY)
    val onDark = tone(5, true, ColorScheme.Variant.FIDELITY)
    assertTrue(onLight < 98.0 && ToneMath.ratioOfTones(onLight, 98.0) >= 4.5)
    assertTrue(onDark > 30.0 && ToneMath.ratioOfTones(onDark, 30.0) >= 4.5)
    val pair = SelectorFunction(0, colors).apply(null) as TonePair
    assertEquals(listOf("container", "base"), listOf(pair.roleA.name, pair.roleB.name))
  }
}
