/*
 * Before each test the server starts, the API setup points at its /v1/ URL with a token supplier
 * that reads the token field, and the global client state is cleared; after each test the server
 * shuts down and the state is cleared again. Every test queues JSON answers in the order its calls
 * run and takes each recorded request after its call, so queued answers and taken requests must
 * stay in step.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Each API group against a server on this machine: the request as the service sees it, and the parsed result. */
class SignInApiTest {
  private val server = MockWebServer()
  /**
   * Read on every request through the supplier, so setting it to null drops the Authorization
   * header from later calls.
   */
  private var token: String? = "device-token"

  @Before
  fun start() {
    server.start()
    // Each call's path resolves under /v1/, as the recorded paths below show.
    ClerkRetrofit.configure(server.url("/v1/").toString(), { token })
    ClerkState.client = null
  }

  @After
  fun stop() {
    server.shutdown()
    ClerkState.client = null
  }

  /**
   * The JSON content type lets the body be parsed as a response, and the status defaults to 200.
   */
  private fun answer(body: String, code: Int = 200) =
    server.enqueue(MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body))

  /**
   * takeRequest waits for the next recorded request, so each test takes exactly one per call to
   * keep later checks aligned.
   */
  private fun taken(): RecordedRequest = server.takeRequest()

  private val clientJson = """{"id":"client_1","sessions":[{"id":"sess_1","status":"active"}],"last_active_session_id":"sess_1"}"""

  @Test
  fun clientSyncAndSessionTouch() = runBlocking {
    answer("""{"response":$clientJson}""")
    val synced = ApiServices.clientApi!!.syncClient(ManualClientSyncRequest) as ApiSuccess
    val client = (synced.value as ClientResponse).response!!
    assertEquals("sess_1", client.lastActiveSessionId)
    assertEquals("sess_1", client.sessions.single().id)
    taken().let {
      assertEquals("GET", it.method)
      // Every path carries _is_native=true as its last query parameter.
      assertEquals("/v1/client?_is_native=true", it.path)
      assertEquals("device-token", it.getHeader("Authorization"))
    }

    answer("""{"response":$clientJson}""")
    ApiServices.clientApi!!.syncClientSkipping("client_1", ManualClientSyncRequest)
    // The skipping variant sends the client id in the skip header.
    assertEquals("client_1", taken().getHeader("X-Clerk-SDK-Skip-Client-Id"))

    answer("""{"response":{"id":"sess_1"},"client":$clientJson}""")
    val touched = ApiServices.clientApi!!.touchSession("sess_1", "org_1", "focus") as ApiSuccess
    assertEquals("sess_1", (touched.value as SessionResponse).response!!.id)
    taken().let {
      assertEquals("POST /v1/client/sessions/sess_1/touch?_is_native=true HTTP/1.1", it.requestLine)
      // The touch call sends its organization and intent form-encoded in the POST body.
      assertEquals("active_organization_id=org_1&intent=focus", it.body.readUtf8())
    }
  }

  @Test
  fun signInCallsAndTheirErrors() = runBlocking {
    val api = ApiServices.signInApi!!
    answer("""{"response":{"id":"sia_1","status":"needs_first_factor","identifier":"a@b.c"}}""")
    val created = api.createSignIn(linkedMapOf("identifier" to "a@b.c", "strategy" to "email_code")) as ApiSuccess
    assertEquals("needs_first_factor", (created.value as SignInResponse).response!!.status)
    taken().let {
      assertEquals("POST", it.method)
      assertEquals("/v1/client/sign_ins?_is_native=true", it.path)
      // The form body keeps the map's insertion order and encodes @ as %40.
      assertEquals("identifier=a%40b.c&strategy=email_code", it.body.readUtf8())
    }

    answer("""{"response":{"id":"sia_1","status":"complete","created_session_id":"sess_2"}}""")
    api.attemptFirstFactor("sia_1", mapOf("strategy" to "email_code", "code" to "424242"))
    assertEquals("/v1/client/sign_ins/sia_1/attempt_first_factor?_is_native=true", taken().path)

    answer("""{"response":{"id":"sia_1"}}""")
    api.resetPassword("sia_1", "n3w-pass", true)
    assertEquals("password=n3w-pass&sign_out_of_other_sessions=true", taken().body.readUtf8())

    answer(
      """{"errors":[{"code":"form_code_incorrect","message":"Incorrect code","long_message":"The code is wrong."}]}""",
      422,
    )
    // A 422 with an errors body becomes an API-kind failure whose error holds the parsed messages.
    val failed = api.attemptSecondFactor("sia_1", mapOf("code" to "000000")) as ApiFailure
    assertEquals(422, failed.statusCode)
    assertEquals(FailureKind.API, failed.kind)
    assertEquals("Incorrect code", (failed.error as ErrorResponse).errors.first().message)
    // The request is drained so that the next take matches the delete call.
    taken()

    answer("""{"response":null}""")
    api.deleteSignIn("sia_1", "nonce 1")
    taken().let {
      assertEquals("DELETE", it.method)
      // The space in the nonce is encoded as %20 in the query.
      assertEquals("/v1/client/sign_ins/sia_1?rotating_token_nonce=nonce%201&_is_native=true", it.path)
    }

    server.enqueue(MockResponse().setResponseCode(502).setBody("<html>bad gateway</html>"))
    // A non-JSON 502 body gives an HTTP-kind failure that keeps the status code.
    val http = api.createSignInWithStrategy("ticket", "tok") as ApiFailure
    assertEquals(FailureKind.HTTP, http.kind)
    assertEquals(502, http.statusCode)
    assertEquals("strategy=ticket&token=tok", taken().body.readUtf8())
  }

  @Test
  fun currentUserCallsSendTheSessionIdWhenThereIsOne() = runBlocking {
    val api = ApiServices.userApi!!
    answer("""{"id":"user_1"}""")
    with(ClerkUserApi) { api.fetchCurrentUser() }
    // With no client state there is no session id, so the path carries only _is_native.
    assertEquals("/v1/me?_is_native=true", taken().path)

    // Once a client with a last active session is set, the user calls add _clerk_session_id ahead
    // of _is_native.
    ClerkState.client = Client(listOf(Session("sess_1")), "sess_1")
    answer("""{"id":"user_1","external_accounts":[{"id":"eac_1"}]}""")
    val user = with(ClerkUserApi) { api.fetchCurrentUser() } as ApiSuccess
    assertEquals("eac_1", (user.value as User).externalAccounts.single().id)
    assertEquals("/v1/me?_clerk_session_id=sess_1&_is_native=true", taken().path)

    answer("""{"id":"user_1"}""")
    with(ClerkUserApi) { api.updateCurrentUser(linkedMapOf("first_name" to "Ada", "last_name" to "L")) }
    taken().let {
      assertEquals("PATCH", it.method)
      assertEquals("/v1/me?_clerk_session_id=sess_1&_is_native=true", it.path)
      assertEquals("first_name=Ada&last_name=L", it.body.readUtf8())
    }

    answer("""{"id":"user_1","object":"user","deleted":true}""")
    assertTrue(((api.deleteUser("sess_1") as ApiSuccess).value as DeletedObjectResource).deleted)
    assertEquals("DELETE", taken().method)
  }

  @Test
  fun meRoutes() = runBlocking {
    val api = ApiServices.userApi!!
    answer("""[{"id":"sess_1","status":"active"},{"id":"sess_2"}]""")
    // This endpoint answers with a bare JSON array, not a wrapped response.
    val sessions = (api.listActiveSessions("sess_1") as ApiSuccess).value as List<*>
    assertEquals(listOf("sess_1", "sess_2"), sessions.map { (it as Session).id })
    assertEquals("/v1/me/sessions/active?_clerk_session_id=sess_1&_is_native=true", taken().path)

    answer("""{"id":"idn_1","phone_number":"+15550100","reserved_for_second_factor":true}""")
    val phone = (api.addPhoneNumber("+15550100", true, "sess_1") as ApiSuccess).value as PhoneNumberResource
    assertTrue(phone.reservedForSecondFactor)
    // The + in the phone number is encoded as %2B in the form body.
    assertEquals("phone_number=%2B15550100&reserved_for_second_factor=true", taken().body.readUtf8())

    answer("""{"id":"idn_2","email_address":"a@b.c"}""")
    api.verifyEmailAddress("idn_2", "123456", "sess_1")
    taken().let {
      assertEquals("/v1/me/email_addresses/idn_2/attempt_verification?_clerk_session_id=sess_1&_is_native=true", it.path)
      assertEquals("code=123456", it.body.readUtf8())
    }

    answer("""{"data":[{"id":"orgsug_1","status":"pending"}],"total_count":1}""")
    val page = (api.listOrganizationSuggestions(listOf("pending", "accepted"), 10, null, "sess_1") as ApiSuccess)
      .value as PaginatedResource<*>
    assertEquals(1, page.totalCount)
    assertEquals("orgsug_1", (page.data.single() as OrganizationSuggestionResource).id)
    // Each status is repeated as its own query parameter, and the null argument adds no parameter.
    assertEquals(
      "/v1/me/organization_suggestions?status=pending&status=accepted&limit=10&_clerk_session_id=sess_1&_is_native=true",
      taken().path,
    )

    answer("""{"id":"orginv_1","status":"accepted"}""")
    api.acceptOrganizationInvitation("orginv_1", "sess_1")
    taken().let {
      assertEquals("POST", it.method)
      assertEquals("/v1/me/organization_invitations/orginv_1/accept?_clerk_session_id=sess_1&_is_native=true", it.path)
      // The accept call is a POST with an empty body.
      assertEquals(0L, it.bodySize)
    }
  }

  @Test
  fun magicLinkCompletion() = runBlocking {
    answer(clientJson)
    val done = ApiServices.magicLinkApi!!.completeMagicLink(mapOf("token" to "ml_tok")) as ApiSuccess
    assertEquals("client_1", (done.value as Client).id)
    taken().let {
      assertEquals("/v1/client/magic_links/complete?_is_native=true", it.path)
      assertEquals("token=ml_tok", it.body.readUtf8())
    }

    token = null
    answer("""{"errors":[]}""", 400)
    // A 400 whose errors list is empty still fails, with a null cause, and with the token cleared
    // no Authorization header is sent.
    assertNull((ApiServices.magicLinkApi!!.completeMagicLink(mapOf()) as ApiFailure).cause)
    assertNull(taken().getHeader("Authorization"))
  }

  @Test
  fun nestedRunScopedReportsAFailedCallOnce() = runBlocking {
    val reported = ArrayList<ErrorEvent>()
    val reporter = ErrorReporter { reported.add(it) }
    answer("""{"errors":[{"code":"session_exists","message":"Already signed in"}]}""", 400)
    val result = with(ScopedRunner) {
      // The failed call inside two nested runScoped blocks reaches the reporter only once, not
      // once per level.
      reporter.runScoped { reporter.runScoped { ApiServices.signInApi!!.createSignIn(mapOf()) } }
    }
    assertTrue(result is ApiFailure)
    assertEquals("Already signed in", reported.single().message)
  }
}
