package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** The message on show; its action or dismissal ends the wait of whoever showed it. */
class ActiveRequest(override val visuals: LoadRequest, private val continuation: CancellableContinuation<Any?>) : SnackbarData {
    override fun performAction() {
        if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
    }

    override fun dismiss() {
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
}
