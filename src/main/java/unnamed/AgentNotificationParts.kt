package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.t3tools.t3code.preview.R

// The pieces AgentNotifications builds its notifications from.

/** What the JavaScript side hands the native side: the app's link scheme. */
class SharedState(@JvmField val scheme: String)

/**
 * Collects a notification's parts and builds it (through AndroidX's compat builder, which maps
 * them onto each Android release). [notification] takes the icon, flags and delete intent.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val compat = NotificationCompat.Builder(context, channelId)

    @JvmField
    val notification = Notification()
    var priority = 0
    var visibility = 0
    var showWhen = true
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var subText: CharSequence? = null
    var contentInfo: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var groupKey: String? = null
    var groupSummary = false
    var silent = false
    var timeoutAfter = 0L
    var colorized = false
    var color = 0
    private var style: NotificationStyle? = null

    fun setDefaults(defaults: Int) {
        compat.setDefaults(defaults)
    }

    fun setStyle(style: NotificationStyle) {
        this.style = style
    }

    /** Sets or clears one of the Notification.FLAG_* bits. */
    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun extras(): Bundle = compat.extras

    fun addAction(icon: Int, intent: PendingIntent?, title: CharSequence) {
        compat.addAction(icon, title, intent)
    }

    fun build(): Notification {
        compat.setSmallIcon(notification.icon).setDeleteIntent(notification.deleteIntent)
            .setOngoing((notification.flags and Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((notification.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((notification.flags and Notification.FLAG_AUTO_CANCEL) != 0)
        compat.setPriority(priority).setVisibility(visibility).setShowWhen(showWhen)
            .setContentTitle(contentTitle).setContentText(contentText).setSubText(subText)
            .setContentInfo(contentInfo).setContentIntent(contentIntent).setGroup(groupKey)
            .setGroupSummary(groupSummary).setSilent(silent).setColorized(colorized).setColor(color)
        if (timeoutAfter > 0L) {
            compat.setTimeoutAfter(timeoutAfter)
        }
        style?.let { compat.setStyle(it.toCompat()) }
        return compat.build()
    }

    companion object {
        /** Cuts very long texts, as the platform does, so that a notification stays small. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}

/** A notification style: kind 0 is big text ([content] a text), kind 1 an inbox ([content] a list of lines). */
class NotificationStyle(@JvmField val kind: Int) {
    @JvmField
    var content: Any? = if (kind == 1) ArrayList<Any?>() else null

    fun toCompat(): NotificationCompat.Style = if (kind == 1) {
        NotificationCompat.InboxStyle().also { inbox ->
            (content as List<*>).forEach { inbox.addLine(it as CharSequence?) }
        }
    } else {
        NotificationCompat.BigTextStyle().bigText(content as CharSequence?)
    }
}

/** Keeps the channel classes (API 26) from being resolved on older releases until needed. */
object ChannelApi {
    @JvmStatic
    fun prepare() {}
}

object AgentChannels {
    /** Alerts that need the user: heads-up, with sound. */
    @JvmStatic
    fun createPrimaryChannel(): NotificationChannel =
        NotificationChannel("agent-alerts", "Agent alerts", NotificationManager.IMPORTANCE_HIGH)

    /** The quiet ongoing activity summary. */
    @JvmStatic
    fun createSecondaryChannel(): NotificationChannel =
        NotificationChannel("agent-activity", "Agent activity", NotificationManager.IMPORTANCE_LOW)
}

/** A phase of an agent thread: [label] is how a line names it, [chipText] fits the 7-character chip. */
enum class ActivityPhase(
    @JvmField val label: String,
    @JvmField val chipText: String,
    @JvmField val actionLabel: String,
    @JvmField val colorRes: Int,
) {
    COMPLETED("Completed", "Done", "Open", R.color.agent_phase_completed),
    FAILED("Failed", "Failed", "Open", R.color.agent_phase_failed),
    APPROVAL("Needs approval", "Approve", "Review", R.color.agent_phase_approval),
    STALE("Stale", "Stale", "Open", R.color.agent_phase_stale),
    INPUT("Needs input", "Input", "Reply", R.color.agent_phase_input),
    STARTING("Starting", "Start", "Open", R.color.agent_phase_starting),
    RUNNING("Running", "Live", "Open", R.color.agent_phase_running),
    ;

    companion object {
        @JvmStatic
        fun fromLabel(label: String): ActivityPhase? = entries.firstOrNull { it.label == label }
    }
}

/** One thread of the activity notification: its status label, title and detail (e.g. the project). */
data class ActivityLine(val status: String, val title: String, val detail: String)

object ActivityText {
    @JvmStatic
    fun colored(text: String, color: Int, bold: Boolean): CharSequence {
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** "Status title · detail", the status in its phase's colour. */
    @JvmStatic
    fun formatLine(context: Context, line: ActivityLine, detail: String): CharSequence {
        val phase = ActivityPhase.fromLabel(line.status)
        val text = SpannableStringBuilder()
        text.append(if (phase != null) colored(line.status, context.getColor(phase.colorRes), true) else line.status)
        text.append(" ").append(line.title)
        if (detail.isNotBlank()) {
            text.append(" · ").append(detail)
        }
        return text
    }
}

/** The whole app's lifecycle, which is resumed while one of its activities is. */
object ProcessLifecycle {
    @JvmStatic
    val instance: ProcessLifecycle
        get() = this

    val registry: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle
}

val Lifecycle.state: Lifecycle.State
    get() = currentState

typealias LifecycleState = Lifecycle.State
