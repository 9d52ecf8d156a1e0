/*
 * Sends one fixed WindowInsetsCompat through InsetsDispatcher, whose integer kind decides which
 * target receives the insets and how it applies them. The cases check kinds 0 to 8 through
 * margins, a height, state fields, returned insets, padding and callbacks. Kind 7 is checked twice
 * to show that an unchanged second dispatch calls nothing. A layout change is shown to reach a
 * LayoutTracker through LayoutChangeListener.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.StateWrapper
import com.swmansion.reanimated.keyboard.WindowsInsetsManager
import com.swmansion.rnscreens.legacy.ScreenStackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InsetsDispatcherTest {
  /**
   * setup() takes the activity through create, start and resume, so its window exists for
   * setContentView and setSoftInputMode.
   */
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  private val view = View(activity)

  // Status bar 24 high, navigation bar 48, keyboard 300.
  private val insets = WindowInsetsCompat.Builder()
    .setInsets(Type.statusBars(), Insets.of(0, 24, 0, 0))
    .setInsets(Type.navigationBars(), Insets.of(0, 0, 0, 48))
    .setInsets(Type.ime(), Insets.of(0, 0, 0, 300))
    .build()

  private fun dispatch(kind: Int, target: Any?) = InsetsDispatcher(kind, target).onApplyWindowInsets(view, insets)

  @Test
  fun eachKindAppliesItsInsets() {
    val content = FrameLayout(activity)
    activity.setContentView(content)
    // With adjustResize set, kind 0 puts the keyboard's 300 into the content's bottom margin and
    // the status bar's 24 into the top margin.
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    dispatch(0, ModalInsetsHost(activity))
    val margins = content.layoutParams as ViewGroup.MarginLayoutParams
    assertEquals(listOf(0, 24, 0, 300), listOf(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin))

    // The height starts at 0 so that the 24 read below can only come from kind 1.
    val header = View(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, 0) }
    dispatch(1, header)
    assertEquals(24, header.layoutParams.height)

    val state = InsetsLayoutState(ContainerHost(View(activity)), ContentLayout(activity))
    dispatch(2, state)
    assertEquals(listOf(24, 48, 300), listOf(state.topInset, state.bottomInset, state.imeBottomInset))
    // insetsChanged is raised when the new values are stored.
    assertTrue(state.insetsChanged)

    assertSame(WindowInsetsCompat.CONSUMED, dispatch(3, InsetsHandler { _, _ -> WindowInsetsCompat.CONSUMED }))

    val reporter = InsetsStateView(ReactApplicationContext(activity)).apply { stateWrapper = StateWrapper() }
    assertSame(WindowInsetsCompat.CONSUMED, dispatch(4, reporter))
    // The top value is stored in density-independent units: 24 pixels divided by the display
    // density, so 24.0 at density 1.
    assertEquals(24 / Resources.getSystem().displayMetrics.density.toDouble(), reporter.stateWrapper.state.getDouble("top"), 1e-6)

    var observed: WindowInsetsCompat? = null
    dispatch(5, InsetsObserver { observed = it })
    // Kind 5 passes on the very same insets instance, not a copy.
    assertSame(insets, observed)

    val screen = ScreenInfo(activity)
    dispatch(6, ScreenStackFragment(screen))
    assertEquals(24, screen.paddingTop)

    // Kind 8 pads the view being dispatched on, not its target, with the status and navigation
    // bars only, so the keyboard's 300 does not show up.
    dispatch(8, WindowsInsetsManager())
    assertEquals(listOf(0, 24, 0, 48), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
  }

  @Test
  fun callbackRegistryCallsEachCallbackOnceTheInsetsChange() {
    val calls = ArrayList<String>()
    val registry = InsetsCallbackRegistry()
    registry.groups.add(InsetsCallbackGroup().apply {
      callbacks.add { visible, _ -> calls.add("first $visible") }
      callbacks.add { visible, _ -> calls.add("second $visible") }
    })

    dispatch(7, registry)
    // The second dispatch carries the same insets, so no callback runs again.
    dispatch(7, registry)

    val bars = Insets.of(0, 24, 0, 48)
    // Callbacks run in reverse order of registration, each receiving the combined bar insets (0,
    // 24, 0, 48).
    assertEquals(listOf("second $bars", "first $bars"), calls)
  }

  @Test
  fun screenLayoutChangeReachesTheTracker() {
    val screen = ScreenInfo(activity)
    val updated = ArrayList<ScreenInfo>()
    view.addOnLayoutChangeListener(LayoutChangeListener(LayoutTracker { updated.add(it) }, ScreenStackFragment(screen)))

    // Going from no size to 10 by 10 fires the layout-change listener, which passes the fragment's
    // screen to the tracker.
    view.layout(0, 0, 10, 10)

    assertEquals(listOf(screen), updated)
  }
}
