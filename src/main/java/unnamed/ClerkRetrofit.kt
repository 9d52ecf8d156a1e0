package unnamed

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Builds the sign-in service's API services on its frontend API at a base URL. */
object ClerkRetrofit {
    /** Reads the API's JSON: keys the app doesn't know are skipped, values it doesn't know take the default. */
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    /** [deviceToken], when there is one, goes with each request as its Authorization header; a new one the service answers with goes to [onToken]. */
    @JvmStatic
    fun create(baseUrl: String, deviceToken: () -> String?, onToken: (String) -> Unit = {}): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = deviceToken()
            val request = chain.request().newBuilder()
                .url(chain.request().url.newBuilder().addQueryParameter("_is_native", "true").build())
            if (token != null) request.header("Authorization", token)
            chain.proceed(request.build()).also { response -> response.header("Authorization")?.let(onToken) }
        }.build()
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /** Points the API services at the frontend API at [baseUrl]. */
    @JvmStatic
    fun configure(baseUrl: String, deviceToken: () -> String?, onToken: (String) -> Unit = {}) {
        val retrofit = create(baseUrl, deviceToken, onToken)
        val clientApi = retrofit.create(ClientApi::class.java)
        val userApi = retrofit.create(ClerkUserApi::class.java)
        ApiServices.clientApi = clientApi
        ApiServices.userApi = userApi
        ApiServices.signInApi = retrofit.create(SignInApi::class.java)
        ApiServices.magicLinkApi = retrofit.create(MagicLinkApi::class.java)
        ApiServices.clientsApi = object : ClientsApi {
            override suspend fun fetchClient(): ApiResult<*, *> = when (val result = clientApi.syncClient(ManualClientSyncRequest)) {
                is ApiSuccess -> ApiSuccess((result.value as ClientResponse).response)
                is ApiFailure -> result
            }
        }
        ApiServices.accountsApi = object : AccountsApi {
            override suspend fun createExternalAccount(params: Map<String, String>, sessionId: String?) =
                userApi.createExternalAccount(params, sessionId ?: "")
        }
    }
}
