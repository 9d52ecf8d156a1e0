package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

typealias RequestDuration = SnackbarDuration

/** A message to show: its text, action label, whether it can be dismissed, and how long it stays. */
class LoadRequest(
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    override val duration: RequestDuration,
) : SnackbarVisuals
