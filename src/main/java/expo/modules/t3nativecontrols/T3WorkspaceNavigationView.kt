/*
 * Renders a two-tab Material 3 bottom navigation bar inside an Expo native view by hosting a
 * Compose tree in a ComposeView child. Each property setter writes into Compose mutable state, so
 * a change recomposes the bar without rebuilding views. Tapping a tab only dispatches an
 * onTabSelected event with the tab key, and the highlight moves only when selectedTab is set from
 * outside. Measuring and layout are deferred until the view is attached.
 */
package expo.modules.t3nativecontrols

import android.content.Context
import android.widget.LinearLayout
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.t3tools.t3code.preview.R
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView

class T3WorkspaceNavigationView(
  context: Context,
  appContext: AppContext,
) : ExpoView(context, appContext) {
  override val shouldUseAndroidLayout: Boolean = true

  private val onTabSelected by EventDispatcher()
  /**
   * Only "threads" and "pullRequests" are matched by the tab loop, so any other string leaves
   * neither item selected.
   */
  private val selectedTabState = mutableStateOf("threads")
  private val darkState = mutableStateOf(false)
  private val textScaleState = mutableStateOf(1f)
  /**
   * Colors are packed ARGB ints passed straight to Color(Int), so the default 0 draws fully
   * transparent until a color is set.
   */
  private val containerColorState = mutableStateOf(0)
  private val selectedColorState = mutableStateOf(0)
  private val indicatorColorState = mutableStateOf(0)
  private val unselectedColorState = mutableStateOf(0)

  /**
   * The composition reads this getter inside setContent, so it subscribes to the state and
   * recomposes whenever the setter writes.
   */
  var selectedTab: String
    get() = selectedTabState.value
    set(value) {
      selectedTabState.value = value
    }

  var dark: Boolean
    get() = darkState.value
    set(value) {
      darkState.value = value
    }

  var textScale: Float
    get() = textScaleState.value
    set(value) {
      textScaleState.value = value
    }

  var containerColor: Int
    get() = containerColorState.value
    set(value) {
      containerColorState.value = value
    }

  var selectedColor: Int
    get() = selectedColorState.value
    set(value) {
      selectedColorState.value = value
    }

  var indicatorColor: Int
    get() = indicatorColorState.value
    set(value) {
      indicatorColorState.value = value
    }

  var unselectedColor: Int
    get() = unselectedColorState.value
    set(value) {
      unselectedColorState.value = value
    }

  init {
    addView(
      ComposeView(context).apply {
        // The composition survives this view being detached and reattached, and is disposed only
        // when the view tree's lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          MaterialTheme(
            colorScheme = if (dark) darkColorScheme() else lightColorScheme(),
          ) {
            NavigationBar(
              containerColor = Color(containerColor),
              modifier = Modifier.fillMaxWidth(),
              tonalElevation = 0.dp,
              windowInsets = WindowInsets(0, 0, 0, 0),
            ) {
              // List order fixes the items' left-to-right order.
              listOf("threads", "pullRequests").forEach { tab ->
                NavigationBarItem(
                  selected = selectedTab == tab,
                  onClick = { onTabSelected(mapOf("tab" to tab)) },
                  icon = {
                    tabIcon(tab)
                  },
                  label = {
                    Text(
                      if (tab == "threads") "Chats" else "Pull requests",
                      fontSize = (textScale * 12f).sp,
                    )
                  },
                  colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = Color(selectedColor),
                    selectedTextColor = Color(selectedColor),
                    indicatorColor = Color(indicatorColor),
                    unselectedIconColor = Color(unselectedColor),
                    unselectedTextColor = Color(unselectedColor),
                  ),
                )
              }
            }
          }
        }
      },
      LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT,
      ),
    )
  }

  @Composable
  private fun tabIcon(tab: String) {
    Icon(
      painter = painterResource(
        if (tab == "threads") R.drawable.t3_chats else R.drawable.t3_pull_requests,
      ),
      contentDescription = if (tab == "threads") "Chats" else "Pull requests",
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Forces a new measure once attached, so the Compose content replaces the size reported while
    // detached.
    requestLayout()
  }

  // Until attached, report the given size instead of measuring the compose content.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (!isAttachedToWindow) {
      setMeasuredDimension(
        MeasureSpec.getSize(widthMeasureSpec),
        MeasureSpec.getSize(heightMeasureSpec),
      )
      return
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // Before attachment, the children are not positioned at all.
    if (isAttachedToWindow) {
      super.onLayout(changed, left, top, right, bottom)
    }
  }
}
