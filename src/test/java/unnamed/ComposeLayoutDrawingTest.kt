/*
 * Exercises Compose layout and drawing helpers one at a time: range packing, CompositionLocal
 * reads, derived state, tones that depend on the scheme, text overlays drawn per line, an item
 * cache keyed by id, painter measuring and drawing, scroll shifting, predictive back handling,
 * composite keys and a cached shadow bitmap. Most tests call a helper directly with arguments
 * built by hand. Several pass a Canvas subclass that records the geometry it is asked to draw, so
 * the asserts check requested rectangles and offsets instead of pixels. drawBlurredShadow keeps
 * its bitmap in the shared BitmapCache, so calls within that test build on one another. Only
 * selectionHandleIconIsSquare composes into a real activity and idles the main looper before
 * measuring.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment as ComposeAlignments
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeLayoutDrawingTest {
  @Test
  fun packRangeAndReversedSubstring() {
    // packRange puts the start in the high 32 bits and the end in the low 32 bits, so (3, 7)
    // becomes 0x00000003_00000007. A negative start is refused.
    assertEquals(0x0000000300000007L, RangeUtils.packRange(3, 7))
    assertThrows(IllegalArgumentException::class.java) { RangeUtils.packRange(-1, 2) }
    // A reversed selection (end before start) still reads the text between its ends.
    assertEquals("llo w", RangeUtils.substringOf(RangeUtils.packRange(7, 2), "hello world"))
    // coerceRange with limit 5 turns the packed range (9, 0) into (5, 0): the start is pulled down
    // to 5 and the end stays 0.
    assertEquals(RangeUtils.packRange(5, 0), RangeUtils.coerceRange(5, RangeUtils.packRange(9, 0)))
  }

  @Test
  fun compositionLocalReadWhileDetached() {
    // The node is created but never attached to a modifier chain, which is the state the expected
    // error message describes.
    val node = object : Modifier.Node(), CompositionLocalConsumerModifierNode {}
    val error = assertThrows(IllegalStateException::class.java) {
      CompositionLocalUtils.readCompositionLocal(node, staticCompositionLocalOf { 1 })
    }
    assertEquals("Cannot read CompositionLocal because the Modifier node is not currently attached.", error.message)
  }

  @Test
  fun derivedStatesFollowTheSource() {
    val source = ObservableSource(0, false, { (it as Int) > 5 }, { (it as Int) * 2 })
    // derivedStateOf recomputes when a state it read has changed, so each .value below reflects
    // the latest writes to source.enabled and source.current.
    val moved = derivedStateOf(StateConditionSupplier(source, 1))
    val satisfied = derivedStateOf(StateConditionSupplier(source, 0))
    assertEquals(false, moved.value)
    source.enabled.value = true
    assertEquals(true, moved.value)
    source.enabled.value = false
    source.current.value = 7
    // With the value at 7, selector 0 gives the first lambda's test (7 > 5 is true) and selector 2
    // gives the second lambda's mapping (7 * 2 = 14). Selector 1 followed the enabled flag and
    // stays true after the flag is cleared.
    assertEquals(listOf(true, true, 14), listOf(moved.value, satisfied.value, StateConditionSupplier(source, 2).invoke()))
  }

  @Test
  fun tonesOnLightAndDarkSchemes() {
    // Each role returns either its light or its dark tone, chosen by the scheme's isDark flag.
    fun role(name: String, light: Double, dark: Double) = DynamicColor(name) { if (it.isDark) dark else light }
    val colors = DynamicColors(role("base", 40.0, 80.0), role("container", 90.0, 30.0), role("background", 98.0, 6.0), role("surface", 98.0, 6.0), role("outline", 50.0, 60.0))
    fun tone(selector: Int, dark: Boolean, variant: ColorScheme.Variant) =
      SelectorFunction(selector, colors).apply(ColorScheme(dark, variant)) as Double
    // Under MONOCHROME the selectors give fixed extremes, 100 and 0, which are not among the
    // roles' tones.
    assertEquals(100.0, tone(3, false, ColorScheme.Variant.MONOCHROME), 0.0)
    assertEquals(0.0, tone(3, true, ColorScheme.Variant.MONOCHROME), 0.0)
    assertEquals(10.0, tone(5, false, ColorScheme.Variant.MONOCHROME), 0.0)
    assertEquals(30.0, tone(3, false, ColorScheme.Variant.TONAL_SPOT), 0.0)
    assertEquals(90.0, tone(5, true, ColorScheme.Variant.TONAL_SPOT), 0.0)
    // A fidelity scheme computes the tone against the background: dark text on light, light on dark.
    val onLight = tone(3, false, ColorScheme.Variant.FIDELITY)
    val onDark = tone(5, true, ColorScheme.Variant.FIDELITY)
    // ratioOfTones must reach 4.5, so each chosen tone keeps at least 4.5:1 contrast with the tone
    // it is paired with: 98 in light, 30 in dark.
    assertTrue(onLight < 98.0 && ToneMath.ratioOfTones(onLight, 98.0) >= 4.5)
    assertTrue(onDark > 30.0 && ToneMath.ratioOfTones(onDark, 30.0) >= 4.5)
    // With a null scheme, selector 0 returns a TonePair whose roleA is container and roleB is
    // base, the reverse of the order passed to DynamicColors.
    val pair = SelectorFunction(0, colors).apply(null) as TonePair
    assertEquals(listOf("container", "base"), listOf(pair.roleA.name, pair.roleB.name))
  }

  @Test
  fun textRowDrawsItsOverlaysPerLine() {
    val rects = ArrayList<RectF>()
    val texts = ArrayList<String>()
    // The clip is reported as 2000 px tall around the bitmap, so both 20 px lines lie inside it.
    // The two draw overrides record their arguments instead of painting.
    val canvas = object : Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)) {
      override fun getClipBounds(bounds: Rect): Boolean = true.also { bounds.set(0, -1000, 400, 1000) }
      override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
        rects.add(RectF(rect))
        // The overlay is green at alpha 71, while the DiffColors green is opaque, so the drawer
        // applies its own alpha to the overlay for an "add" item.
        assertEquals(Color.argb(71, 0, 255, 0), paint.color)
      }
      override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
        texts.add("${text.substring(start, end)}@${x.toInt()}")
      }
    }
    val drawer = TextDrawer(PaintSet(1f, DiffColors(Color.BLACK, Color.GREEN, Color.RED)), DrawOptions(Typeface.MONOSPACE, 12f))
    val item = TextItem("row", "abcdefgh", "add", listOf(ChangeRange(2, 6)))
    // Line starts 0 and 4 split the eight characters into two lines of four, 20 px apart. The
    // invoke argument 10 is the x where each line begins.
    TextRenderLambda(drawer, canvas, item, 0, 20, LineLayout(20, intArrayOf(0, 4), null), 1).invoke(10f)
    // The added range 2..6 spans both lines: from offset 2 on the first, from the row start on the second.
    val charWidth = drawer.paints.textPaint.measureText("M")
    assertEquals(listOf(10 + 2 * charWidth, 10f), rects.map { it.left })
    assertEquals(20f, rects[1].top - rects[0].top)
    assertEquals(listOf("abcd@10", "efgh@10"), texts)
  }

  @Test
  fun itemCacheRebuiltOnHashChange() {
    val cache = ItemCache()
    val ids = listOf("a", "b")
    TextRenderLambda(cache, "a", 0, "A", 1, ids).invoke(TextAnchor())
    TextRenderLambda(cache, "b", 1, "B", 1, ids).invoke(TextAnchor())
    // An id that is not at its position stores nothing.
    TextRenderLambda(cache, "a", 1, "X", 1, ids).invoke(TextAnchor())
    assertEquals(mapOf("a" to "A", "b" to "B"), cache.values)
    // When the fifth argument changes from 1 to 2 with ids [b, c], the cache keeps b, drops a,
    // moves b to index 0 and c to index 1, and stores C. After that, entries holds only the handle
    // this call returned.
    val handle = TextRenderLambda(cache, "c", 1, "C", 2, listOf("b", "c")).invoke(TextAnchor()) as ItemHandle
    assertEquals(mapOf("b" to "B", "c" to "C"), cache.values)
    assertEquals(listOf("b" to 0, "c" to 1), cache.order.toList())
    assertEquals(listOf(handle), cache.entries)
  }

  @Test
  fun painterScalesToItsBounds() {
    val node = PainterNode().apply {
      painter = BitmapPainter(Bitmap.createBitmap(50, 25, Bitmap.Config.ARGB_8888))
      sizeToIntrinsics = true
      alignment = ComposeAlignment(ComposeAlignments.Center)
      contentScale = ComposeScale(ContentScale.Fit)
      alpha = 1f
    }
    // Measured under loose 200x100 constraints, the child is held to the painter's 50x25.
    var given = Constraints()
    // The child records the constraints it is given and answers with their minimum size.
    val child = object : Measurable {
      override fun measure(constraints: Long) = Constraints(constraints).let { given = it; SizeResult(it.minWidth, it.minHeight) }
      override fun minIntrinsicWidth(height: Int) = 0
      override fun maxIntrinsicWidth(height: Int) = 0
      override fun minIntrinsicHeight(width: Int) = 0
      override fun maxIntrinsicHeight(width: Int) = 0
    }
    // Constraints is a Kotlin value class, and unbox-impl gives the Long it wraps, which is the
    // form measure takes.
    val result = node.measure(MeasureScope(LayoutDirection.Ltr), child, (Constraints(0, 200, 0, 100) as Any).let { it.javaClass.getMethod("unbox-impl").invoke(it) as Long })
    assertEquals(listOf(50, 25, 200, 100), listOf(result.width, result.height, given.maxWidth, given.maxHeight))
    // Drawn in 200x100, it fits as 200x100 at the centre, and the content comes after it, unshifted.
    val events = ArrayList<String>()
    var dx = 0f
    val canvas = object : Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
      override fun translate(x: Float, y: Float) { dx += x; super.translate(x, y) }
      override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) { events.add("painter ${dst.width()}x${dst.height()} at $dx") }
    }
    // The size packs two float bit patterns, width 200 in the high 32 bits and height 100 in the
    // low 32 bits.
    val size = (200f.toRawBits().toLong() shl 32) or 100f.toRawBits().toLong()
    node.draw(DrawScope(canvas, size, LayoutDirection.Ltr) { events.add("content at $dx") })
    // The 50x25 painter scales by 4 to fill 200x100 exactly, so centring moves it by 0.
    assertEquals(listOf("painter 200.0x100.0 at 0.0", "content at 0.0"), events)
    // A 50x50 painter fitted into 200x100 scales by the smaller factor 2 to 100x100. Centring
    // moves it (200 - 100) / 2 = 50 px right, and that translation is undone before the content
    // draws.
    node.painter = BitmapPainter(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888))
    events.clear()
    node.draw(DrawScope(canvas, size, LayoutDirection.Ltr) { events.add("content at $dx") })
    assertEquals(listOf("painter 100.0x100.0 at 50.0", "content at 0.0"), events)
  }

  @Test
  fun scrollByShiftsAndRefusesAtAnEdge() {
    // The offset packs x = 7 in the high 32 bits and y in the low 32 bits. Masking y keeps a
    // negative value such as -20 from overwriting the x half.
    fun item(key: String, y: Int) = ScrollItem(key, false, 7L shl 32 or (y.toLong() and 0xFFFFFFFFL), 50, 0, listOf(Any()), PlacementTracker())
    val items = listOf(item("a", -20), item("b", 480))
    val measured = MeasureScope(LayoutDirection.Ltr).layout(100, 500, EmptyMap.INSTANCE) {}
    // The viewport runs from 0 (contentStart) to 500 (contentEnd); the items can move 20 px forward and 30 px back before an edge item changes.
    val result = ScrolledMeasureResult(ScrollState(50), 20, false, 0f, measured, 0f, false, null, null, 0, null, null, 0, items, 500, 0, 50, Arrangement.Vertical, 0, 2)
    // scrollBy returns null at exactly these limits, so a shift must stay strictly inside them.
    // The later check (-20 and 480 moved only by the single 10 px shift) shows that a null result
    // also leaves the offsets unchanged.
    assertNull(result.scrollBy(20, false))
    assertNull(result.scrollBy(-30, false))
    val shifted = result.scrollBy(10, true)!!
    assertEquals(listOf(-10, 490), items.map { it.offset.toInt() })
    assertEquals(listOf(7, 7), items.map { (it.offset shr 32).toInt() })
    assertEquals(listOf(10, 100, 500), listOf(shifted.firstIndex, shifted.width, shifted.height))
    assertTrue(shifted.canScrollBackward)
    // Item a, at y -10, still starts above the viewport, and its placement tracker records it as
    // pending under the key a#0.
    assertEquals(setOf("a#0"), items[0].placementTracker.pending)
  }

  @Test
  fun backStartProgressAndCancelReachTheChannel() {
    val dispatcher = OnBackPressedDispatcher()
    // With the Unconfined dispatcher the onBack collector runs inside each dispatch call, so seen
    // is up to date right after each dispatch returns.
    val controller = BackCallbackController(CoroutineScope(Dispatchers.Unconfined), dispatcher)
    val seen = ArrayList<String>()
    // onBack receives the progress events as a Flow: collection ends normally when the back
    // completes, and a cancelled gesture makes collect throw. kotlinx.coroutines'
    // CancellationException is this same JVM class, so the catch receives that throw.
    val onBack: suspend (Flow<BackEventCompat>) -> Unit = { events ->
      try {
        events.collect { seen.add("progress ${it.progress}") }
        seen.add("back")
      } catch (e: java.util.concurrent.CancellationException) {
        seen.add("cancelled")
      }
    }
    @Suppress("UNCHECKED_CAST")
    controller.onBack = onBack as Function2<Any?, Any?, Any?>
    fun event(progress: Float) = BackEventCompat(0f, 0f, progress, BackEventCompat.EDGE_LEFT)
    // The start event at progress 0 is not recorded. Only the progress event and the outcome reach
    // seen.
    dispatcher.dispatchOnBackStarted(event(0f))
    dispatcher.dispatchOnBackProgressed(event(0.5f))
    dispatcher.dispatchOnBackCancelled()
    assertEquals(listOf("progress 0.5", "cancelled"), seen)
    seen.clear()
    dispatcher.dispatchOnBackStarted(event(0f))
    dispatcher.dispatchOnBackProgressed(event(0.25f))
    dispatcher.onBackPressed()
    assertEquals(listOf("progress 0.25", "back"), seen)
    // A plain press, with no gesture started, still runs onBack; a disabled controller gets nothing.
    seen.clear()
    dispatcher.onBackPressed()
    controller.setEnabled(false)
    dispatcher.onBackPressed()
    assertEquals(listOf("back"), seen)
  }

  @Test
  fun compositeKeys() {
    // ConcatenatedKey joins its parts directly and SeparatedKey joins them with '#'. A null first
    // part throws, and a Key of any other type matches no branch of the when.
    assertEquals(CompositeKey("abc"), LayoutComposables.toCompositeKey(ConcatenatedKey("ab", "c")))
    assertEquals(CompositeKey("ab#c"), LayoutComposables.toCompositeKey(SeparatedKey("ab", "c")))
    assertThrows(NullPointerException::class.java) { LayoutComposables.toCompositeKey(SeparatedKey(null, "c")) }
    assertThrows(NoWhenBranchMatchedException::class.java) { LayoutComposables.toCompositeKey(object : Key {}) }
  }

  @Test
  fun selectionHandleImageIsSharedAndGrows() {
    // The scope has no canvas and zero size, which is enough for drawBlurredShadow. It reuses its
    // cached image while the requested radius fits and builds a larger one otherwise.
    val scope = DrawScope(null, 0L, LayoutDirection.Ltr, null)
    val image = LayoutComposables.drawBlurredShadow(scope, 3.2f)
    // Radius 3.2 gives an 8 px image and radius 5 a 10 px one, which matches twice the radius
    // rounded up. The smaller radius 2 gets the same 8 px image back.
    assertEquals(listOf(8, 8), listOf(image.bitmap.width, image.bitmap.height))
    assertSame(image, LayoutComposables.drawBlurredShadow(scope, 2f))
    assertEquals(10, LayoutComposables.drawBlurredShadow(scope, 5f).bitmap.width)
    // Drawn again into the cached 10 px image: wiped whole, then a square in the top left corner and the circle.
    val drawn = ArrayList<String>()
    // Swapping BitmapCache.canvas for a recording BlurCanvas over the cached bitmap makes the next
    // draw observable. This changes the shared cache for any later caller in the same process.
    BitmapCache.canvas = BlurCanvas(object : Canvas(BitmapCache.image.bitmap) {
      override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        drawn.add("rect $left,$top,$right,$bottom${if (paint.xfermode != null) " clear" else ""}")
      }
      override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { drawn.add("circle $cx,$cy r$radius") }
    })
    // Radius 4 needs 8 px, which fits the cached 10 px bitmap, so the bitmap is redrawn in place
    // instead of being replaced.
    LayoutComposables.drawBlurredShadow(scope, 4f)
    assertEquals(listOf("rect 0.0,0.0,10.0,10.0 clear", "rect 0.0,0.0,4.0,4.0", "circle 4.0,4.0 r4.0"), drawn)
  }

  @Test
  fun selectionHandleIconIsSquare() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = ComposeView(activity)
    view.setContent { LayoutComposables.Scrim(Modifier, { true }, true, ComposerImpl(currentComposer), 0) }
    activity.setContentView(view, android.view.ViewGroup.LayoutParams(-2, -2))
    shadowOf(Looper.getMainLooper()).idle()
    // The composed icon is 25 dp on each side, converted to pixels with the display density.
    val side = (25 * activity.resources.displayMetrics.density).toInt()
    assertEquals(listOf(side, side), listOf(view.width, view.height))
  }
}
