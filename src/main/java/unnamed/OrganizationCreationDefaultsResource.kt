package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** What a new organization of the user starts with. */
@Serializable
class OrganizationCreationDefaultsResource(
    val advisory: JsonObject? = null,
    val form: JsonObject? = null,
)
