package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What the sign-in client provides the app: the current session and client. */
object Providers {
    /** The default provider settings. */
    @JvmField
    val DEFAULT = Any()

    @JvmStatic
    fun currentSession(): Session? = ClerkState.currentSession()

    /** Fetches the client again; on success it becomes the current one. */
    @JvmStatic
    suspend fun refreshClient(): ApiResult<*, *> = Client.refresh()

    @JvmField
    val environment = EnvironmentState()

    /** The signed-in user's profile as the sign-in screens show it; null when there is none. */
    @JvmField
    val PROFILE = MutableStateFlow<UserProfile?>(null)

    /** Shows [user], the signed-in user of the client just loaded, in the banner; nothing when there is none. */
    @JvmStatic
    fun showProfile(user: User?) {
        PROFILE.value = user?.let { UserProfile(listOfNotNull(it.firstName, it.lastName).joinToString(" "), it.imageUrl) }
    }

    /** Keeps [deviceToken] as the client's token and fetches the client it stands for. */
    @JvmStatic
    suspend fun syncDeviceToken(deviceToken: String): ApiResult<*, *> {
        SecureStorage.save(StorageKey.DEVICE_TOKEN, deviceToken)
        return refreshClient()
    }
}
