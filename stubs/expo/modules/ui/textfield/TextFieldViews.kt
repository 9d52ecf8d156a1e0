// Stand-ins for expo-ui's text field parts: the inner field and its placeholder.
package expo.modules.ui.textfield

import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoComposeView

class InnerTextFieldView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)

class PlaceholderView(context: Context, appContext: AppContext) : ExpoComposeView(context, appContext)
