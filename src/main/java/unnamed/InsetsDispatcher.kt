/*
 * Handles window insets for several kinds of host through one listener class. The kind given at
 * construction picks a branch, and that branch casts target to the type it expects. A target of
 * the wrong type throws ClassCastException on the first callback. Depending on the branch, it sets
 * margins or height on views, stores inset values and requests layout, reports insets to React
 * state, or hands the insets to another object. Several branches return the insets unchanged,
 * while kind 4 returns CONSUMED.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.WritableNativeMap
import com.swmansion.reanimated.keyboard.WindowsInsetsManager
import com.swmansion.rnscreens.legacy.ScreenStackFragment
import kotlin.math.max

/**
 * Window insets listener shared by several views: [kind] selects the handler and [target] is the
 * object that handler works on.
 */
class InsetsDispatcher(
    private val kind: Int,
    val target: Any?,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        0 -> {
            val host = target as ModalInsetsHost
            val impl = insets
            val context = host.reactContext
            val contentView = ActivityWindows.contentView(context)
            // The layout params start at match-parent size (-1) in both directions, and the
            // margins below shrink the content inside the bars and keyboard.
            val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(-1, -1)
            // The keyboard is only added to the bottom margin in adjust-resize mode (16).
            val adjustForIme =
                !(host.skipImeInsets || ActivityWindows.softInputMode(context) != 16 || host.imeInsetsHandled)
            val navigationBars = impl.getInsets(2)
            val systemBars = impl.getInsets(519)
            val imeBottom = if (adjustForIme) impl.getInsets(8).bottom else 0
            // Example: navigation bar bottom 48 and keyboard bottom 300 with adjustForIme. An
            // opaque navigation bar gives a bottom margin of max(48, 300) = 300, and a translucent
            // one also gives 300. With no keyboard, the opaque case keeps 48 and the translucent
            // case gets 0.
            params.setMargins(
                navigationBars.left,
                if (!host.statusBarTranslucent) systemBars.top else 0,
                navigationBars.right,
                if (!host.navigationBarTranslucent) max(navigationBars.bottom, imeBottom) else imeBottom,
            )
            // When contentView is null, the margins are not applied, but the insets are still
            // dispatched to view.
            contentView?.layoutParams = params
            ViewCompat.onApplyWindowInsets(view, insets)
        }
        1 -> {
            val header = target as View
            val statusBarInsets = insets.getInsets(0x81)
            val layoutParams = header.layoutParams as ViewGroup.LayoutParams
            // The header's height follows the top inset, so it fills exactly the space above the
            // content.
            layoutParams.height = statusBarInsets.top
            header.layoutParams = layoutParams
            insets
        }
        2 -> {
            val state = target as InsetsLayoutState
            val impl = insets
            val top = impl.getInsets(0x287).top
            val bottom = impl.getInsets(0x287).bottom
            val imeBottom = impl.getInsets(8).bottom
            // Layout is requested only when one of the three stored values differs, which avoids
            // extra layout passes on repeated identical dispatches. insetsChanged marks that new
            // values were stored.
            if (top != state.topInset || bottom != state.bottomInset || imeBottom != state.imeBottomInset) {
                state.topInset = top
                state.bottomInset = bottom
                state.imeBottomInset = imeBottom
                state.insetsChanged = true
                (state.container as ContainerHost).layoutView.requestLayout()
                (state.content as ContentLayout).requestLayout()
            }
            insets
        }
        3 -> {
            (target as InsetsHandler).invoke(view, insets) as WindowInsetsCompat
        }
        4 -> {
            val reporter = target as InsetsStateView
            val systemInsets = insets.getInsets(0x287)
            val stateWrapper = reporter.stateWrapper
            // With a state wrapper, the insets are converted to dp and written straight into its
            // state. Without one, the update is posted to the native modules queue thread.
            if (stateWrapper != null) {
                val map = WritableNativeMap()
                map.putDouble("left", PixelConversions.toDip(systemInsets.left).toDouble())
                map.putDouble("top", PixelConversions.toDip(systemInsets.top).toDouble())
                map.putDouble("bottom", PixelConversions.toDip(systemInsets.bottom).toDouble())
                map.putDouble("right", PixelConversions.toDip(systemInsets.right).toDouble())
                stateWrapper.updateState(map)
            } else {
                val context = reporter.reactContext
                context.runOnNativeModulesQueueThread(InsetsStateUpdate(reporter, systemInsets, context))
            }
            WindowInsetsCompat.CONSUMED
        }
        5 -> {
            (target as InsetsObserver).onInsets(insets)
            insets
        }
        6 -> {
            (target as ScreenStackFragment).i0(insets)
            insets
        }
        7 -> {
            val registry = target as InsetsCallbackRegistry
            val groups = registry.groups
            val impl = insets
            // Each value is the per-side maximum of two inset types, for example a left of 0 and a
            // left of 10 give 10. It is computed once for visible insets and once ignoring
            // visibility.
            val visible = Insets.max(impl.getInsets(0x207), impl.getInsets(0x40))
            val ignoringVisibility =
                Insets.max(impl.getInsetsIgnoringVisibility(0x207), impl.getInsetsIgnoringVisibility(0x40))
            // Callbacks run only when either combined value changes. Groups and the callbacks
            // within each group are walked from last to first, so the most recently added ones are
            // called first.
            if (visible != registry.lastInsets || ignoringVisibility != registry.lastInsetsIgnoringVisibility) {
                registry.lastInsets = visible
                registry.lastInsetsIgnoringVisibility = ignoringVisibility
                for (i in groups.size - 1 downTo 0) {
                    val callbacks = (groups[i] as InsetsCallbackGroup).callbacks
                    for (j in callbacks.size - 1 downTo 0) {
                        callbacks[j].invoke(visible, ignoringVisibility)
                    }
                }
            }
            insets
        }
        else -> WindowsInsetsManager.b(target as WindowsInsetsManager, view, insets)
    }
}
