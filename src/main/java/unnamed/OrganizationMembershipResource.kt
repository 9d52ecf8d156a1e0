package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The user's membership of an organization. */
@Serializable
class OrganizationMembershipResource(
    val id: String,
    val role: String? = null,
    val organization: JsonObject? = null,
)
