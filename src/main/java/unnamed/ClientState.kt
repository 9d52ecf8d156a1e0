package unnamed

/** What the JavaScript side is told about: the client and the device token it is known by. */
data class ClientState(val client: Client?, val deviceToken: String?)
