package unnamed

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call returns an ApiResult of the sign-in response, or of the API's error response. Paths are relative, and the id parameter
 * fills the {id} segment.
 */
interface SignInApi {
    @FormUrlEncoded
    @POST("client/sign_ins")
    suspend fun createSignIn(
        @FieldMap params: Map<String, String>
    ): ApiResult<SignInResponse, ErrorResponse>

    @FormUrlEncoded
    @POST("client/sign_ins/{id}/attempt_second_factor")
    suspend fun attemptSecondFactor(
        @Path("id") id: String,
        @FieldMap params: Map<String, String>
    ): ApiResult<SignInResponse, ErrorResponse>

    @FormUrlEncoded
    @POST("client/sign_ins/{id}/attempt_first_factor")
    suspend fun attemptFirstFactor(
        @Path("id") id: String,
        @FieldMap params: Map<String, String>
    ): ApiResult<SignInResponse, ErrorResponse>

    @FormUrlEncoded
    @POST("client/sign_ins/{id}/prepare_second_factor")
    suspend fun prepareSecondFactor(
        @Path("id") id: String,
        @FieldMap params: Map<String, String>
    ): ApiResult<SignInResponse, ErrorResponse>

    /**
     * Posts to the same path as createSignIn, but sends strategy and token as separate fields
     * instead of a map.
     */
    @FormUrlEncoded
    @POST("client/sign_ins")
    suspend fun createSignInWithStrategy(
        @Field("strategy") strategy: String,
        @Field("token") token: String
    ): ApiResult<SignInResponse, ErrorResponse>

    @FormUrlEncoded
    @POST("client/sign_ins/{id}/prepare_first_factor")
    suspend fun prepareFirstFactor(
        @Path("id") id: String,
        @FieldMap fields: Map<String, String>
    ): ApiResult<SignInResponse, ErrorResponse>

    @FormUrlEncoded
    @POST("client/sign_ins/{id}/reset_password")
    suspend fun resetPassword(
        @Path("id") id: String,
        @Field("password") password: String,
        @Field("sign_out_of_other_sessions") signOutOfOtherSessions: Boolean
    ): ApiResult<SignInResponse, ErrorResponse>

    /**
     * The nonce is sent under rotating_token_nonce as a query parameter, not as a field like in the other
     * calls.
     */
    @DELETE("client/sign_ins/{id}")
    suspend fun deleteSignIn(
        @Path("id") id: String,
        @Query("rotating_token_nonce") rotatingTokenNonce: String
    ): ApiResult<SignInResponse, ErrorResponse>
}
