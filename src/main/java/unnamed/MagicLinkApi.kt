package unnamed

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit API for completing magic links.
 *
 */
interface MagicLinkApi {

    /**
     * Completes a magic link flow.
     */
    @FormUrlEncoded
    @POST("client/magic_links/complete")
    suspend fun completeMagicLink(
        @FieldMap fields: Map<String, String>,
    ): ApiResult<out ClientResource, ApiError>
}
