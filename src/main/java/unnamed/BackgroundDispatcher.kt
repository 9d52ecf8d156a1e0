package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the sign-in client's blocking work runs. */
object BackgroundDispatcher {
    @JvmStatic
    val instance: CoroutineDispatcher
        get() = Dispatchers.IO
}
