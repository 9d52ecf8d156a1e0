package unnamed

import android.util.Base64
import expo.modules.clerk.ConfigureOptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The sign-in client's native module: JavaScript configures it, syncs the client and manages its biometric credentials. */
class ClientModule : Module() {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Client syncs still running. */
    @JvmField
    var pending = 0

    /** The state JavaScript was last told about. */
    @JvmField
    var clientState = ClientState(null, null)

    fun currentState() = ClientState(ClerkState.client, SecureStorage.load(StorageKey.DEVICE_TOKEN))

    override fun definition() = ModuleDefinition {
        Name("ClerkExpo")
        Events("clerkNativeClientChanged")
        val functions = listOf(
            "getClientState", "syncClientState", "getBiometricAvailability", "registerBiometricCredential",
            "removeTrustedDevice", "reverify", "reverifyWithBiometrics", "configure",
        )
        functions.forEachIndexed { type, name ->
            val handler = AsyncMethodHandler(this@ClientModule, type)
            AsyncFunction(name) { args, promise -> handler.invoke(args, promise) }
        }
        val withOptions = AsyncMethodHandler(this@ClientModule, 8)
        AsyncFunction("configureWithOptions") { args, promise ->
            withOptions.invoke(arrayOf(args[0], ConfigureOptions.fromMap(args[1] as Map<*, *>?)), promise)
        }
        AsyncFunction("getClientToken") { _, promise -> NativeCallDispatcher(10).invoke(arrayOf(promise)) }
        AsyncFunction("getSession") { _, promise -> NativeCallDispatcher(11).invoke(arrayOf(promise)) }
    }

    companion object {
        /** Whether the client is configured; if not, the promise is rejected. */
        @JvmStatic
        fun isReady(promise: Promise): Boolean {
            if (ApiServices.clientApi != null) return true
            promise.reject("E_NOT_CONFIGURED", "Clerk must be configured first", null)
            return false
        }

        /**
         * Points the client at the frontend API, the proxy URL when one is given, else the host the
         * publishable key names, then starts the sign-in start-up (ImageLoadCoroutine kind 0), which
         * loads the client: the environment is available once it loaded.
         */
        @JvmStatic
        fun configure(module: ClientModule, publishableKey: String, bearerToken: String?, proxyUrl: String?, promise: Promise) {
            val host = proxyUrl ?: frontendApi(publishableKey)
            if (host == null) {
                promise.reject("invalid_publishable_key", "Invalid publishable key: $publishableKey", null)
                return
            }
            ClerkState.contextRef = WeakReference(module.appContext.reactContext)
            if (bearerToken != null) SecureStorage.save(StorageKey.DEVICE_TOKEN, bearerToken)
            ClerkRetrofit.configure(host.trimEnd('/') + "/v1/", { SecureStorage.load(StorageKey.DEVICE_TOKEN) }) {
                SecureStorage.save(StorageKey.DEVICE_TOKEN, it)
            }
            val previous = Providers.environment.load
            val load = CompletableDeferred<ApiResult<*, *>>().also { Providers.environment.load = it }
            // A configure that this one overtook (its start-up stale) answers with this one's load.
            if (!previous.isCompleted) module.scope.launch { previous.complete(load.await()) }
            val generation = synchronized(ClerkState) { ClerkState.active = true; ++ClerkState.generation }
            val startUp = ImageLoadCoroutine(ClerkConfigurationOptions(false, proxyUrl, false, null), generation, ClerkState, null)
            module.scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { startUp.invoke(this, it) } }
            module.scope.launch {
                when (val result = load.await()) {
                    is ApiSuccess -> {
                        module.clientState = module.currentState()
                        promise.resolve(null)
                    }
                    is ApiFailure -> {
                        promise.reject("E_CONFIGURE_FAILED", failureMessage(result, "Configuring Clerk failed"), result.cause)
                    }
                }
            }
        }

        /** A publishable key is pk_test_ or pk_live_, then its frontend API's host and a $, in Base64. */
        private fun frontendApi(publishableKey: String): String? {
            val parts = publishableKey.split("_", limit = 3)
            if (parts.size != 3 || parts[0] != "pk" || parts[1] !in setOf("test", "live")) return null
            val decoded = try {
                String(Base64.decode(parts[2], Base64.DEFAULT))
            } catch (e: IllegalArgumentException) {
                return null
            }
            return if (decoded.endsWith("$") && decoded.length > 1) "https://" + decoded.dropLast(1) else null
        }
    }
}
