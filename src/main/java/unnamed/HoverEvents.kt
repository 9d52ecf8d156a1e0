package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

// The hover interactions that PendingEventEmitter sends, and where it sends them.
typealias EventSink = MutableInteractionSource
typealias EnterEvent = HoverInteraction.Enter
typealias ExitEvent = HoverInteraction.Exit
