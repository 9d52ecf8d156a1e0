package expo.modules.t3agentnotifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.AgentNotifications

/**
 * Receives the agent pushes (Firebase data messages): an activity update (it has "active" or
 * activity_* keys) goes to the activity handler, an alert (it has "alert_id") to the alert handler.
 */
class AgentMessagingService : FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()
        AgentNotifications.createChannels(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val preferences = getSharedPreferences("t3-agent-notifications", 0)
        // The JavaScript side hands over the app's link scheme; without it, the package name,
        // which Expo registers as a scheme too.
        val scheme = AgentNotifications.sharedState?.scheme ?: packageName
        if (data.containsKey("active") || data.keys.any { it.startsWith("activity_") }) {
            AgentNotifications.handleActivityMessage(this, preferences, scheme, data, message.sentTime)
        }
        if (data.containsKey("alert_id")) {
            AgentNotifications.handleAlertMessage(this, preferences, scheme, data)
        }
    }
}
