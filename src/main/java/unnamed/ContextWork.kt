package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

/**
 * Opens a context's named preferences file (the encrypted store's file, which SecureStorage keeps
 * as plain private preferences) off the main thread, under one lock for the whole app.
 */
object ContextWork {
    @JvmField
    val lock: SuspendLock = SuspendLockImpl()

    @JvmStatic
    fun perform(context: Context, key: String, completion: Continuation<Any?>): Any? =
        Coroutines.withContext(Dispatchers.IO, { context.getSharedPreferences(key, Context.MODE_PRIVATE).all }, completion)
}
