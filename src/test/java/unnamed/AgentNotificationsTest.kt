/*
 * Drives the agent-notification service under Robolectric the way the running app would. Each test
 * starts the app's React host and configures the notifications module through its
 * JavaScript-facing functions. It then hands the messaging service Firebase-style data bundles and
 * reads back what the shadow notification manager holds. Activity pushes land on one ongoing
 * notification under a fixed tag and id, while alerts are found by tag plus the hash of their
 * alert id. The static visible path and the cached host are reset before each test, so no screen
 * or host carries over between tests.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import com.t3tools.t3code.preview.MainApplication
import com.t3tools.t3code.preview.R
import expo.modules.t3agentnotifications.AgentMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager

@RunWith(RobolectricTestRunner::class)
class AgentNotificationsTest {
  private lateinit var app: Application
  private lateinit var service: AgentMessagingService
  private lateinit var appContext: ModuleAppContext
  private lateinit var manager: NotificationManager
  private lateinit var notifications: ShadowNotificationManager

  @Before
  fun startLikeTheApp() {
    app = RuntimeEnvironment.getApplication()
    // Cleared first so that a screen path set by an earlier test cannot suppress alerts in this
    // one.
    AgentNotifications.visiblePath = null
    // The host is cached in a static field; each test's application builds its own.
    ReactHostHolder.reactHost = null
    // call() goes through the context this returns, so every module call below must come after it.
    appContext = (app as MainApplication).reactHost.start()
    call("setScheme", "t3code")
    // Ongoing notifications are switched on here; the activity tests expect the activity
    // notification to carry the ongoing flag.
    call("setOngoingEnabled", true)
    service = Robolectric.buildService(AgentMessagingService::class.java).create().get()
    manager = app.getSystemService(NotificationManager::class.java)!!
    notifications = shadowOf(manager)
  }

  @After
  fun forgetTheVisibleScreen() {
    AgentNotifications.visiblePath = null
  }

  /**
   * Every module function is reached under the name T3AgentNotifications, with the arguments
   * passed through as given.
   */
  private fun call(name: String, vararg args: Any?) = appContext.callFunction("T3AgentNotifications", name, *args)

  /** Hands the service a data message as Firebase delivers it. */
  private fun push(sentAt: Long, vararg data: Pair<String, String>) {
    val bundle = Bundle()
    // google.sent_time becomes the message's sent time, which the ordering test relies on: a push
    // sent earlier than the last one is expected to be ignored.
    bundle.putLong("google.sent_time", sentAt)
    data.forEach { (key, value) -> bundle.putString(key, value) }
    service.onMessageReceived(RemoteMessage(bundle))
  }

  /**
   * The activity notification is one fixed slot, tag t3-agent-activity with id 73001, so each
   * activity push replaces or cancels that same entry.
   */
  private fun activity(): Notification? = notifications.getNotification("t3-agent-activity", 73001)

  /**
   * Alerts are keyed by the String hashCode of their id, so two pushes with the same id aim at the
   * same slot.
   */
  private fun alert(id: String): Notification? = notifications.getNotification("t3-agent-alert", id.hashCode())

  /**
   * One timestamp per test instance; tests add or subtract milliseconds from it to order their
   * pushes.
   */
  private val now = System.currentTimeMillis()

  @Test
  fun activityPushPostsTheOngoingNotificationWithItsLinesAndPhase() {
    push(
      now, "active" to "true", "activity_phase" to "running",
      "activity_line_0" to "Running\nFix the login\nt3code", "activity_line_1" to "Needs approval\nAdd tests\nt3code",
    )
    // Two lines, one of them needing approval: the title counts only that one, while the sub text
    // counts both as active. The big text keeps the first two newline-separated parts of each
    // line, joined by a space.
    val posted = activity()!!
    assertEquals("1 needs you", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    val body = posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString()
    assertEquals("Running Fix the login\nNeeds approval Add tests", body)
    assertEquals("t3code · 2 active", posted.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString())
    assertEquals("2 live", posted.extras.getCharSequence(Notification.EXTRA_INFO_TEXT).toString())
    assertEquals(app.getColor(R.color.agent_phase_running), posted.color)
    assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
    assertEquals(listOf("Open", "Dismiss"), posted.actions.map { it.title.toString() })
    assertEquals(R.drawable.agent_activity_mark, posted.smallIcon.resId)
  }

  @Test
  fun anOlderActivityPushIsIgnoredAndAnExpiredOneCancels() {
    push(now, "active" to "true", "activity_title" to "Newer", "activity_body" to "working")
    // Sent 1000 ms before the previous push, so the Newer title must stay in place.
    push(now - 1000, "active" to "true", "activity_title" to "Older", "activity_body" to "working")
    assertEquals("Newer", activity()!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    // A later push whose expires-at is already in the past removes the notification instead of
    // updating it.
    push(now + 1, "active" to "true", "activity_title" to "Newer", "activity_expires_at" to (now - 1).toString())
    assertNull(activity())
  }

  @Test
  fun aDismissStopsTheActivityNotificationUntilItTurnsActiveAgain() {
    push(now, "active" to "true", "activity_title" to "Working")
    // Sending the delete intent is what a swipe-away does; the looper is idled so that its
    // handling runs before the check.
    activity()!!.deleteIntent.send()
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(activity())
    // Still active after the dismiss, so nothing is posted; only an inactive push followed by an
    // active one brings the notification back.
    push(now + 1, "active" to "true", "activity_title" to "Still working")
    assertNull(activity())
    push(now + 2, "active" to "false")
    push(now + 3, "active" to "true", "activity_title" to "Working again")
    assertEquals("Working again", activity()!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
  }

  @Test
  fun alertsPostOncePerIdWithTheirGroupSummaryAndDeepLink() {
    push(now, "alert_id" to "a1", "alert_title" to "Done", "alert_body" to "First", "alert_group" to "g", "alert_path" to "/threads/42")
    push(now, "alert_id" to "a2", "alert_title" to "Done", "alert_body" to "Second", "alert_group" to "g")
    val first = alert("a1")!!
    assertEquals("t3code://threads/42", shadowOf(first.contentIntent).savedIntent.dataString)
    assertNotNull(alert("a2"))
    // Alerts that share a group get a summary tagged with the group name, at id 0.
    val summary = notifications.getNotification("t3-agent-alert-summary:g", 0)!!
    assertTrue(summary.flags and Notification.FLAG_GROUP_SUMMARY != 0)
    // The user swipes them away; the same ids pushed again do not come back.
    manager.cancelAll()
    push(now, "alert_id" to "a1", "alert_title" to "Done", "alert_body" to "First")
    push(now, "alert_id" to "a2", "alert_title" to "Done", "alert_body" to "Second")
    assertEquals(0, notifications.size())
  }

  @Test
  fun anAlertForTheScreenShownIsNotPosted() {
    // Android creates the manifest's startup provider as the process starts; it starts the process lifecycle.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    // An activity is set up so that the process lifecycle sees a started screen before the visible
    // path is set.
    Robolectric.buildActivity(Activity::class.java).setup()
    call("setVisiblePath", "/threads/7")
    push(now, "alert_id" to "shown", "alert_title" to "Done", "alert_path" to "/threads/7")
    // Only the exact visible path is suppressed; /threads/8 is still posted.
    push(now, "alert_id" to "other", "alert_title" to "Done", "alert_path" to "/threads/8")
    assertNull(alert("shown"))
    assertNotNull(alert("other"))
  }

  @Test
  fun clearAllRemovesOnlyTheAgentNotifications() {
    push(now, "active" to "true", "activity_title" to "Working")
    push(now, "alert_id" to "a1", "alert_group" to "g", "alert_body" to "One")
    push(now, "alert_id" to "a2", "alert_group" to "g", "alert_body" to "Two")
    // A notification under another tag, posted straight to the manager, which clearAll must leave
    // in place.
    manager.notify("someone-else", 1, Notification.Builder(app, "agent-alerts").setSmallIcon(R.drawable.notification_icon).build())
    // Five entries: the activity notification, two alerts, their group summary and the foreign
    // one.
    assertEquals(5, notifications.size())
    call("clearAll")
    assertEquals(listOf("someone-else"), manager.activeNotifications.map { it.tag })
  }
}
