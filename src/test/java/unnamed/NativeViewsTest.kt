/*
 * Starts the application's React host and reaches native module definitions through the returned
 * module context, creating views, setting props and calling functions the way the host would. The
 * static host holder is cleared before each start. Asynchronous functions report through one
 * promise that appends each resolved value to a list in call order and fails the test on any
 * reject, so the tests compare that list at the end.
 */
package unnamed

import android.graphics.Bitmap
import com.t3tools.t3code.preview.MainApplication
import android.os.Build
import android.view.View
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureRef
import expo.modules.clerk.ClerkAuthNativeView
import expo.modules.clerk.ClerkUserButtonNativeView
import expo.modules.clerk.ClerkUserProfileNativeView
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.ViewDefinition
import expo.modules.webview.DomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class NativeViewsTest {
  private lateinit var app: MainApplication
  private lateinit var appContext: ModuleAppContext

  @Before
  fun start() {
    // The holder is static, so it is cleared before the host is started for this test.
    ReactHostHolder.reactHost = null
    app = RuntimeEnvironment.getApplication() as MainApplication
    appContext = app.reactHost.start()
  }

  private val resolved = mutableListOf<Any?>()
  private val promise = object : Promise {
    override fun resolve(value: Any?) { resolved.add(value) }
    // A reject throws an AssertionError carrying the error code, which fails the test.
    override fun reject(code: String, message: String, cause: Throwable?) = throw AssertionError(code)
  }

  /**
   * Looks up a view definition by module and view name and creates a view from it with the
   * application and the module context.
   */
  private fun view(module: String, name: String): Pair<ViewDefinition<*>, View> {
    val definition = appContext.getModule(module).definition.views[name] as ViewDefinition<*>
    return definition to definition.createView(app, appContext)
  }

  @Test
  fun cameraViewFunctionsAndHooksRunThroughTheHost() {
    // Registers one camera with the shadow so that the view has a device to preview from.
    ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo())
    val (definition, view) = view("ExpoCamera", "ExpoCameraView")
    val camera = view as ExpoCameraView
    assertTrue(camera.isPreviewing)
    definition.callFunction(view, "pausePreview")
    assertFalse(camera.isPreviewing)
    definition.callFunction(view, "resumePreview")
    assertTrue(camera.isPreviewing)
    val sizes = definition.callFunction(view, "getAvailablePictureSizes") as List<*>
    assertTrue(sizes.isNotEmpty() && sizes.all { it.toString().matches(Regex("\\d+x\\d+")) })
    definition.callFunction(view, "toggleRecording")
    assertTrue(camera.isRecording)
    definition.callFunction(view, "stopRecording")
    assertFalse(camera.isRecording)
    // Destroying the view releases the camera, and a later props update opens it again.
    definition.destroyView(view)
    assertNull(camera.camera)
    definition.didUpdateProps(view)
    assertNotNull(camera.camera)
    val picture = PictureRef(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888))
    // The height function of a 4 by 3 picture gives 3.
    assertEquals(3, appContext.callFunction("ExpoCamera", "height", picture))
  }

  @Test
  fun signInViewsSetUpNavigateAndTearDownThroughTheHost() {
    val (authDefinition, auth) = view("ClerkExpoViews", "ClerkAuthNativeView")
    // There is no logo view until a logo URL is set and the props update has been applied.
    assertEquals(0, authDefinition.callFunction(auth, "hasLogoView"))
    authDefinition.setProp(auth, "logoUrl", "https://example.com/logo.png")
    authDefinition.didUpdateProps(auth)
    assertEquals(1, authDefinition.callFunction(auth, "hasLogoView"))
    assertNotNull((auth as ClerkAuthNativeView).host)

    val (buttonDefinition, button) = view("ClerkExpoViews", "ClerkUserButtonNativeView")
    // Two custom pages give a count of 2, and navigating records the page and path as a pair.
    buttonDefinition.setProp(button, "customPages", listOf("billing", "team"))
    assertEquals(2, buttonDefinition.callFunction(button, "customPageCount"))
    buttonDefinition.callFunction(button, "navigateCustomPage", "team", "/members")
    assertEquals("team" to "/members", (button as ClerkUserButtonNativeView).currentPage)

    val (profileDefinition, profile) = view("ClerkExpoViews", "ClerkUserProfileNativeView")
    profileDefinition.didUpdateProps(profile)
    assertNotNull((profile as ClerkUserProfileNativeView).host)
    assertEquals(0, profileDefinition.callFunction(profile, "customPageCount"))
    // A view with no custom pages rejects navigation with IllegalArgumentException, and destroying
    // it clears its host.
    assertThrows(IllegalArgumentException::class.java) { profileDefinition.callFunction(profile, "navigateCustomPage", "x", "/") }
    profileDefinition.destroyView(profile)
    assertNull(profile.host)
  }

  @Test
  fun injectJavaScriptReachesALiveWebViewOnly() {
    val webView = DomWebView(app, appContext)
    appContext.callFunction("ExpoDomWebViewModule", "evalJsForWebViewAsync", webView.webViewId, "document.title = 'x'", promise)
    // Evaluation is posted to the main looper, so the looper is idled before the web view's last
    // script is read.
    ShadowLooper.idleMainLooper()
    assertEquals("document.title = 'x'", shadowOf(webView.webView).lastEvaluatedJavascript)
    // An id with no web view behind it resolves null instead of rejecting, so the resolved list
    // holds Unit and then null.
    appContext.callFunction("ExpoDomWebViewModule", "evalJsForWebViewAsync", webView.webViewId + 1000, "1", promise)
    assertEquals(listOf(kotlin.Unit, null), resolved)
  }

  @Test
  fun uuidV5ForANameInANamespace() {
    val dns = "6ba7b810-9dad-11d1-80b4-00c04fd430c8"
    // The expected value is fixed, and a namespace that is not a UUID throws a CodedException
    // naming the bad value.
    assertEquals("9342d47a-1bab-5709-9869-c840b2eac501", appContext.callFunction("expo", "uuidv5", "hello", dns))
    val error = assertThrows(CodedException::class.java) { appContext.callFunction("expo", "uuidv5", "hello", "not-a-uuid") }
    assertTrue(error.message!!.contains("`not-a-uuid` is not a valid namespace"))
  }

  @Test
  fun rootCheckReadsTheBuildTags() {
    appContext.callFunction("ExpoDevice", "isRootedExperimentalAsync", promise)
    // The first call sees the default build tags and resolves false; once TAGS includes test-keys,
    // the second call resolves true.
    ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys,test-keys")
    appContext.callFunction("ExpoDevice", "isRootedExperimentalAsync", promise)
    assertEquals(listOf(false, true), resolved)
  }

  @Test
  fun deviceTokenResolvesTheStoredTokenOrNull() {
    // The stored token is found only while the context reference is set; once it is cleared, the
    // same call resolves null.
    ClerkState.contextRef = WeakReference(app)
    SecureStorage.save(StorageKey.DEVICE_TOKEN, "dvc_1")
    appContext.callFunction("ClerkExpo", "getClientToken", promise)
    ClerkState.contextRef = null
    appContext.callFunction("ClerkExpo", "getClientToken", promise)
    assertEquals(listOf("dvc_1", null), resolved)
  }

  @Test
  fun coreVersionIsSplitIntoNumbers() {
    // The version string is split on its dots into major, minor and patch numbers.
    assertEquals(mapOf("version" to "58.0.22", "major" to 58, "minor" to 0, "patch" to 22), appContext.callFunction("expo", "expoModulesCoreVersion"))
  }

  @Test
  fun runtimeFactsComeFromTheSystem() {
    // Each value is read from the system: the user agent from the http.agent property, max memory
    // from the runtime, and uptime from the clock after it is moved 5 seconds ahead, the numbers
    // as doubles.
    System.setProperty("http.agent", "Dalvik/2.1.0")
    appContext.callFunction("ExponentConstants", "getWebViewUserAgentAsync", promise)
    appContext.callFunction("ExpoDevice", "getMaxMemoryAsync", promise)
    ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5))
    appContext.callFunction("ExpoDevice", "getUptimeAsync", promise)
    assertEquals(listOf("Dalvik/2.1.0", Runtime.getRuntime().maxMemory().toDouble(), android.os.SystemClock.uptimeMillis().toDouble()), resolved)
  }
}
