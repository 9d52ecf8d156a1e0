// Stand-ins for expo-ui's views and records named by the app's type suppliers: the lazy list's
// items slot, the two tooltips, and the options of a snackbar and of a Material colour scheme.
package expo.modules.ui

import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoComposeView

class LazyItemsSlotView(context: Context, appContext: AppContext) : SlotView(context, appContext)

class PlainTooltipView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)

class RichTooltipView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)

class SnackbarShowOptions
