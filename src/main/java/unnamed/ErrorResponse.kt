package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The error body the API answers a failed call with: its errors, first the main one. */
@Serializable
class ErrorResponse(
    val errors: List<ApiErrorDetail> = emptyList(),
    @SerialName("clerk_trace_id") val clerkTraceId: String? = null,
)

/** The API services' own name for the error body. */
typealias ApiError = ErrorResponse
