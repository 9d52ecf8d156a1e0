package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The client, as a client call answers it. */
@Serializable
class ClientResponse(
    val response: Client? = null,
    val client: Client? = null,
)
