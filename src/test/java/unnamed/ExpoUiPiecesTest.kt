/*
 * Tests helpers of a UI module under Robolectric: a descriptor that reads and writes a record's
 * single field by index, three branches of CaseDispatchLambda (hex formatting of bytes and a check
 * that a path is inside a directory), a collector that turns emitted events into state, the sizes
 * of composed views, media width rules and a dropdown menu shown in a popup window. The Compose
 * tests set content on a ComposeView inside a real activity and run the main looper so
 * composition, layout and popup creation finish before the asserts. The dropdown test reads the
 * platform's WindowManagerGlobal view list by reflection, both to count windows and to find the
 * popup that receives touches.
 */
package unnamed

import androidx.activity.ComponentActivity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import expo.modules.core.interfaces.services.EventEmitter
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ExpoUiPiecesTest {
  @Test
  fun recordDescriptorReadsAndWritesItsFieldAndRefusesOtherIndexes() {
    // single() throws unless the descriptor declares exactly one field.
    val field = HorizontalArrangementDescriptor.DESCRIPTOR.fields.single()
    assertEquals("spacedBy", field.name)
    val record = HorizontalArrangementCustom()
    field.accessor.`__pika$PropertySet`(record, field.index, 12)
    assertEquals(12, field.accessor.`__pika$PropertyGet`(record, field.index))
    // Index 1 is past the only field, so both get and set refuse it.
    assertThrows(IllegalArgumentException::class.java) { field.accessor.`__pika$PropertyGet`(record, 1) }
    assertThrows(IllegalArgumentException::class.java) { field.accessor.`__pika$PropertySet`(record, 1, 3) }
  }

  @Test
  fun bytesFormatAsTwoLowercaseHexDigits() {
    for (kind in listOf(6, 24)) {
      // Kinds 6 and 24 format bytes the same way: the signed byte -1 becomes ff, 10 becomes 0a
      // with a leading zero, and 127 becomes 7f.
      assertEquals(listOf("ff", "0a", "7f"), listOf<Byte>(-1, 10, 127).map { CaseDispatchLambda(kind).invoke(it) })
    }
  }

  @Test
  fun pathIsUnderBaseOnlyInsideTheCanonicalDirectory() {
    val base = Files.createTempDirectory("base").toFile()
    // Kind 5 takes a pair of base directory and candidate file. It answers true only for a path
    // strictly inside the base's canonical form. A sibling whose name merely starts with the base
    // path, the base itself, and a path whose .. segments climb out all give false.
    val check = CaseDispatchLambda(5)
    assertEquals(true, check.invoke(Pair(base, File(base.canonicalPath, "a/b.txt"))))
    assertEquals(false, check.invoke(Pair(base, File(base.canonicalPath + "-other/b.txt"))))
    assertEquals(false, check.invoke(Pair(base, File(base.canonicalPath))))
    assertEquals(false, check.invoke(Pair(base, File(base.canonicalPath, "a/../../other/b.txt"))))
  }

  @Test
  fun collectorGathersEachEventIntoANewList() = runBlocking {
    val source = EventSource(object : EventEmitter.Event {})
    val state = CollectedState()
    // UNDISPATCHED subscribes the collector before the first event is emitted. Cancelling the job
    // stops that collector.
    val job = launch(start = CoroutineStart.UNDISPATCHED) { tabItemsCollectorContinuation(source, state, 0) }
    source.events.emit("first")
    source.events.emit("second")
    yield()
    assertEquals(listOf("first", "second"), state.items)
    job.cancel()
    // A new collection starts from a fresh list, so state.items holds only the events this
    // collector saw.
    val again = launch(start = CoroutineStart.UNDISPATCHED) { tabItemsCollectorContinuation(source, state, 0) }
    source.events.emit("third")
    yield()
    assertEquals(listOf("third"), state.items)
    again.cancel()
  }

  @Test
  fun styledTextIsShownInA40By40Box() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    // Each colour is a 32-bit ARGB value shifted into the high half of a Long, the packed form
    // Compose's Color uses for sRGB colours.
    val colors = TextColorSet(0xFF000000L shl 32, 0xFF111111L shl 32, 0xFF222222L shl 32, 0xFF333333L shl 32, 0xFF444444L shl 32, 0xFF555555L shl 32)
    val view = ComposeView(activity)
    view.setContent { StyledTextComposable("7", colors, false, false, false, true).invoke(ComposerImpl(currentComposer), 0) }
    activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    shadowOf(Looper.getMainLooper()).idle()
    // 40 dp converted with the display density. The view wraps its content, so its measured size
    // is the box size.
    val size = (40 * activity.resources.displayMetrics.density).toInt()
    assertEquals(size, view.measuredWidth)
    assertEquals(size, view.measuredHeight)
  }

  @Test
  fun selectedStyledTextSettlesAfterItsFirstComposition() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val colors = TextColorSet(0xFF000000L shl 32, 0xFF111111L shl 32, 0xFF222222L shl 32, 0xFF333333L shl 32, 0xFF444444L shl 32, 0xFF555555L shl 32)
    var compositions = 0
    val view = ComposeView(activity)
    view.setContent {
      // compositions counts runs of this outer content lambda. The test expects exactly one run
      // during 500 ms of looper time with the selected flag set.
      compositions++
      StyledTextComposable("7", colors, false, false, true, true).invoke(ComposerImpl(currentComposer), 0)
    }
    activity.setContentView(view)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    assertEquals(1, compositions)
  }

  @Test
  fun mediaWidthIsCappedUnlessASizeIsSetForIt() {
    val media = MediaSizingData(MediaSizingData.Video(1000f, 500f, 2f), NonVideoSizing(300f, 800f, 2f, 1000f, 700f))
    // Expected widths: an image gets 800 with this sizing but 300 once the last three
    // NonVideoSizing values are zero. A video gets 960, half of the 1920 passed in. A width
    // override of 500 applies when its second value is 0 and is ignored when it is 100.
    assertEquals(800f, VideoViewUtils.resolveDimension(MediaSizeSpec(MediaSizeSpec.Kind("image"), null), media, 1920f))
    assertEquals(300f, VideoViewUtils.resolveDimension(MediaSizeSpec(MediaSizeSpec.Kind("image"), null), MediaSizingData(media.q(), NonVideoSizing(300f, 800f, 0f, 0f, 0f)), 1920f))
    assertEquals(960f, VideoViewUtils.resolveDimension(MediaSizeSpec(MediaSizeSpec.Kind("video"), null), media, 1920f))
    assertEquals(500f, VideoViewUtils.resolveDimension(MediaSizeSpec(MediaSizeSpec.Kind("image"), MediaWidthOverride(500f, 0f)), media, 1920f))
    assertEquals(800f, VideoViewUtils.resolveDimension(MediaSizeSpec(MediaSizeSpec.Kind("image"), MediaWidthOverride(500f, 100f)), media, 1920f))
  }

  @Test
  fun dropdownMenuShowsItsItemsWhileExpandedAndPicksOne() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val expanded = mutableStateOf(false)
    val shown = mutableListOf<String>()
    val picked = mutableListOf<String>()
    // Each menu item is a VideoPlayer call. Its text block records when it composes, and its click
    // lambda records the pick and collapses the menu.
    val items: ComposableBlock = { composer, _ ->
      for (name in listOf("Play", "Pause")) {
        val text: ComposableBlock = { c, _ ->
          shown += name
          TextComposable.text(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 6)
        }
        VideoViewUtils.VideoPlayer(text, { picked += name; expanded.value = false }, Modifier, null, null, true, null, null, composer, 0, 0xfc)
      }
    }
    val view = ComposeView(activity)
    view.setContent {
      VideoViewUtils.ShowVideoOverlay(expanded.value, { expanded.value = false }, Modifier, 0L, null, null, null, 0L, 0f, null, items, ComposerImpl(currentComposer), 0, 0x7fc)
    }
    activity.setContentView(view)
    // Bounded: under Robolectric the first popup of a process can keep asking for frames.
    val looper = shadowOf(Looper.getMainLooper())
    val settle = { var n = 0; while (!looper.isIdle && n < 500) { looper.runOneTask(); n++ } }
    // The first settle checks that no item composes while expanded is false.
    settle()
    assertEquals(listOf<String>(), shown)
    val global = Class.forName("android.view.WindowManagerGlobal")
    // mViews holds the root view of every window added in the process. The same list object is
    // kept, so its size shows the popup opening and closing.
    val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    val before = windows.size
    expanded.value = true
    settle()
    assertEquals(listOf("Play", "Pause"), shown.distinct())
    assertEquals(before + 1, windows.size)
    val popup = windows.last() as View
    // The second item: below the menu's 8dp top padding and the 48dp first item.
    val x = popup.width / 2f
    val y = (8 + 48 + 24) * activity.resources.displayMetrics.density
    val now = SystemClock.uptimeMillis()
    // A down and an up at the same point make a click on the second item.
    popup.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    popup.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0))
    settle()
    assertEquals(listOf("Pause"), picked)
    // The pick sets expanded to false, which removes the popup window again.
    assertEquals(before, windows.size)
  }
}
