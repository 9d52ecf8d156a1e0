package unnamed

/**
 * Each call returns e72 with xwb and a62 type arguments. Paths are relative, and the id parameter
 * fills the {id} segment.
 */
interface SignInApi {
    @ca5
    @e69("client/sign_ins")
    suspend fun createSignIn(
        @ft4 params: Map<String, String>
    ): e72<xwb, a62>

    @ca5
    @e69("client/sign_ins/{id}/attempt_second_factor")
    suspend fun attemptSecondFactor(
        @ac9("id") id: String,
        @ft4 params: Map<String, String>
    ): e72<xwb, a62>

    @ca5
    @e69("client/sign_ins/{id}/attempt_first_factor")
    suspend fun attemptFirstFactor(
        @ac9("id") id: String,
        @ft4 params: Map<String, String>
    ): e72<xwb, a62>

    @ca5
    @e69("client/sign_ins/{id}/prepare_second_factor")
    suspend fun prepareSecondFactor(
        @ac9("id") id: String,
        @ft4 params: Map<String, String>
    ): e72<xwb, a62>

    /**
     * Posts to the same path as createSignIn, but sends strategy and token as separate fields
     * instead of a map.
     */
    @ca5
    @e69("client/sign_ins")
    suspend fun createSignInWithStrategy(
        @ct4("strategy") strategy: String,
        @ct4("token") token: String
    ): e72<xwb, a62>

    @ca5
    @e69("client/sign_ins/{id}/prepare_first_factor")
    suspend fun prepareFirstFactor(
        @ac9("id") id: String,
        @ft4 fields: Map<String, String>
    ): e72<xwb, a62>

    @ca5
    @e69("client/sign_ins/{id}/reset_password")
    suspend fun resetPassword(
        @ac9("id") id: String,
        @ct4("password") password: String,
        @ct4("sign_out_of_other_sessions") signOutOfOtherSessions: Boolean
    ): e72<xwb, a62>

    /**
     * The nonce is sent under rotating_token_nonce through z1a, not as a field like in the other
     * calls.
     */
    @nh5("client/sign_ins/{id}")
    suspend fun deleteSignIn(
        @ac9("id") id: String,
        @z1a("rotating_token_nonce") rotatingTokenNonce: String
    ): e72<xwb, a62>
}
