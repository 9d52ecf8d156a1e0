package expo.modules.t3agentnotifications

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.AgentNotifications
import unnamed.SharedState

// The JavaScript side's handle on the agent notifications: it hands over the app's link scheme and
// the path of the screen shown, turns the ongoing activity notification on or off, and clears all.

class T3AgentNotificationsModule : Module() {
  private val notifications = AgentNotifications(0)

  override fun definition() = ModuleDefinition {
    Name("T3AgentNotifications")

    Function("setScheme") { scheme: String ->
      AgentNotifications.sharedState = SharedState(scheme)
    }
    Function("setVisiblePath") { path: String? ->
      AgentNotifications.visiblePath = path
    }
    // The activity pushes post the ongoing notification only while it is on.
    Function("setOngoingEnabled") { enabled: Boolean ->
      val context = appContext.reactContext
      context.getSharedPreferences("t3-agent-notifications", 0).edit().putBoolean("ongoing", enabled).apply()
      if (!enabled) {
        AgentNotifications.cancelActivity(context)
      }
    }
    Function("clearAll") {
      notifications.clearAll(appContext.reactContext as ReactApplicationContext)
    }
  }
}
