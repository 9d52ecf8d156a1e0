package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Calls the latest start's callback each time the app comes to the foreground, once its observer is registered. */
object ForegroundTracker {
    @JvmField
    var pendingCallback: (() -> Unit)? = null

    /** Counts the registrations asked for; a request posted to the main thread acts only if it is still the last. */
    @JvmField
    var requestCount = 0

    @JvmField
    var registered = false

    @JvmField
    val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            pendingCallback?.invoke()
        }
    }
}
