package expo.modules.t3agentnotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AgentNotifications

/** Before Android 8, which has no notification timeout, an alarm removes the expired activity notification here. */
class AgentActivityExpiryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AgentNotifications.cancelActivity(context)
    }
}
