package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** An invitation of the user to an organization. */
@Serializable
class OrganizationInvitationResource(
    val id: String,
    val status: String? = null,
    @SerialName("public_organization_data") val publicOrganizationData: JsonObject? = null,
)
