package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** An organization suggested to the user. */
@Serializable
class OrganizationSuggestionResource(
    val id: String,
    val status: String? = null,
    @SerialName("public_organization_data") val publicOrganizationData: JsonObject? = null,
)
