package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.lang.ref.WeakReference
import java.security.SecureRandom
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

// The parts of the sign-in client (Clerk) that connecting an external account goes through.

/** The result of a call to the sign-in API: an [ApiSuccess] or an [ApiFailure]. */
sealed interface ApiResult<out T, out E> {
    companion object {
        /** HTTP codes of a success, and those a failure may have. */
        @JvmField
        val successCodes = 200..299

        @JvmField
        val failureCodes = 100..999

        @JvmStatic
        fun success(value: Any?): ApiSuccess = ApiSuccess(value)

        @JvmStatic
        fun failure(cause: Throwable): ApiFailure = ApiFailure(null, cause, null, FailureKind.UNKNOWN)

        /** A failure the API answered with [error]. */
        @JvmStatic
        fun fromError(error: Any?): ApiFailure = ApiFailure(error, null, null, FailureKind.API)
    }
}

class ApiSuccess(@JvmField val value: Any?) : ApiResult<Nothing, Nothing> {
    override fun toString() = "ApiSuccess($value)"
}

/** A failed call: the API's [error], or the [cause] thrown, with the HTTP [statusCode] where there was one. */
class ApiFailure(
    @JvmField val error: Any?,
    @JvmField val cause: Throwable?,
    @JvmField val statusCode: Int?,
    @JvmField val kind: FailureKind,
) : ApiResult<Nothing, Nothing> {
    override fun toString() = "ApiFailure(kind=$kind, statusCode=$statusCode, error=$error, cause=$cause)"
}

enum class FailureKind { API, HTTP, UNKNOWN }

/** An error the API answered with: its code, message and long message. */
@Serializable
data class ApiErrorDetail(val code: String, val message: String, @SerialName("long_message") val longMessage: String = "")

object ApiErrors {
    @JvmStatic
    fun failure(code: String, message: String, longMessage: String): ApiFailure =
        ApiResult.fromError(ApiErrorDetail(code, message, longMessage))
}

object ResultHelpers {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    @JvmStatic
    fun failure(message: String, results: ApiResult.Companion): ApiFailure = results.failure(Exception(message))
}

object FailureText {
    @JvmStatic
    fun describe(result: ApiResult<*, *>): String = when (result) {
        is ApiFailure -> failureMessage(result, "HTTP ${result.statusCode}")
        is ApiSuccess -> "success"
    }
}

object AuthLog {
    @JvmStatic
    fun debug(message: String) {
        Log.d("Clerk", message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e("Clerk", message)
    }
}

@Serializable
enum class VerificationStatus { @SerialName("verified") VERIFIED }

// The models compare by value, as the service's other models do.
@Serializable
data class Verification(
    @JvmField val status: VerificationStatus? = null,
    @JvmField @SerialName("external_verification_redirect_url") val externalVerificationRedirectUrl: String? = null,
    @JvmField var id: String? = null,
    @JvmField @SerialName("created_session_id") var createdSessionId: String? = null,
) {
    override fun toString() = "Verification(status=$status)"
}

@Serializable
data class ExternalAccount(@JvmField val id: String, @JvmField val verification: Verification? = null)

@Serializable
data class User(
    @JvmField @SerialName("external_accounts") val externalAccounts: List<ExternalAccount> = emptyList(),
    @JvmField var id: String? = null,
    @JvmField @SerialName("first_name") val firstName: String? = null,
    @JvmField @SerialName("last_name") val lastName: String? = null,
    @JvmField @SerialName("image_url") val imageUrl: String? = null,
)

/** A session; a reverification's state, its level, and the session it concerns. */
@Serializable
data class Session(
    @JvmField val id: String,
    @JvmField val user: User? = null,
    @JvmField var status: SessionStatus = SessionStatus.UNKNOWN,
    @JvmField var level: ReverificationLevel = ReverificationLevel.FIRST_FACTOR,
    @JvmField @SerialName("session") var sessionInfo: Session? = null,
)

/** The signed-in client: its sessions and the one last active. */
@Serializable
data class Client(
    @JvmField val sessions: List<Session> = emptyList(),
    @JvmField @SerialName("last_active_session_id") val lastActiveSessionId: String? = null,
    @JvmField var id: String? = null,
) {
    companion object {
        /** Fetches the client again; on success it becomes the current one, kept apart from the controller, and its user is shown. */
        @JvmStatic
        suspend fun refresh(): ApiResult<*, *> {
            val result = ApiServices.clients().fetchClient()
            if (result is ApiSuccess) {
                AuthManager.client = result.value as Client
                ClerkState.client = AuthManager.client
                Providers.showProfile(ClerkState.currentSession()?.user)
            }
            return result
        }
    }
}

/** The sign-in API's calls that these parts make. */
interface AccountsApi {
    suspend fun createExternalAccount(params: Map<String, String>, sessionId: String?): ApiResult<*, *>
}

interface ClientsApi {
    suspend fun fetchClient(): ApiResult<*, *>
}

/** Where the API services are found once the client is set up. */
object ApiServices {
    @JvmField
    var accountsApi: AccountsApi? = null

    @JvmField
    var clientsApi: ClientsApi? = null

    /** The frontend API's services, once ClerkRetrofit.configure pointed them at the service. */
    @JvmField
    var clientApi: ClientApi? = null

    @JvmField
    var userApi: ClerkUserApi? = null

    @JvmField
    var signInApi: SignInApi? = null

    @JvmField
    var magicLinkApi: MagicLinkApi? = null

    @JvmStatic
    fun accounts(): AccountsApi = accountsApi ?: throw IllegalStateException("Clerk must be initialized first")

    @JvmStatic
    fun clients(): ClientsApi = clientsApi ?: throw IllegalStateException("Clerk must be initialized first")
}

object ClerkState {
    @JvmField
    var contextRef: WeakReference<Context>? = null

    @JvmField
    var client: Client? = null

    @JvmStatic
    fun currentSession(): Session? = client?.let { c -> c.sessions.firstOrNull { it.id == c.lastActiveSessionId } }

    /** Counts the client's starts: a start-up that finds another generation is stale. */
    @JvmField
    var generation = 0

    /** Whether the client is started. */
    @JvmField
    var active = false

    /** Forgets the client an earlier start loaded. */
    @JvmStatic
    fun reset() {
        client = null
    }

    /** Takes on the client of a kept state. */
    @JvmStatic
    fun applyState(state: ClientState) {
        client = state.client
    }
}

/** An external provider, by the strategy name the API knows it by (e.g. "oauth_google"). */
class OAuthProvider(@JvmField val strategy: String)

class ExternalAccountRequest(
    @JvmField val provider: OAuthProvider,
    @JvmField val redirectUrl: String,
    @JvmField val oidcPrompt: String?,
    @JvmField val oidcLoginHint: String?,
) {
    /** As decoded: [seen] marks the fields read (1 strategy, 2 redirect URL); the redirect URL defaults to the app's callback. */
    constructor(seen: Int, provider: OAuthProvider?, redirectUrl: String?, oidcPrompt: String?, oidcLoginHint: String?) : this(
        decodedProvider(seen, provider),
        if (seen and 2 == 0) "clerk://" + AppInfo.applicationId + ".callback" else redirectUrl!!,
        oidcPrompt,
        oidcLoginHint,
    )
}

@OptIn(InternalSerializationApi::class)
private fun decodedProvider(seen: Int, provider: OAuthProvider?): OAuthProvider {
    if (seen and 1 == 0) throwMissingFieldException(seen, 1, CreateExternalAccountParamsSerializer.INSTANCE.descriptor)
    return provider!!
}

object OAuthState {
    /** A random state that ties the redirect back to the connection that started it. */
    @JvmStatic
    fun generate(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun withState(url: String, state: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter("state", state).build().toString()
}

/** A connection waiting for the verification page to send the user back. */
class PendingConnection(@JvmField val state: String, @JvmField val externalAccountId: String) {
    internal val result = CompletableDeferred<ApiResult<*, *>>()
}

object ExternalConnections {
    @Volatile
    private var pending: PendingConnection? = null

    /** Gives up a connection still waiting. */
    @JvmStatic
    fun reset() {
        pending?.result?.cancel()
        pending = null
    }

    @JvmStatic
    fun register(connection: PendingConnection) {
        pending = connection
    }

    /** Opens the verification page and waits until the connection is completed. */
    @JvmStatic
    suspend fun open(connection: PendingConnection, context: Context, uri: Uri): ApiResult<*, *> {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return connection.result.await()
    }

    @JvmStatic
    fun complete(connection: PendingConnection, result: ApiResult<*, *>) {
        if (pending === connection) {
            pending = null
        }
        connection.result.complete(result)
    }
}
