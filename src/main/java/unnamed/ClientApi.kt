/*
 * Declares the Retrofit endpoints for the client. Two GET calls fetch the client, and one of them
 * also sends a header naming a client id to skip. A form-encoded POST touches a session. Each call
 * returns an ApiResult holding either the response or an ErrorResponse.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Tag

interface ClientApi {

    @GET("client")
    suspend fun syncClient(
        @Tag manualClientSyncRequest: ManualClientSyncRequest,
    ): ApiResult<ClientResponse, ErrorResponse>

    @GET("client")
    suspend fun syncClientSkipping(
        @Header("X-Clerk-SDK-Skip-Client-Id") skipClientId: String,
        @Tag manualClientSyncRequest: ManualClientSyncRequest,
    ): ApiResult<ClientResponse, ErrorResponse>

    @FormUrlEncoded
    @POST("client/sessions/{id}/touch")
    suspend fun touchSession(
        @Path("id") sessionId: String,
        @Field("active_organization_id") organizationId: String,
        @Field("intent") intent: String,
    ): ApiResult<SessionResponse, ErrorResponse>
}
