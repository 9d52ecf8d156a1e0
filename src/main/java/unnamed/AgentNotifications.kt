/*
 * Posts, groups and cancels the app's agent notifications from push data, and the same class also
 * carries several small interface adapters, date-range headline UI functions, response buffering,
 * an external-account connection flow and a client-runtime factory. Activity pushes go through
 * handleActivityMessage, which filters stale or expired ones and then calls showActivity. Alert
 * pushes go through handleAlertMessage, which drops repeats and then calls showAlert. Both build
 * notifications with createBuilder and open the app through createOpenIntent. The file shares
 * state through the "t3-agent-notifications" preferences and fixed notification tags and ids.
 * cancelActivity and clearAll must use the same tag/id pairs and PendingIntent keys as the posting
 * code, or they miss what was posted.
 */
package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.service.notification.StatusBarNotification
import android.text.SpannableStringBuilder
import com.facebook.react.bridge.ReactApplicationContext
import com.t3tools.t3code.preview.R
import expo.modules.t3agentnotifications.AgentActivityDismissReceiver
import expo.modules.t3agentnotifications.AgentActivityExpiryReceiver
import expo.modules.t3agentnotifications.AgentMessagingService
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer

/**
 * The interface methods that use variant are convertValue, getReturnType and toString. Every other
 * override behaves the same for every instance.
 */
class AgentNotifications(@JvmField val variant: Int) :
    BitmapAllocator,
    ByteArrayMapper,
    ItemFilter,
    MessageLogger,
    JsValueConverter,
    ValuePolicy,
    BodyConverter,
    Releasable,
    CallHandler {

    /**
     * Holds the static entry points used by the messaging service, along with one shared instance
     * per variant number.
     */
    companion object {
        @Volatile
        @JvmField
        var sharedState: SharedState? = null

        /** Path of the screen currently shown in the app; alerts for it are not posted while resumed. */
        @Volatile
        @JvmField
        var visiblePath: String? = null

        @JvmField
        var fallbackInstance: AgentNotifications? = null

        @JvmField
        var activeInstance: AgentNotifications? = null

        /**
         * Shared instances exist for variants 1 to 6 and 8 to 13. No instance with variant 7 is
         * created here.
         */
        @JvmField
        val VARIANT_1 = AgentNotifications(1)

        @JvmField
        val VARIANT_2 = AgentNotifications(2)

        @JvmField
        val VARIANT_3 = AgentNotifications(3)

        @JvmField
        val VARIANT_4 = AgentNotifications(4)

        @JvmField
        val VARIANT_5 = AgentNotifications(5)

        @JvmField
        val VARIANT_6 = AgentNotifications(6)

        /**
         * Variant 8 is the only one whose toString reports "NeverEqualPolicy". For this instance,
         * as for all others, equivalent returns false.
         */
        @JvmField
        val NEVER_EQUAL_POLICY = AgentNotifications(8)

        @JvmField
        val VARIANT_9 = AgentNotifications(9)

        @JvmField
        val VARIANT_10 = AgentNotifications(10)

        @JvmField
        val VARIANT_11 = AgentNotifications(11)

        @JvmField
        val VARIANT_12 = AgentNotifications(12)

        @JvmField
        val VARIANT_13 = AgentNotifications(13)

        /** Applies an activity push unless an newer one was already handled. */
        @JvmStatic
        fun handleActivityMessage(
            service: AgentMessagingService,
            preferences: SharedPreferences,
            scheme: String,
            data: Map<String, String>,
            sentAt: Long,
        ) {
            // Drops a push whose sentAt is older than the last handled one. A missing "lastUpdate"
            // counts as 0, so the first push always passes. A push with an equal timestamp passes
            // too and is applied again.
            if (sentAt >= preferences.getLong("lastUpdate", 0L)) {
                // The watermark moves forward before any other check, so even a push that only
                // cancels the notification blocks older pushes from arriving later.
                preferences.edit().putLong("lastUpdate", sentAt).apply()
                val active = data["active"] == "true"
                val expiresText = data["activity_expires_at"]
                val parsedExpiry = if (expiresText != null) ParseHelpers.toLongOrNull(expiresText) else null
                // An explicit expiry time wins. Without one, an active push lasts 7200000 ms (two
                // hours) from sentAt, and an inactive one gets 0, which forces the cancel branch
                // below. Example: sentAt 1,000,000, active, no expiry gives 8,200,000.
                val expiresAt = parsedExpiry ?: if (active) sentAt + 7200000L else 0L
                // Remaining time is measured against the device clock, not sentAt, so a push
                // delivered late has less time left, and one delivered after its expiry is
                // cancelled.
                var remaining = expiresAt - System.currentTimeMillis()
                // Caps the notification timeout at 86400000 ms (24 hours). An expiry three days
                // away still gives a timeout of 86,400,000.
                if (remaining > 86400000L) {
                    remaining = 86400000L
                }
                // The previous active state is read before it is overwritten, so the
                // inactive-to-active check below can see the change.
                val wasActive = preferences.getBoolean("lastActive", false)
                preferences.edit().putBoolean("lastActive", active).apply()
                // Removes the notification when time has run out or when the "ongoing" preference
                // is off (a missing key counts as off). Either way it clears "dismissed", so the
                // next notification that can be shown is not held back.
                if (remaining <= 0L || !preferences.getBoolean("ongoing", false)) {
                    cancelActivity(service)
                    preferences.edit().putBoolean("dismissed", false).apply()
                    return
                }
                // When a run turns active again, an earlier user dismissal is forgotten and the
                // notification comes back.
                if (active && !wasActive) {
                    preferences.edit().putBoolean("dismissed", false).apply()
                }
                // While "dismissed" is set, updates still change the stored timestamps and active
                // flag but post nothing.
                if (!preferences.getBoolean("dismissed", false)) {
                    showActivity(service, scheme, data, active, remaining)
                }
            }
        }

        @JvmStatic
        fun createBuilder(wrapper: ContextWrapper, channelId: String): NotificationBuilder {
            // getIdentifier returns 0 when no drawable named "notification_icon" exists. In that
            // case the system info icon is used.
            val identifier = wrapper.resources.getIdentifier("notification_icon", "drawable", wrapper.packageName)
            val builder = NotificationBuilder(wrapper, channelId)
            // Only the "agent-alerts" channel gets the raised priority and the non-zero defaults.
            // Every other channel id gets the lowered values.
            builder.priority = if (channelId == "agent-alerts") 1 else -1
            builder.setDefaults(if (channelId != "agent-alerts") 0 else -1)
            val icon = if (identifier == 0) android.R.drawable.ic_dialog_info else identifier
            builder.notification.icon = icon
            builder.visibility = 0
            builder.showWhen = false
            return builder
        }

        @JvmStatic
        fun cancelActivity(context: Context) {
            // This tag and id pair must match the one showActivity posts with. Otherwise the
            // notification stays up.
            context.getSystemService(NotificationManager::class.java)!!.cancel("t3-agent-activity", 73001)
            // Below API 26, showActivity schedules an expiry alarm. Building a PendingIntent with
            // the same request code and receiver class matches it, so the alarm is cancelled and
            // the stored "expiresAt" is removed with it.
            if (Build.VERSION.SDK_INT < 26) {
                val alarmManager = context.getSystemService(AlarmManager::class.java)!!
                val expiryIntent = PendingIntent.getBroadcast(
                    context, 73001,
                    Intent(context, AgentActivityExpiryReceiver::class.java), 201326592,
                )
                alarmManager.cancel(expiryIntent)
                context.getSharedPreferences("t3-agent-notifications", 0).edit().remove("expiresAt").apply()
            }
        }

        @JvmStatic
        fun createChannels(wrapper: ContextWrapper) {
            // Notification channels only exist from API 26. On older releases this does nothing,
            // and the channel ids passed to createBuilder have no channel behind them.
            if (Build.VERSION.SDK_INT >= 26) {
                val manager = wrapper.getSystemService(NotificationManager::class.java)!!
                // Exactly two channels are registered together in one call.
                val channels = arrayOfNulls<NotificationChannel>(2)
                ChannelApi.prepare()
                channels[0] = AgentChannels.createPrimaryChannel()
                ChannelApi.prepare()
                channels[1] = AgentChannels.createSecondaryChannel()
                manager.createNotificationChannels(ListHelpers.asList(channels))
            }
        }

        /** Opens the app at a thread path, or at the root when the path is not a plain thread link. */
        @JvmStatic
        fun createOpenIntent(wrapper: ContextWrapper, scheme: String, path: String?, requestCode: Int): PendingIntent? {
            val threadPath = if (path != null && ParseHelpers.startsWith(path, "/threads/", false)) path else null
            val target = if (threadPath != null &&
                !TextHelpers.contains(threadPath, '?') && !TextHelpers.contains(threadPath, '#')
            ) threadPath else "/"
            // Returns null when the package has no launch intent. Callers then set no content
            // intent, and showActivity adds no Open button.
            val launchIntent = wrapper.packageManager.getLaunchIntentForPackage(wrapper.packageName) ?: return null
            launchIntent.setAction("android.intent.action.VIEW").setData(Uri.parse("$scheme:/$target"))
                .addFlags(603979776)
            // The request code keeps the PendingIntents apart. Alerts use their notification id,
            // group summaries use 0 and the activity notification uses 73001.
            return PendingIntent.getActivity(wrapper, requestCode, launchIntent, 201326592)
        }

        @JvmStatic
        fun snapshot(request: RequestData): RequestSnapshot {
            val url = request.url.toString()
            return RequestSnapshot(url, request.method, request.headers, request.tag, null, null)
        }

        @JvmStatic
        fun urlSnapshot(request: RequestData, uri: Uri): UrlSnapshot {
            return UrlSnapshot(uri.toString())
        }

        @JvmStatic
        fun snapshotWithPayload(request: RequestData): RequestSnapshot {
            val payload = request.payload
            val payloadType: MediaType?
            val payloadClass: String?
            if (payload != null) {
                payloadType = payload.contentType()
                payloadClass = payload.javaClass.name
            } else {
                payloadType = null
                payloadClass = null
            }
            val url = request.url.toString()
            return RequestSnapshot(url, request.method, request.headers, request.tag, payloadType, payloadClass)
        }

        /** Posts an alert and, when several alerts share a group, a summary listing them. */
        @JvmStatic
        fun showAlert(wrapper: ContextWrapper, scheme: String, data: Map<String, String>, alertId: String) {
            // The title is cut to 120 and the body to 608 before the builder's own length limit is
            // applied.
            val title = TextHelpers.truncate(120, data["alert_title"] ?: "")
            val body = TextHelpers.truncate(608, data["alert_body"] ?: "")
            // The notification id comes from the alert id's hash. A repeated alert id replaces the
            // same notification, and different ids with equal hashes share one slot.
            val notificationId = alertId.hashCode()
            val rawGroup = data["alert_group"]
            // A missing or blank "alert_group" puts the alert into the common "t3-agent-alert"
            // group.
            val group = if (rawGroup != null && !TextHelpers.isBlank(rawGroup)) rawGroup else "t3-agent-alert"
            val builder = createBuilder(wrapper, "agent-alerts")
            builder.contentTitle = NotificationBuilder.limitLength(title)
            builder.contentText = NotificationBuilder.limitLength(body)
            val bigText = NotificationStyle(0)
            bigText.content = NotificationBuilder.limitLength(body)
            builder.setStyle(bigText)
            builder.setFlag(16, true)
            builder.groupKey = group
            builder.contentIntent = createOpenIntent(wrapper, scheme, data["alert_path"], notificationId)
            val notification = builder.build()
            wrapper.getSystemService(NotificationManager::class.java)!!.notify("t3-agent-alert", notificationId, notification)
            // After posting, it collects every active alert with this tag and group to decide
            // whether a summary is needed.
            val activeNotifications = wrapper.getSystemService(NotificationManager::class.java)!!.activeNotifications
            val grouped = ArrayList<StatusBarNotification>()
            for (posted in activeNotifications) {
                if (posted.tag == "t3-agent-alert" && posted.notification.group == group) {
                    grouped.add(posted)
                }
            }
            // A summary is posted only when at least two alerts share the group. A single alert
            // stands on its own.
            if (grouped.size > 1) {
                val inboxStyle = NotificationStyle(1)
                for (posted in grouped) {
                    // Each inbox line is the posted alert's "android.text" extra, which is its
                    // body. Alerts without that extra are left out of the summary.
                    val text = posted.notification.extras.getCharSequence("android.text")
                    if (text != null) {
                        (inboxStyle.content as ArrayList<Any?>).add(NotificationBuilder.limitLength(text))
                    }
                }
                val summaryBuilder = createBuilder(wrapper, "agent-alerts")
                summaryBuilder.contentTitle = NotificationBuilder.limitLength(title)
                summaryBuilder.contentText = NotificationBuilder.limitLength(body)
                summaryBuilder.setStyle(inboxStyle)
                summaryBuilder.groupKey = group
                summaryBuilder.groupSummary = true
                summaryBuilder.silent = true
                summaryBuilder.setFlag(16, true)
                summaryBuilder.contentIntent = createOpenIntent(wrapper, scheme, data["alert_path"], 0)
                val summary = summaryBuilder.build()
                // The group name is part of the summary's tag, so each group keeps its own summary
                // under id 0, and clearAll finds them by the tag prefix.
                wrapper.getSystemService(NotificationManager::class.java)!!
                    .notify("t3-agent-alert-summary:$group", 0, summary)
            }
        }

        /** Posts or refreshes the ongoing agent activity notification. */
        @JvmStatic
        fun showActivity(wrapper: ContextWrapper, scheme: String, data: Map<String, String>, active: Boolean, timeout: Long) {
            // A single PendingIntent serves as both the delete intent and the Dismiss action, so
            // swiping and tapping Dismiss reach the same receiver.
            val dismissIntent = PendingIntent.getBroadcast(
                wrapper, 73001,
                Intent(wrapper, AgentActivityDismissReceiver::class.java), 201326592,
            )
            // Reads up to five lines, "activity_line_0" to "activity_line_4". A line is kept only
            // when it splits on newlines into exactly three parts with a non-blank second part.
            // Example: "Running\nFix build\nrepo-a" is kept, "Running\nFix build" is dropped.
            val lines = (0..4).mapNotNull { index ->
                val raw = data["activity_line_$index"]
                val parts = if (raw != null) TextHelpers.split(raw, charArrayOf('\n'), 3, 2) else null
                if (parts != null && parts.size == 3 && !TextHelpers.isBlank(parts[1])) {
                    ActivityLine(
                        TextHelpers.truncate(40, parts[0]), TextHelpers.truncate(120, parts[1]),
                        TextHelpers.truncate(120, parts[2]),
                    )
                } else {
                    null
                }
            }
            val primary = IterableHelpers.firstOrNull(lines)
            val rawPhase = data["activity_phase"]
            val phaseName = if (rawPhase == null || TextHelpers.isBlank(rawPhase)) null else rawPhase
            // An explicit "activity_phase" wins. A missing, blank or unknown phase falls back to
            // the first line's status label, and is null when there are no lines or the label is
            // not recognised.
            val phase: ActivityPhase? = when (phaseName) {
                "completed" -> ActivityPhase.COMPLETED
                "failed" -> ActivityPhase.FAILED
                "waiting_for_approval" -> ActivityPhase.APPROVAL
                "stale" -> ActivityPhase.STALE
                "waiting_for_input" -> ActivityPhase.INPUT
                "starting" -> ActivityPhase.STARTING
                "running" -> ActivityPhase.RUNNING
                else -> {
                    val firstLine = IterableHelpers.firstOrNull(lines)
                    if (firstLine != null) ActivityPhase.fromLabel(firstLine.status) else null
                }
            }
            val activeCountText = data["activity_active_count"]
            val parsedActive = if (activeCountText != null) ParseHelpers.toIntOrNull(activeCountText) else null
            // An explicit count is clamped at 0. Without one, every line whose status is not
            // Completed or Failed counts, including unrecognised labels. Example: Running,
            // Completed and an unknown label give 2.
            val activeCount = if (parsedActive != null) {
                if (parsedActive < 0) 0 else parsedActive
            } else {
                lines.count { line ->
                    val linePhase = ActivityPhase.fromLabel(line.status)
                    linePhase == null || linePhase != ActivityPhase.COMPLETED && linePhase != ActivityPhase.FAILED
                }
            }
            val attentionCountText = data["activity_attention_count"]
            val parsedAttention = if (attentionCountText != null) ParseHelpers.toIntOrNull(attentionCountText) else null
            // The fallback counts lines waiting for approval or for input.
            val attentionCount = if (parsedAttention != null) {
                if (parsedAttention < 0) 0 else parsedAttention
            } else {
                lines.count { line ->
                    val linePhase = ActivityPhase.fromLabel(line.status)
                    linePhase != null && (linePhase == ActivityPhase.APPROVAL || linePhase == ActivityPhase.INPUT)
                }
            }
            // This count compares the raw status with "Failed" exactly, while the other counts go
            // through ActivityPhase.fromLabel.
            val failedCount = lines.count { it.status == "Failed" }
            val finishedCount = lines.count { line ->
                val linePhase = ActivityPhase.fromLabel(line.status)
                linePhase != null && (linePhase == ActivityPhase.COMPLETED || linePhase == ActivityPhase.FAILED)
            }
            // When an explicit active count was sent, this total mixes that number with the
            // finished lines counted here.
            val totalCount = activeCount + finishedCount
            val details = lines.map { it.detail }
            // True only when every line has the same detail. With no lines the set is empty, so
            // this is false.
            val sameDetail = IterableHelpers.toList(IterableHelpers.toSet(details)).size == 1
            // These are the raw line strings, including ones rejected above. They become the body
            // only when no line parsed, because a parsed primary replaces the body further down.
            val rawLines = (0..4).mapNotNull { index ->
                val raw = data["activity_line_$index"]
                if (raw != null) TextHelpers.truncate(300, raw) else null
            }.takeIf { it.isNotEmpty() }
            var body: CharSequence = if (rawLines != null) {
                IterableHelpers.joinToString(rawLines, "\n", null, null, null, 62)
            } else {
                TextHelpers.truncate(240, data["activity_body"] ?: "")
            }
            // With no parsed lines the title falls back to "activity_title" or "Agent activity",
            // and a single line supplies its own title. Otherwise attention comes first, then
            // failures while work is still active, then the working count. Example: attention 0,
            // active 2, failed 1 gives "1 failed". Active 0, failed 1 gives "Finished, 1 failed".
            val title: String = if (primary == null) {
                val rawTitle = data["activity_title"]
                if (rawTitle != null && !TextHelpers.isBlank(rawTitle)) TextHelpers.truncate(120, rawTitle) else "Agent activity"
            } else if (lines.size == 1) {
                primary.title
            } else if (attentionCount == 1) {
                "1 needs you"
            } else if (attentionCount > 1) {
                "$attentionCount need you"
            } else if (activeCount > 0 && failedCount > 0) {
                "$failedCount failed"
            } else if (activeCount > 0) {
                "$activeCount working"
            } else if (failedCount > 0) {
                Concat.withNumber("Finished, ", failedCount, " failed")
            } else {
                "All finished"
            }
            // Inactive notifications carry no chip. Several running threads show a capped count,
            // for example 3 gives "3 live" and 12 gives "9+ live".
            val chip: String? = if (!active) {
                null
            } else if (phase == null) {
                val rawChip = data["activity_chip"]
                if (rawChip != null && !TextHelpers.isBlank(rawChip)) TextHelpers.truncate(7, rawChip) else "Active"
            } else if (phase == ActivityPhase.RUNNING && activeCount > 1) {
                "${if (activeCount > 9) "9+" else activeCount} live"
            } else {
                phase.chipText
            }
            // Only active notifications get an action label, so only they get Open and Dismiss
            // buttons below.
            val actionLabel = if (active) (if (phase != null) phase.actionLabel else "Open") else null
            val openIntent = createOpenIntent(wrapper, scheme, data["activity_path"], 73001)
            val builder = createBuilder(wrapper, "agent-activity")
            val notification: Notification = builder.notification
            builder.setFlag(2, active)
            builder.setFlag(8, true)
            builder.silent = true
            // The timeout is the remaining time computed by handleActivityMessage, which is at
            // most 24 hours.
            builder.timeoutAfter = timeout
            builder.colorized = true
            // The promoted-ongoing request follows the active state, so a finished run stops
            // asking for promotion.
            builder.extras().putBoolean("android.requestPromotedOngoing", active)
            builder.contentInfo = chip
            if (Build.VERSION.SDK_INT < 36) {
                // The short critical text extra holds the chip and is set only below SDK 36.
                builder.extras().putString("android.shortCriticalText", chip)
            }
            builder.contentIntent = openIntent
            notification.deleteIntent = dismissIntent
            // Without a known phase, no accent color is set and the title is never colored.
            val color: Int? = if (phase != null) wrapper.getColor(phase.colorRes) else null
            notification.icon = R.drawable.agent_activity_mark
            if (color != null) {
                builder.color = color
            }
            // The title is colored only for a multi-line summary whose phase is neither running
            // nor starting, which leaves status-style titles such as "1 needs you" tinted.
            builder.contentTitle = NotificationBuilder.limitLength(
                if (color != null && lines.size > 1 && phase != ActivityPhase.RUNNING && phase != ActivityPhase.STARTING) {
                    ActivityText.colored(title, color, false)
                } else {
                    title
                },
            )
            // The subtext for several lines joins the shared detail, when all lines agree and it
            // is not blank, with a count. Example: three lines with detail "repo-a" and 2 active
            // give "repo-a · 2 active". With nothing active and 3 finished it gives "3 threads".
            if (lines.size > 1) {
                var detail: String? = primary!!.detail
                if (!sameDetail || TextHelpers.isBlank(detail)) {
                    detail = null
                }
                val countText = if (activeCount > 0) "$activeCount active" else "$totalCount threads"
                builder.subText = NotificationBuilder.limitLength(
                    IterableHelpers.joinToString(ArrayHelpers.filterNotNull(arrayOf(detail, countText)), " · ", null, null, null, 62),
                )
            }
            if (primary != null) {
                // A single line is formatted from its status and detail with an empty extra
                // detail, since the title already shows that line's title.
                body = if (lines.size == 1) {
                    val detail = primary.detail
                    ActivityText.formatLine(wrapper, ActivityLine(primary.status, detail, detail), "")
                } else {
                    val text = SpannableStringBuilder()
                    lines.forEachIndexed { index, line ->
                        if (index > 0) {
                            text.append("\n")
                        }
                        // A detail shared by all lines is already shown in the subtext.
                        val lineDetail = (if (sameDetail) null else line.detail) ?: ""
                        text.append(ActivityText.formatLine(wrapper, line, lineDetail))
                    }
                    text
                }
            }
            // The collapsed text stops at the first newline. The big-text style keeps the whole
            // body for the expanded view.
            val newlineIndex = TextHelpers.indexOf(body, '\n', 0, 6)
            builder.contentText = NotificationBuilder.limitLength(if (newlineIndex >= 0) body.subSequence(0, newlineIndex) else body)
            val bigText = NotificationStyle(0)
            bigText.content = NotificationBuilder.limitLength(body)
            builder.setStyle(bigText)
            builder.showWhen = false
            // The Open button needs a launch intent. Dismiss is added whenever the notification is
            // active.
            if (actionLabel != null) {
                if (openIntent != null) {
                    builder.addAction(0, openIntent, actionLabel)
                }
                builder.addAction(0, dismissIntent, "Dismiss")
            }
            // The same tag and id as cancelActivity, so every refresh replaces the one activity
            // notification.
            wrapper.getSystemService(NotificationManager::class.java)!!.notify("t3-agent-activity", 73001, builder.build())
            // Older releases have no notification timeout, so an alarm removes it instead.
            if (Build.VERSION.SDK_INT < 26) {
                // The expiry time is stored so cancelActivity can remove it along with the alarm.
                val expiresAt = System.currentTimeMillis() + timeout
                wrapper.getSharedPreferences("t3-agent-notifications", 0).edit().putLong("expiresAt", expiresAt).apply()
                val alarmManager = wrapper.getSystemService(AlarmManager::class.java)!!
                val expiryIntent = PendingIntent.getBroadcast(
                    wrapper, 73001,
                    Intent(wrapper, AgentActivityExpiryReceiver::class.java), 201326592,
                )
                alarmManager.setAndAllowWhileIdle(0, expiresAt, expiryIntent)
            }
        }

        /** Shows an alert once per id, keeping the ids of the latest alerts seen. */
        @JvmStatic
        fun handleAlertMessage(
            service: AgentMessagingService,
            preferences: SharedPreferences,
            scheme: String,
            data: Map<String, String>,
        ) {
            // Without "alert_id" nothing is shown and the seen list is not touched.
            val alertId = data["alert_id"]
            // The ordered newline-separated list is preferred. The older "seenAlerts" string set
            // is read only when that list is absent, and its order is not defined.
            val ordered = preferences.getString("seenAlertsOrdered", null)
            val seen: List<Any?> = if (ordered != null) {
                TextHelpers.split(ordered, charArrayOf('\n'), 0, 6)
            } else {
                val fallback = NoItemsSet.INSTANCE
                val stored = preferences.getStringSet("seenAlerts", fallback)
                IterableHelpers.toList(stored ?: fallback)
            }
            // An id that is already in the seen list is ignored entirely, so a redelivered push
            // never posts twice.
            if (alertId != null && !seen.contains(alertId)) {
                // The alert is held back only when the app is resumed and showing exactly the
                // alert's path. Example: viewing "/threads/7" while an alert for "/threads/7"
                // arrives posts nothing, but an alert for "/threads/8" is posted.
                val isResumed = ProcessLifecycle.instance.registry.state.compareTo(LifecycleState.RESUMED) >= 0
                val shownPath = visiblePath
                if (!isResumed || shownPath == null || data["alert_path"] != shownPath) {
                    showAlert(service, scheme, data, alertId)
                }
                // The id is recorded even when it was held back, so it will not appear later.
                // Keeping the last 63 plus the new one caps the list at 64, and the old set is
                // removed in the same edit.
                preferences.edit().remove("seenAlerts")
                    .putString(
                        "seenAlertsOrdered",
                        IterableHelpers.joinToString(IterableHelpers.plus(IterableHelpers.takeLast(seen, 63), alertId), "\n", null, null, null, 62),
                    )
                    .apply()
            }
        }
    }

    /**
     * Always allocates a new bitmap. Nothing is pooled or reused.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * A value that is not a ByteArray throws ClassCastException. Null passes through.
     */
    override fun apply(value: Any?): Any? {
        return value as ByteArray?
    }

    /**
     * Recycles at once, so the caller must not touch the bitmap after handing it back.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Accepts every item whatever the context.
     */
    override fun accept(item: FilterItem, context: FilterContext?): Boolean {
        return true
    }

    /**
     * Every message goes to the shared sink at level 4 with no throwable.
     */
    override fun log(message: String) {
        LogSink.instance.log(4, message, null)
    }

    /**
     * The same as get. A "dirty" bitmap here is still a newly created one.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Nothing is cached, so there is nothing to trim.
     */
    override fun trimMemory(level: Int) {}

    /**
     * Variant 5 delegates to ValueConverters. Every other variant expects a Pair, turns null into
     * null and throws on any other type.
     */
    override fun convertValue(value: Any?): Any? {
        return when (variant) {
            5 -> ValueConverters.convert(2, value)
            else -> {
                val pair = value as Pair<*, *>?
                if (pair != null) PairConverters.toArray(pair, ConverterKinds.PAIR_ELEMENT) else null
            }
        }
    }

    /**
     * Reports every pair of values as different, even the same object twice.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean {
        return false
    }

    /**
     * Matches convertValue: variant 5 reports an unknown type, and every other variant reports the
     * array that the pair conversion yields.
     */
    override fun getReturnType(): JsReturnType {
        return when (variant) {
            5 -> JsReturnType.UNKNOWN
            else -> JsReturnType.WRITEABLE_ARRAY
        }
    }

    /**
     * Nothing is held in memory, so clearing is a no-op.
     */
    override fun clearMemory() {}

    /**
     * Draws a row with start text, delimiter and end text, or placeholders for missing dates, plus
     * a combined accessibility description. Recomposition is skipped when no parameter changed.
     */
    fun rangeHeadline(
        startDate: Long?,
        endDate: Long?,
        displayMode: Int,
        formatter: DateFormatter,
        modifier: UiModifier,
        contentColor: Long,
        startLabel: String,
        endLabel: String,
        startPlaceholder: ComposableBlock,
        endPlaceholder: ComposableBlock,
        delimiter: ComposableBlock,
        locale: Locale,
        composerApi: ComposerApi,
        changed: Int,
        changed1: Int,
    ) {
        val composer = composerApi as ComposerImpl
        composer.startRestartGroup(1381313200)
        // Each parameter owns a bit slot in changed. When a slot is zero, the composer is asked
        // whether that argument changed, and the answer is ORed in as one of two values.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(startDate)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(endDate)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInt(displayMode)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // The formatter is compared by value or by instance, depending on another bit of
            // changed.
            val formatterChanged = if ((changed and 0x1000) == 0) composer.changed(formatter) else composer.changedInstance(formatter)
            dirty = dirty or (if (formatterChanged) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedLong(contentColor)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(startLabel)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(endLabel)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(startPlaceholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(endPlaceholder)) 536870912 else 268435456)
        }
        // Parameters beyond the first mask, the delimiter and the locale, are tracked the same way
        // in changed1.
        val dirty1 = if ((changed1 and 6) == 0) {
            changed1 or (if (composer.changedInstance(delimiter)) 4 else 2)
        } else {
            changed1
        }
        val dirty2 = if ((changed1 and 0x30) == 0) dirty1 or (if (composer.changed(locale)) 32 else 16) else dirty1
        // The body runs unless the masks show every tracked argument unchanged and the composer
        // permits skipping.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x13) != 18)) {
            // The visible text uses the formatter with false. The accessibility descriptions use
            // it with true.
            val startText = formatter.format(startDate, locale, false)
            val endText = formatter.format(endDate, locale, false)
            var startDescription = formatter.format(startDate, locale, true)
            var endDescription = ""
            // A missing start description is replaced with mode 0's no-selection text or mode 1's
            // no-input text. Any other mode gives an empty string.
            if (startDescription == null) {
                composer.startReplaceGroup(620868087)
                if (displayMode == 0) {
                    composer.startReplaceGroup(297124483)
                    startDescription = StringResources.get(composer, R.string.m3c_date_picker_no_selection_description)
                    composer.endGroup(false)
                } else if (displayMode == 1) {
                    composer.startReplaceGroup(297127454)
                    startDescription = StringResources.get(composer, R.string.m3c_date_input_no_input_description)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(621089518)
                    composer.endGroup(false)
                    startDescription = ""
                }
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(297116715)
                composer.endGroup(false)
            }
            val formattedEndDescription = formatter.format(endDate, locale, true)
            // The end side follows the same rules. In an unknown mode it stays empty.
            if (formattedEndDescription == null) {
                composer.startReplaceGroup(621359127)
                if (displayMode == 0) {
                    composer.startReplaceGroup(297140323)
                    endDescription = StringResources.get(composer, R.string.m3c_date_picker_no_selection_description)
                    composer.endGroup(false)
                } else if (displayMode == 1) {
                    composer.startReplaceGroup(297143294)
                    endDescription = StringResources.get(composer, R.string.m3c_date_input_no_input_description)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(621580558)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(297132617)
                composer.endGroup(false)
                endDescription = formattedEndDescription
            }
            // Builds descriptions such as "Start: none selected" from the label and description.
            val startSummary = TextConcat.join(startLabel, ": ", startDescription)
            val endSummary = TextConcat.join(endLabel, ": ", endDescription)
            // The semantics object is remembered across recompositions and rebuilt only when
            // either summary changes or nothing has been stored yet.
            val invalid = composer.changed(startSummary) or composer.changed(endSummary)
            var semantics = composer.rememberedValue()
            if (invalid || semantics === ComposerSlots.EMPTY) {
                semantics = DescriptionSemantics(startSummary, 3, endSummary)
                composer.updateRememberedValue(semantics)
            }
            val semanticModifier = SemanticsModifiers.withSemantics(modifier, semantics as (Any?) -> Unit)
            val verticalAlignment: VerticalAlignment = Alignments.centerVertically
            val measurePolicy = RowLayouts.measurePolicy(
                SpacedArrangement(4.0f, true, Callback(14)), verticalAlignment, composer, 54,
            )
            val compositeHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, semanticModifier)
            composer.startNode()
            // On first insertion a layout node is created. Otherwise the existing one is reused
            // and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.MEASURE_POLICY)
            NodeUpdater.set(composer, locals, NodeSetters.LOCALS)
            NodeUpdater.set(composer, compositeHash, NodeSetters.COMPOSITE_HASH)
            NodeUpdater.applyHash(composer)
            NodeUpdater.set(composer, materialized, NodeSetters.MODIFIER)
            // A formatted start date shows as text in contentColor. A null date shows the start
            // placeholder instead.
            if (startText != null) {
                composer.startReplaceGroup(-177386503)
                TextComposable.text(
                    startText, null, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    (dirty shr 9) and 0x380, 0, 262138,
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-177297192)
                PlaceholderHelper.show((dirty shr 24) and 0xe, startPlaceholder, composer, false)
            }
            // The delimiter is always drawn between the two sides.
            delimiter.invoke(composer, dirty2 and 0xe)
            if (endText != null) {
                composer.startReplaceGroup(-177171301)
                TextComposable.text(
                    endText, null, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    (dirty shr 9) and 0x380, 0, 262138,
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-177083974)
                PlaceholderHelper.show((dirty shr 27) and 0xe, endPlaceholder, composer, false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart scope is given a block with the same arguments, so this row can recompose on
        // its own.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = RangeHeadlineRestart(
                this, startDate, endDate, displayMode, formatter, modifier, contentColor, startLabel, endLabel,
                startPlaceholder, endPlaceholder, delimiter, locale, changed, changed1,
            )
        }
    }

    /**
     * Looks up the start and end labels, builds the placeholder and delimiter lambdas and reads
     * the current locale, then hands everything to rangeHeadline.
     */
    fun headline(
        startDate: Long?,
        endDate: Long?,
        displayMode: Int,
        formatter: DateFormatter,
        modifier: UiModifier,
        contentColor: Long,
        composerApi: ComposerApi,
        changed: Int,
    ) {
        val composer = composerApi as ComposerImpl
        composer.startRestartGroup(1655228151)
        // Each argument's change is checked here, independent of the slots already set in changed.
        val dirty = changed or (if (composer.changed(startDate)) 4 else 2) or (if (composer.changed(endDate)) 32 else 16) or
            (if (composer.changedInt(displayMode)) 256 else 128) or (if (composer.changed(formatter)) 2048 else 1024) or
            (if (composer.changedLong(contentColor)) 131072 else 65536)
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val startLabel = StringResources.get(composer, R.string.m3c_date_range_picker_start_headline)
            val endLabel = StringResources.get(composer, R.string.m3c_date_range_picker_end_headline)
            rangeHeadline(
                startDate, endDate, displayMode, formatter, modifier, contentColor, startLabel, endLabel,
                ComposableLambdas.create(850203865, HeadlinePlaceholder(startLabel, contentColor, 0), composer),
                ComposableLambdas.create(282231642, HeadlinePlaceholder(endLabel, contentColor, 1), composer),
                ComposableLambdas.create(-320655704, DelimiterText(contentColor), composer),
                (composer.read(CompositionLocals.LOCALE) as LocaleHolder).locale,
                composer,
                (dirty and 0xe) or 0x36000000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                    0x6000 or (dirty and 0x70000),
                390,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = HeadlineRestart(this, startDate, endDate, displayMode, formatter, modifier, contentColor, changed)
        }
    }

    /**
     * Shows the range picker title in mode 0 and the range input title in mode 1. Any other mode
     * draws nothing.
     */
    fun title(displayMode: Int, modifier: UiModifier, contentColor: Long, composerApi: ComposerApi, changed: Int) {
        val composer = composerApi as ComposerImpl
        composer.startRestartGroup(694693107)
        val dirty = changed or (if (composer.changedInt(displayMode)) 4 else 2) or (if (composer.changedLong(contentColor)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            if (displayMode == 0) {
                composer.startReplaceGroup(1880153539)
                TextComposable.text(
                    StringResources.get(composer, R.string.m3c_date_range_picker_title), modifier, contentColor, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty and 0x3f0, 0, 262136,
                )
                composer.endGroup(false)
            } else if (displayMode == 1) {
                composer.startReplaceGroup(1880160770)
                TextComposable.text(
                    StringResources.get(composer, R.string.m3c_date_range_input_title), modifier, contentColor, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty and 0x3f0, 0, 262136,
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1844380177)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TitleRestart(this, displayMode, modifier, contentColor, changed, 1)
        }
    }

    /** Reads the whole response into memory and closes it. */
    override fun convert(value: Any?): Any? {
        val response = value as ResponseBody
        try {
            val buffer = Buffer()
            // The whole source is read into a buffer, so the returned body can still be read after
            // the response is closed.
            response.source().readAll(buffer)
            val contentType = response.contentType()
            val contentLength = response.contentLength()
            return BufferedBody(contentType, contentLength, buffer)
        } finally {
            // Closing in finally releases the response even when reading throws.
            response.close()
        }
    }

    /** Cancels every notification this module posted and forgets its stored state. */
    @Synchronized
    fun clearAll(context: ReactApplicationContext) {
        // The activity notification and its alarm are removed before the preferences are cleared.
        cancelActivity(context)
        // Clearing removes "lastUpdate", the seen alert ids and "dismissed". Afterwards any
        // activity push passes the timestamp check and earlier alert ids can post again.
        context.getSharedPreferences("t3-agent-notifications", 0).edit().clear().apply()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val activeNotifications = manager.activeNotifications
        val ours = ArrayList<StatusBarNotification>()
        for (notification in activeNotifications) {
            // The notifications kept for cancelling are the activity notification, individual
            // alerts, and group summaries matched by their tag prefix. Every other tag is skipped.
            if (notification.tag != "t3-agent-activity" && notification.tag != "t3-agent-alert") {
                val tag = notification.tag
                if (tag == null || !ParseHelpers.startsWith(tag, "t3-agent-alert-summary:", false)) {
                    continue
                }
            }
            ours.add(notification)
        }
        // The list is collected first and cancelled afterwards, so the loop never walks a list
        // that cancelling could change.
        for (notification in ours) {
            manager.cancel(notification.tag, notification.id)
        }
    }

    /** Refreshes the client and checks that the connected external account ended up verified. */
    suspend fun completeExternalConnection(connection: PendingConnection) {
        AuthLog.debug("Completing external connection")
        val accountId = connection.externalAccountId
        // On a refresh failure, only an error is logged, and that failure is what completes the
        // connection below.
        var result = Client.refresh()
        if (result !is ApiFailure) {
            if (result !is ApiSuccess) {
                throw NoWhenBranchMatchedException()
            }
            val client = result.value as Client
            // The account is looked up only in the session matching lastActiveSessionId. No such
            // session, or a session without the account, gives "not found".
            val session = client.sessions.firstOrNull { it.id == client.lastActiveSessionId }
            val externalAccounts = session?.user?.externalAccounts
            val account = externalAccounts?.firstOrNull { it.id == accountId }
            result = if (account == null) {
                ApiResult.failure(Exception(ResultHelpers.concat("External account not found for ID: ", accountId)))
            } else {
                val verification = account.verification
                // Any status other than VERIFIED, including a missing verification, fails the
                // connection.
                if (verification?.status != VerificationStatus.VERIFIED) {
                    ApiResult.failure(Exception("External account verification failed: $verification"))
                } else {
                    AuthLog.debug("External account verified successfully")
                    ApiResult.success(account)
                }
            }
        } else {
            AuthLog.error("Failed to refresh client for external connection: " + FailureText.describe(result))
        }
        // The pending connection is completed on every path, whether with success, a lookup
        // failure or a refresh failure.
        ExternalConnections.complete(connection, result)
    }

    /** Starts connecting an external account and opens its verification page. */
    suspend fun connectExternalAccount(request: ExternalAccountRequest): Any? {
        // Any earlier pending connection is reset before a new one starts.
        ExternalConnections.reset()
        val state = OAuthState.generate()
        val redirectUrl = request.redirectUrl
        val params = LinkedHashMap<String, String>()
        params["strategy"] = request.provider.strategy
        params["redirect_url"] = redirectUrl
        val oidcPrompt = request.oidcPrompt
        if (oidcPrompt != null) {
            params["oidc_prompt"] = oidcPrompt
        }
        val oidcLoginHint = request.oidcLoginHint
        if (oidcLoginHint != null) {
            params["oidc_login_hint"] = oidcLoginHint
        }
        // The generated state is attached to the redirect URL, and that state-bearing URL is
        // supplied again under "redirect_url" for the request.
        val redirectWithState = OAuthState.withState(redirectUrl, state)
        val requestParams = MapHelpers.plus(params, Pair("redirect_url", redirectWithState))
        val api = ApiServices.accounts()
        val session = ClerkState.currentSession()
        // The session id is optional. Without a current session, null is sent.
        val result = api.createExternalAccount(requestParams, session?.id)
        if (result is ApiFailure) {
            val error = result.error
            AuthLog.error("Failed to create external account: $error")
            // The failure kind is chosen by ordinal. Kind 0 is rebuilt from its error. Kind 1 with
            // a status code is checked: a success code or an out-of-range code reports through
            // Callback.fail and returns null, and a failure code becomes an HTTP failure. Kind 1
            // without a code and kind 2 are returned as they are.
            when (result.kind.ordinal) {
                0 -> return ApiResult.fromError(error)
                1 -> {
                    val statusCode = result.statusCode
                    if (statusCode != null) {
                        val status = statusCode.toInt()
                        val failureError = result.error
                        if (status in ApiResult.successCodes) {
                            Callback.fail(Concat.withNumber("Status code '", status, "' is a successful HTTP response."))
                            return null
                        }
                        if (status in ApiResult.failureCodes) {
                            return ApiFailure(failureError, null, status, FailureKind.HTTP)
                        }
                        Callback.fail(
                            Concat.withNumber(
                                "Status code '", status,
                                "' is not a HTTP failure response. Must be a non-2xx code in 100..999.",
                            ),
                        )
                        return null
                    }
                    return result
                }
                2 -> return result
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (result !is ApiSuccess) {
            throw NoWhenBranchMatchedException()
        }
        AuthLog.debug("External account creation initiated: $result")
        val account = result.value as ExternalAccount
        val verification = account.verification
        val verificationUrl = if (verification != null) verification.externalVerificationRedirectUrl else null
        val contextRef = ClerkState.contextRef
        val context = if (contextRef != null) contextRef.get() as Context? else null
        // A missing redirect URL is checked before a missing context, so it is reported first when
        // both are absent.
        if (verificationUrl == null) {
            return ApiErrors.failure(
                "missing_resource_data", "External verification redirect URL is missing",
                "External verification redirect URL is missing",
            )
        }
        if (context == null) {
            return ResultHelpers.failure("Clerk must be initialized before connecting an external account", ApiResult)
        }
        // The connection is registered, keyed by the state and account id, before the page opens,
        // so completion can find it when the redirect returns.
        val connection = PendingConnection(state, account.id)
        ExternalConnections.register(connection)
        val uri = Uri.parse(verificationUrl)
        return ExternalConnections.open(connection, context, uri)
    }

    fun createRuntime(settings: ClientSettings): ClientRuntime {
        val storage = ClientStorage(settings.source, settings.codec, settings.key, settings.logger)
        // Each call creates its own single-thread executor, held by the returned runtime.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val timing = ClientTiming(settings.retryPolicy, settings.timeout, settings.interval)
        return ClientRuntime(storage, settings.transport, timing, settings.listener, settings.logger, executor)
    }

    override fun toString(): String {
        return when (variant) {
            // Only variant 8 has a custom name. Every other variant uses the default object text.
            8 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }
}
