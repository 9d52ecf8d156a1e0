package unnamed

import kotlinx.coroutines.Deferred

/** The sign-in client's kept state, and an operation still running from before a start. */
object AuthManager {
    /** An earlier operation (a sign-out, a token sync) that a start waits for, off the main thread. */
    @JvmField
    var pendingOperation: Deferred<Boolean?>? = null

    /** The client last loaded, kept apart from the controller, so that a start's reset doesn't lose it. */
    @JvmField
    var client: Client? = null

    /** The client last loaded and the device token kept in the secure storage. */
    @JvmStatic
    fun currentState(): ClientState = ClientState(client, SecureStorage.load(StorageKey.DEVICE_TOKEN))
}
