/*
 * Declares the Retrofit suspend endpoints for the signed-in user's own account: profile, image,
 * password, emails, phone numbers, TOTP, backup codes, passkeys, external accounts, sessions and
 * organizations, all on paths under me. Every method sends the session id as the _clerk_session_id
 * query parameter and returns an ApiResult pairing a typed resource with ApiError. Form-encoded
 * methods put their fields in the request body, while path ids are substituted into the URL. The
 * companion's extension helpers read the session id from Providers.currentSession before calling
 * fetchUser or updateUser, so callers need not pass it.
 */
package unnamed

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit API for operations under `/me`
 *
 */
interface ClerkUserApi {

    /**
     * Fetches the current user (`GET /me`).
     */
    @GET("me")
    suspend fun fetchUser(
        @Query("_clerk_session_id") sessionId: String?,
    ): ApiResult<UserResource, ApiError>

    /**
     * Updates the current user (`PATCH /me`).
     */
    @PATCH("me")
    @FormUrlEncoded
    suspend fun updateUser(
        @FieldMap fields: Map<String, String>,
        @Query("_clerk_session_id") sessionId: String?,
    ): ApiResult<UserResource, ApiError>

    /**
     * Deletes the current user (`DELETE /me`).
     */
    @DELETE("me")
    suspend fun deleteUser(
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<DeletedObjectResource, ApiError>

    // region Profile & Images

    @POST("me/profile_image")
    @Multipart
    suspend fun uploadProfileImage(
        @Part file: ImageFilePart,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<ImageResource, ApiError>

    /**
     * Unlike fetchUser and updateUser, this method and every one below take a non-null session id,
     * so the query parameter is always sent.
     */
    @DELETE("me/profile_image")
    suspend fun deleteProfileImage(
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<DeletedObjectResource, ApiError>

    /**
     * Each map entry is sent as one form field in the body; the keys are whatever the caller
     * builds, since none are fixed here.
     */
    @PATCH("me/metadata")
    @FormUrlEncoded
    suspend fun updateMetadata(
        @FieldMap fields: Map<String, String>,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<UserResource, ApiError>

    /**
     * Password fields travel through the same generic map as updateMetadata, so the caller chooses
     * the field names rather than this interface.
     */
    @POST("me/change_password")
    @FormUrlEncoded
    suspend fun changePassword(
        @FieldMap fields: Map<String, String>,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<UserResource, ApiError>

    // endregion

    // region Email Addresses

    @POST("me/email_addresses")
    @FormUrlEncoded
    suspend fun addEmailAddress(
        @Field("email_address") emailAddress: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<EmailAddressResource, ApiError>

    /**
     * The email_id path segment is filled from emailAddressId, and params carries whatever
     * verification options the caller supplies.
     */
    @POST("me/email_addresses/{email_id}/prepare_verification")
    @FormUrlEncoded
    suspend fun prepareEmailVerification(
        @Path("email_id") emailAddressId: String,
        @FieldMap params: Map<String, String>,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<EmailAddressResource, ApiError>

    /**
     * Addresses the same email_id path as prepareEmailVerification and sends code as the single
     * form field.
     */
    @POST("me/email_addresses/{email_id}/attempt_verification")
    @FormUrlEncoded
    suspend fun verifyEmailAddress(
        @Path("email_id") emailAddressId: String,
        @Field("code") code: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<EmailAddressResource, ApiError>

    /**
     * Removes one email address by id and returns a DeletedObjectResource rather than the updated
     * user.
     */
    @DELETE("me/email_addresses/{email_id}")
    suspend fun deleteEmailAddress(
        @Path("email_id") emailAddressId: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<DeletedObjectResource, ApiError>

    // endregion

    // region Phone Numbers

    @POST("me/phone_numbers")
    @FormUrlEncoded
    suspend fun addPhoneNumber(
        @Field("phone_number") phoneNumber: String,
        @Field("reserved_for_second_factor") reservedForSecondFactor: Boolean,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PhoneNumberResource, ApiError>

    /**
     * strategy is sent as a plain form field; this interface does not limit which values are
     * accepted.
     */
    @POST("me/phone_numbers/{phone_number_id}/prepare_verification")
    @FormUrlEncoded
    suspend fun preparePhoneVerification(
        @Path("phone_number_id") phoneNumberId: String,
        @Field("strategy") strategy: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PhoneNumberResource, ApiError>

    /**
     * Uses the same phone_number_id path as preparePhoneVerification; code is the only form field
     * besides the session query.
     */
    @POST("me/phone_numbers/{phone_number_id}/attempt_verification")
    @FormUrlEncoded
    suspend fun verifyPhoneNumber(
        @Path("phone_number_id") phoneNumberId: String,
        @Field("code") code: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PhoneNumberResource, ApiError>

    /**
     * Shares its PATCH path with setReservedForSecondFactor and differs only in the form field
     * name, so each call sends just one flag; Retrofit encodes the Boolean as "true" or "false".
     */
    @PATCH("me/phone_numbers/{phone_number_id}")
    @FormUrlEncoded
    suspend fun setDefaultSecondFactor(
        @Path("phone_number_id") phoneNumberId: String,
        @Field("default_second_factor") defaultSecondFactor: Boolean,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PhoneNumberResource, ApiError>

    /**
     * Sends only reserved_for_second_factor, leaving default_second_factor out of the body.
     */
    @PATCH("me/phone_numbers/{phone_number_id}")
    @FormUrlEncoded
    suspend fun setReservedForSecondFactor(
        @Path("phone_number_id") phoneNumberId: String,
        @Field("reserved_for_second_factor") reservedForSecondFactor: Boolean,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PhoneNumberResource, ApiError>

    /**
     * Deletes by phone_number_id and returns a DeletedObjectResource.
     */
    @DELETE("me/phone_numbers/{phone_number_id}")
    suspend fun deletePhoneNumber(
        @Path("phone_number_id") phoneNumberId: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<DeletedObjectResource, ApiError>

    // endregion

    // region TOTP

    @POST("me/totp")
    suspend fun createTotp(
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<TotpResource, ApiError>

    /**
     * No id appears in the path: the code is posted against me/totp, the same base that createTotp
     * and deleteTotp use.
     */
    @POST("me/totp/attempt_verification")
    @FormUrlEncoded
    suspend fun verifyTotp(
        @Field("code") code: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<TotpResource, ApiError>

    /**
     * Deletes through the same me/totp path that createTotp posts to.
     */
    @DELETE("me/totp")
    suspend fun deleteTotp(
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<DeletedObjectResource, ApiError>

    // endregion

    // region Backup Codes

    @POST("me/backup_codes")
    suspend fun createBackupCodes(
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<BackupCodesResource, ApiError>

    // endregion

    // region Passkeys

    @POST("me/passkeys")
    suspend fun createPasskey(
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PasskeyResource, ApiError>

    /**
     * passkeyId fills the passkey_id segment; deletePasskey, verifyPasskey and renamePasskey all
     * address this same passkey path.
     */
    @DELETE("me/passkeys/{passkey_id}")
    suspend fun deletePasskey(
        @Path("passkey_id") passkeyId: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<DeletedObjectResource, ApiError>

    /**
     * public_key_credential is sent as one string form field, so the caller must serialize any
     * structured credential first.
     */
    @POST("me/passkeys/{passkey_id}/attempt_verification")
    @FormUrlEncoded
    suspend fun verifyPasskey(
        @Path("passkey_id") passkeyId: String,
        @Field("strategy") strategy: String,
        @Field("public_key_credential") publicKeyCredential: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PasskeyResource, ApiError>

    /**
     * Only the name field is sent in this PATCH body.
     */
    @PATCH("me/passkeys/{passkey_id}")
    @FormUrlEncoded
    suspend fun renamePasskey(
        @Path("passkey_id") passkeyId: String,
        @Field("name") name: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PasskeyResource, ApiError>

    // endregion

    // region External Accounts

    @POST("me/external_accounts")
    @FormUrlEncoded
    suspend fun createExternalAccount(
        @FieldMap params: Map<String, String>,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<ExternalAccountResource, ApiError>

    /**
     * Removes a linked external account by id, returning a DeletedObjectResource.
     */
    @DELETE("me/external_accounts/{external_account_id}")
    suspend fun deleteExternalAccount(
        @Path("external_account_id") externalAccountId: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<DeletedObjectResource, ApiError>

    // endregion

    // region Sessions

    @GET("me/sessions/active")
    suspend fun listActiveSessions(
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<out List<Session>, ApiError>

    // endregion

    // region Organizations

    @GET("me/organization_memberships")
    suspend fun listOrganizationMemberships(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("paginated") paginated: Boolean,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PaginatedResource<OrganizationMembershipResource>, ApiError>

    /**
     * status is a single value here, whereas listOrganizationSuggestions takes a list; a null
     * limit or offset leaves that query parameter out.
     */
    @GET("me/organization_invitations")
    suspend fun listOrganizationInvitations(
        @Query("status") status: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PaginatedResource<OrganizationInvitationResource>, ApiError>

    /**
     * Retrofit expands the status list into one repeated status query parameter per element, so an
     * empty list adds none.
     */
    @GET("me/organization_suggestions")
    suspend fun listOrganizationSuggestions(
        @Query("status") status: List<String>,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<PaginatedResource<OrganizationSuggestionResource>, ApiError>

    /**
     * Takes no parameters beyond the session id.
     */
    @GET("me/organization_creation_defaults")
    suspend fun getOrganizationCreationDefaults(
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<OrganizationCreationDefaultsResource, ApiError>

    /**
     * Accepts by invitation id and returns the invitation resource.
     */
    @POST("me/organization_invitations/{invitation_id}/accept")
    suspend fun acceptOrganizationInvitation(
        @Path("invitation_id") invitationId: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<OrganizationInvitationResource, ApiError>

    /**
     * Mirrors acceptOrganizationInvitation for suggestions and returns the suggestion resource.
     */
    @POST("me/organization_suggestions/{suggestion_id}/accept")
    suspend fun acceptOrganizationSuggestion(
        @Path("suggestion_id") suggestionId: String,
        @Query("_clerk_session_id") sessionId: String,
    ): ApiResult<OrganizationSuggestionResource, ApiError>

    // endregion

    companion object {
        // Looks up the current session id and fetches the user; on success it also hands the value
        // to Providers.showProfile.
        @JvmStatic
        suspend fun ClerkUserApi.fetchCurrentUser(): ApiResult<UserResource, ApiError> {
            // With no current session the safe call yields null, which fetchUser accepts; Retrofit
            // then omits _clerk_session_id from the query.
            val activeSessionId = Providers.currentSession()?.id
            // also returns the ApiResult unchanged; only an ApiSuccess triggers showProfile, after
            // casting its value to User, so error results pass through with no side effect.
            return fetchUser(sessionId = activeSessionId).also { if (it is ApiSuccess) Providers.showProfile(it.value as User) }
        }

        // Unlike fetchCurrentUser, this helper does not call showProfile after a successful
        // update.
        @JvmStatic
        suspend fun ClerkUserApi.updateCurrentUser(
            fields: LinkedHashMap<String, String>,
        ): ApiResult<UserResource, ApiError> {
            // Same session lookup as fetchCurrentUser; a null id is forwarded to updateUser, which
            // accepts it.
            val activeSessionId = Providers.currentSession()?.id
            // Because fields is a LinkedHashMap, the form fields are encoded in the order the
            // caller inserted them.
            return updateUser(fields, sessionId = activeSessionId)
        }
    }
}
