package expo.modules.t3agentnotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AgentNotifications

/**
 * The user dismissed the ongoing activity notification (swiped it away or pressed "Dismiss"): it is
 * removed and stays away until the activity turns active again.
 */
class AgentActivityDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        context.getSharedPreferences("t3-agent-notifications", 0).edit().putBoolean("dismissed", true).apply()
        AgentNotifications.cancelActivity(context)
    }
}
