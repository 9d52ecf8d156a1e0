package unnamed

/** What the sign-in client provides the app: the current session and client. */
object Providers {
    @JvmStatic
    fun currentSession(): Session? = ClerkState.currentSession()

    /** Fetches the client again; on success it becomes the current one. */
    @JvmStatic
    suspend fun refreshClient(): ApiResult<*, *> = Client.refresh()

    @JvmField
    val environment = EnvironmentState()

    /** Keeps [deviceToken] as the client's token and fetches the client it stands for. */
    @JvmStatic
    suspend fun syncDeviceToken(deviceToken: String): ApiResult<*, *> {
        SecureStorage.save(StorageKey.DEVICE_TOKEN, deviceToken)
        return refreshClient()
    }
}
