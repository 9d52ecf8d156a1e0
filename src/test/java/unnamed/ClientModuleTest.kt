/*
 * Calls the sign-in client's native module through the started React host, by its registered name,
 * with a latch-backed promise per call. A MockWebServer stands in for the backend. Before each
 * test the static holders for the host, API services, client state, auth manager, foreground
 * tracker and environment flag are cleared, so each test starts unconfigured. configure() queues
 * the client reply, configures with the server URL as proxy, checks the single client request and
 * returns the promise. Later calls that reach the network need a reply queued first. The last test
 * calls the mapping and verification helpers directly, without the host.
 */
package unnamed

import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.t3tools.t3code.preview.MainApplication
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The sign-in client's native module, called through the host as JavaScript calls it. */
@RunWith(RobolectricTestRunner::class)
class ClientModuleTest {
  /**
   * Records the resolved value, or the rejection code and message, and releases the latch once so
   * that await() can return.
   */
  private class TestPromise : Promise {
    val done = CountDownLatch(1)
    var value: Any? = null
    var code: String? = null
    var message: String? = null

    override fun resolve(value: Any?) {
      this.value = value
      done.countDown()
    }

    override fun reject(code: String, message: String, cause: Throwable?) {
      this.code = code
      this.message = message
      done.countDown()
    }

    /**
     * Fails the test if neither resolve nor reject happens within ten seconds; returns itself so
     * calls can be chained.
     */
    fun await() = apply { assertTrue(done.await(10, TimeUnit.SECONDS)) }
  }

  private val server = MockWebServer()
  private lateinit var appContext: ModuleAppContext

  @Before
  fun start() {
    // These static holders outlive a single test in the process, so they are cleared before the
    // host starts; a client or registration from an earlier test would otherwise carry over.
    ReactHostHolder.reactHost = null
    ApiServices.clientApi = null
    ClerkState.client = null
    AuthManager.client = null
    ForegroundTracker.registered = false
    // The environment flag starts false, which the gate test expects to surface as
    // environment_unavailable.
    Providers.environment.state.value = false
    appContext = (RuntimeEnvironment.getApplication() as MainApplication).reactHost.start()
    server.start()
  }

  @After
  fun stop() = server.shutdown()

  /**
   * Each call gets a fresh promise appended after the given arguments.
   */
  private fun call(name: String, vararg args: Any?) =
    TestPromise().also { appContext.callFunction("ClerkExpo", name, *args, it) }

  private fun answer(body: String, code: Int = 200) =
    server.enqueue(MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body))

  /**
   * Minimal client reply: one session, which is also the last active one.
   */
  private val client = """{"response":{"id":"client_1","sessions":[{"id":"sess_1"}],"last_active_session_id":"sess_1"}}"""

  private fun configure(body: String = client, code: Int = 200): TestPromise {
    answer(body, code)
    // The proxy URL sends every API request to the mock server.
    val options = mapOf("bearerToken" to "dvb_token", "proxyUrl" to server.url("/").toString())
    val done = call("configureWithOptions", "pk_test_key", options).await()
    // Configuring fetches the client once, with the native flag in the query.
    assertEquals("/v1/client?_is_native=true", server.takeRequest().path)
    // Only a successful configure is checked for no error; a failing one is returned for the
    // caller to inspect.
    if (code == 200) assertEquals(null, done.code)
    return done
  }

  @Test
  fun configureRunsTheStartUpWhichKeepsTheLoadedClientThroughItsReset() {
    configure()
    val deadline = System.currentTimeMillis() + 10_000
    // The tracker only registers as main-looper work runs, so the looper is idled repeatedly, for
    // up to ten seconds, until it is registered.
    while (!ForegroundTracker.registered && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    assertTrue(ForegroundTracker.registered)

    // A second, failing configure rejects with the API's message, while the client loaded the
    // first time stays in place.
    val failed = configure("""{"errors":[{"code":"client_not_found","message":"Client not found"}]}""", 404)
    assertEquals("E_CONFIGURE_FAILED", failed.code)
    assertEquals("Client not found", failed.message)
    assertEquals("client_1", ClerkState.client?.id)
  }

  @Test
  fun anOvertakenConfigureStillAnswers() {
    // The first reply is held for 300 ms, so the second configure starts before the first
    // finishes; both promises must still resolve without error.
    server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(client).setBodyDelay(300, TimeUnit.MILLISECONDS))
    answer(client)
    val options = mapOf("proxyUrl" to server.url("/").toString())
    val first = call("configureWithOptions", "pk_test_key", options)
    val second = call("configureWithOptions", "pk_test_key", options)
    assertEquals(null, first.await().code)
    assertEquals(null, second.await().code)
  }

  @Test
  fun bannerShowsTheConfiguredClientsUser() {
    configure("""{"response":{"sessions":[{"id":"sess_1","user":{"first_name":"Ada","last_name":"Lovelace"}}],"last_active_session_id":"sess_1"}}""")
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = ComposeView(activity).apply { setContent { AuthScreens.UserBanner(Modifier, false, ComposerImpl(currentComposer), 0) } }
    activity.setContentView(view)
    // Idles the main looper so that pending composition runs, then collects every text in the
    // semantics tree.
    fun texts(): List<String> {
      shadowOf(Looper.getMainLooper()).idle()
      return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(false)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }
    assertEquals(listOf("Ada Lovelace"), texts())

    // A sync that returns no sessions must leave the banner empty.
    answer("""{"response":{"sessions":[]}}""")
    assertEquals(null, call("syncClientState", null, null, true, false).await().code)
    assertEquals(emptyList<String>(), texts())
  }

  @Test
  fun reverifyAnswersTheSessionItWasAskedFor() {
    configure()
    // Biometrics are reported as available, so reverification can get as far as answering.
    Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
      .setCanAuthenticate(true)
    val done = call("reverifyWithBiometrics", "sess_9", "first_factor", null).await()
    // The resolved map carries back the session id that was passed in, sess_9, not the configured
    // sess_1.
    assertEquals("sess_9", (done.value as Map<*, *>)["sessionId"])
  }

  @Test
  fun clientSyncEmitsItsEventAndRejectsWithTheApiMessage() {
    configure()
    val events = ArrayList<Bundle>()
    // Collects every clerkNativeClientChanged event the module emits.
    appContext.addListener("ClerkExpo", "clerkNativeClientChanged") { events.add(it) }

    answer(client)
    assertEquals(null, call("syncClientState", null, "js-1", true, false).await().code)
    // The bearer token from configure is sent unchanged as the Authorization header.
    assertEquals("dvb_token", server.takeRequest().getHeader("Authorization"))
    val event = events.single()
    // The client and token are the same as before, so both changed flags are false; the caller's
    // source id is echoed back.
    assertFalse(event.getBundle("changed")!!.getBoolean("client"))
    assertFalse(event.getBundle("changed")!!.getBoolean("deviceToken"))
    assertEquals("dvb_token", event.getString("deviceToken"))
    assertEquals("js-1", event.getString("sourceId"))

    answer("""{"errors":[{"code":"client_not_found","message":"Client not found"}]}""", 404)
    val failed = call("syncClientState", null, null, true, false).await()
    assertEquals("E_SYNC_FROM_JS_FAILED", failed.code)
    assertEquals("Client not found", failed.message)
    // A failed sync emits nothing, while getClientState emits one more event.
    assertEquals(1, events.size)
    assertEquals(null, call("getClientState").await().code)
    assertEquals(2, events.size)
  }

  @Test
  fun gatesAnswerBeforeAnythingRuns() {
    // Before configure, availability answers environment_unavailable, other calls reject as not
    // configured, and a malformed key is refused.
    val down = call("getBiometricAvailability", null, null)
    assertEquals(mapOf("isAvailable" to false, "unavailableReason" to "environment_unavailable"), down.await().value)
    assertEquals("E_NOT_CONFIGURED", call("removeTrustedDevice", "dev_1").await().code)
    assertEquals("invalid_publishable_key", call("configure", "not-a-key", null).await().code)

    configure()
    val policy = call("registerBiometricCredential", "Phone", null, null, "face_only").await()
    assertEquals("invalid_trusted_device_policy", policy.code)
    assertEquals("Invalid biometric-credential policy: face_only", policy.message)
    assertEquals("invalid_reverification_level", call("reverifyWithBiometrics", null, "third_factor", null).await().code)
    // Only configure's own request reached the server, so none of the rejected calls made one.
    assertEquals(0, server.requestCount - 1)
  }

  @Test
  fun mappersAndVerification() = runBlocking {
    assertEquals(
      mapOf("isAvailable" to false, "unavailableReason" to "not_enrolled"),
      availabilityToMap(Unavailable(UnavailableReason.NOT_ENROLLED)),
    )
    val device = TrustedDevice("dev_1", DevicePlatform.ANDROID, "app", "Phone", "ES256", TrustedDeviceStatus.ACTIVE, 1, 2, null, null)
    assertEquals("android", trustedDeviceToMap(device)["platform"])
    assertEquals("trusted_device", trustedDeviceToMap(device)["object"])

    // sessionToMap writes status and level in lower snake case and adds the given session id.
    val session = Session("sv_1").apply { status = SessionStatus.NEEDS_FIRST_FACTOR; level = ReverificationLevel.MULTI_FACTOR }
    assertEquals(
      mapOf("id" to "sv_1", "status" to "needs_first_factor", "level" to "multi_factor", "sessionId" to "sess_9"),
      sessionToMap(session, "sess_9"),
    )
    val asked = ArrayList<Factor>()
    // The verifier is asked for the first factor, then, because that reply needs a second factor,
    // for the second; it stops once the status is COMPLETE.
    val done = runVerification(session) { factor ->
      asked.add(factor)
      ApiResult.success(Session("sv_1").apply { status = if (asked.size == 1) SessionStatus.NEEDS_SECOND_FACTOR else SessionStatus.COMPLETE })
    }
    assertEquals(listOf(Factor.FIRST_FACTOR, Factor.SECOND_FACTOR), asked)
    assertEquals(SessionStatus.COMPLETE, ((done as ApiSuccess).value as Session).status)
    session.status = SessionStatus.UNKNOWN
    // An UNKNOWN status fails without calling the verifier, which would throw here.
    val unsupported = runVerification(session) { throw AssertionError() } as ApiFailure
    assertEquals("The server returned an unsupported reverification status.", unsupported.cause!!.message)

    // A null config gives an enabled spinner with a fixed default colour.
    val config = toReloadScreenConfig(null)
    assertTrue(config.spinner.enabled)
    assertEquals(0xff007aff.toInt(), config.spinner.color)
  }
}
