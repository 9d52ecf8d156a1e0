package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The factors a reverification asks for, by the name the API and JavaScript use. */
@Serializable
enum class ReverificationLevel(val value: String) {
    @SerialName("first_factor") FIRST_FACTOR("first_factor"),
    @SerialName("second_factor") SECOND_FACTOR("second_factor"),
    @SerialName("multi_factor") MULTI_FACTOR("multi_factor"),
}
