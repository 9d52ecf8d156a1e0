// Stand-ins for expo-ui's views named by the app's prop type suppliers: hosts, lazy lists and the snackbar.
package expo.modules.ui

import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoComposeView

/**
 * Each view has an empty body and draws nothing, unlike expo-ui's views, which render Compose
 * content.
 */
class HostView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)

class RNHostView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)

class LazyItemsView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)

class LazyColumnView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)

class LazyRowView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)

class LazyItemsPoolView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)

class SnackbarView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)
