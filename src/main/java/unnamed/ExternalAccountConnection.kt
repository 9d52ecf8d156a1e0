package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.lang.ref.WeakReference
import java.security.SecureRandom
import kotlinx.coroutines.CompletableDeferred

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
data class ApiErrorDetail(val code: String, val message: String, val longMessage: String)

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
        is ApiFailure -> result.error?.toString() ?: result.cause?.message ?: "HTTP ${result.statusCode}"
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

enum class VerificationStatus { VERIFIED }

class Verification(@JvmField val status: VerificationStatus?, @JvmField val externalVerificationRedirectUrl: String?) {
    override fun toString() = "Verification(status=$status)"
}

class ExternalAccount(@JvmField val id: String, @JvmField val verification: Verification?)

class User(@JvmField val externalAccounts: List<ExternalAccount>)

class Session(@JvmField val id: String, @JvmField val user: User?)

/** The signed-in client: its sessions and the one last active. */
class Client(@JvmField val sessions: List<Session>, @JvmField val lastActiveSessionId: String?) {
    companion object {
        /** Fetches the client again; on success it becomes the current one. */
        @JvmStatic
        suspend fun refresh(): ApiResult<*, *> {
            val result = ApiServices.clients().fetchClient()
            if (result is ApiSuccess) {
                ClerkState.client = result.value as Client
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
}

/** An external provider, by the strategy name the API knows it by (e.g. "oauth_google"). */
class OAuthProvider(@JvmField val strategy: String)

class ExternalAccountRequest(
    @JvmField val provider: OAuthProvider,
    @JvmField val redirectUrl: String,
    @JvmField val oidcPrompt: String?,
    @JvmField val oidcLoginHint: String?,
)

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
