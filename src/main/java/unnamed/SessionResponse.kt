package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A session, with the client it belongs to. */
@Serializable
class SessionResponse(
    val response: Session? = null,
    val client: Client? = null,
)
