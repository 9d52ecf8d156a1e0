// Stand-in for expo-web-browser: the activity that opens a custom tab in a task of its own; it
// starts the tab intent it is handed once, and closes when the user comes back to it.
package expo.modules.webbrowser

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class BrowserProxyActivity : Activity() {
  private var tabStarted = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    tabStarted = savedInstanceState?.getBoolean("tabStarted") ?: false
  }

  override fun onResume() {
    super.onResume()
    if (tabStarted) {
      finish()
      return
    }
    tabStarted = true
    @Suppress("DEPRECATION")
    startActivity(intent.getParcelableExtra<Intent>("expo.modules.webbrowser.EXTRA_CUSTOM_TABS_INTENT_DATA"))
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean("tabStarted", tabStarted)
  }
}
