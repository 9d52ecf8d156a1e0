/*
 * Starts the real application under Robolectric and checks the host's setup, the availability,
 * events, throttling and pause handling of each sensor module, props reaching a native view, and
 * credential creation by type. Before each test, the static host cache is cleared and the
 * application's host is started, which keeps the module context used to call functions and add
 * listeners. send() builds an event for a type's default sensor and delivers it to every
 * registered listener, so a sensor must be added before its events can be sent.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import com.t3tools.t3code.preview.MainActivity
import com.t3tools.t3code.preview.MainApplication
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.ViewDefinition
import expo.modules.t3nativecontrols.T3WorkspaceNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {
  private lateinit var app: MainApplication
  private lateinit var appContext: ModuleAppContext
  /**
   * Looked up from the current application on each read.
   */
  private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

  @Before
  fun start() {
    // The host is cached in a static field; each test's application builds its own.
    ReactHostHolder.reactHost = null
    app = RuntimeEnvironment.getApplication() as MainApplication
    // Later calls to start on the same host give back this same context, as the first test
    // asserts.
    appContext = app.reactHost.start()
  }

  @Test
  fun appStartsAndShowsTheHostRootView() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = app.reactHost
    assertSame(host, app.reactHost)
    assertSame(appContext, host.start())
    assertEquals(13, host.delegate.packages.size)
    assertEquals(".expo/.virtual-metro-entry", host.delegate.jsMainModulePath)
    assertEquals(
      listOf("T3WorkspaceNavigation", "ExponentAccelerometer", "ExponentLightSensor", "ExponentMagnetometer",
        "ExponentMagnetometerUncalibrated", "ExponentPedometer", "ExpoAudio", "T3AgentNotifications", "ExpoWebBrowser",
        "ClerkExpo", "ExpoCamera", "ClerkExpoViews", "expo", "ExponentConstants", "ExpoDevice", "ExpoDomWebViewModule"),
      appContext.modules.keys.toList(),
    )
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    assertEquals("main", root.tag)
  }

  @Test
  fun eachSensorModuleReportsAvailabilityAndSendsItsEvent() {
    val cases = listOf(
      Triple("ExponentAccelerometer", Sensor.TYPE_ACCELEROMETER, "accelerometerDidUpdate"),
      Triple("ExponentLightSensor", Sensor.TYPE_LIGHT, "lightSensorDidUpdate"),
      Triple("ExponentMagnetometer", Sensor.TYPE_MAGNETIC_FIELD, "magnetometerDidUpdate"),
      Triple("ExponentMagnetometerUncalibrated", Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, "magnetometerUncalibratedDidUpdate"),
      Triple("ExponentPedometer", Sensor.TYPE_STEP_COUNTER, "Exponent.pedometerUpdate"),
    )
    for ((module, type, event) in cases) {
      // Before its sensor is added, each module reports that it is unavailable; the module name
      // labels any failure.
      assertEquals(module, false, appContext.callFunction(module, "isAvailableAsync"))
      shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type))
      assertEquals(module, true, appContext.callFunction(module, "isAvailableAsync"))
      val received = ArrayList<Bundle>()
      appContext.addListener(module, event) { received.add(it) }
      // Values are in m/s² and are reported in g, so 19.6133 / 9.80665 gives 2.0, as the next test
      // shows.
      send(type, 19.6133f, 0f, 9.80665f)
      assertEquals(module, 1, received.size)
      appContext.removeAllListeners(module, event)
      // The clock moves past any update interval first, so a missing second event shows that the
      // listener was removed, not that the event was throttled.
      ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
      send(type, 1f, 2f, 3f)
      assertEquals(module, 1, received.size)
    }
  }

  @Test
  fun sensorValuesIntervalAndActivityEvents() {
    shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    val received = ArrayList<Bundle>()
    // With a 500 ms interval, a second event at the same clock time is dropped; even after 500 ms
    // pass, a paused host delivers nothing until it is resumed.
    appContext.callFunction("ExponentAccelerometer", "setUpdateInterval", 500.0)
    appContext.addListener("ExponentAccelerometer", "accelerometerDidUpdate") { received.add(it) }
    send(Sensor.TYPE_ACCELEROMETER, 19.6133f, 0f, 9.80665f)
    assertEquals(2.0, received[0].getDouble("x"), 1e-4)
    assertEquals(1.0, received[0].getDouble("z"), 1e-4)
    send(Sensor.TYPE_ACCELEROMETER, 1f, 1f, 1f)
    assertEquals(1, received.size)
    ShadowSystemClock.advanceBy(Duration.ofMillis(500))
    app.reactHost.onHostPause()
    send(Sensor.TYPE_ACCELEROMETER, 1f, 1f, 1f)
    assertEquals(1, received.size)
    app.reactHost.onHostResume(null)
    send(Sensor.TYPE_ACCELEROMETER, 1f, 1f, 1f)
    assertEquals(2, received.size)
    // Adding a listener for an event that belongs to another module is rejected.
    assertThrows(IllegalArgumentException::class.java) {
      appContext.addListener("ExponentAccelerometer", "lightSensorDidUpdate") {}
    }
  }

  @Test
  fun pedometerCountsStepsSinceObservingBegan() {
    shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
    val received = ArrayList<Bundle>()
    appContext.addListener("ExponentPedometer", "Exponent.pedometerUpdate") { received.add(it) }
    send(Sensor.TYPE_STEP_COUNTER, 1000f)
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    send(Sensor.TYPE_STEP_COUNTER, 1012f)
    // The first reading, 1000, is the baseline and is reported as 0, and 1012 is then reported as
    // 12 steps.
    assertEquals(listOf(0.0, 12.0), received.map { it.getDouble("steps") })
  }

  @Test
  fun propsFromJavaScriptReachTheNavigationViewThroughDynamicPropSetter() {
    // The module declares exactly one view definition.
    val definition = appContext.getModule("T3WorkspaceNavigation").definition.views.values.single() as ViewDefinition<*>
    val view = definition.createView(app, appContext) as T3WorkspaceNavigationView
    definition.setProp(view, "selectedTab", "pullRequests")
    definition.setProp(view, "textScale", 1.25)
    // React Native sends Android colors as signed 32-bit numbers.
    definition.setProp(view, "containerColor", -16777216.0)
    assertEquals("pullRequests", view.selectedTab)
    assertEquals(1.25f, view.textScale)
    // The signed value -16777216 is the same 32-bit int as 0xFF000000, which is opaque black.
    assertEquals(0xFF000000.toInt(), view.containerColor)
    // A string for the boolean "dark" prop fails with ERR_VIEW_PROP, and that error wraps
    // ERR_UNEXPECTED as its cause.
    val error = assertThrows(CodedException::class.java) { definition.setProp(view, "dark", "yes") }
    assertEquals("ERR_VIEW_PROP", error.code)
    assertEquals("ERR_UNEXPECTED", (error.cause as CodedException).code)
  }

  @Test
  fun createCredentialForEachType() {
    val passkey = Bundle().apply { putString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", "{\"id\":1}") }
    assertTrue(ModuleDefinitions.createCredential("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", passkey) is PublicKeyCredential)
    val password = ModuleDefinitions.createCredential("android.credentials.TYPE_PASSWORD_CREDENTIAL", Bundle())
    assertEquals("android.credentials.TYPE_PASSWORD_CREDENTIAL", password.type)
    val digitalData = Bundle().apply {
      putString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON", "{\"a\":1}")
      putString("other", "dropped")
    }
    val digital = ModuleDefinitions.createCredential("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", digitalData)
    // Keys other than the response JSON are dropped from the digital credential's data.
    assertFalse(digital.data.containsKey("other"))
    // Malformed data and unknown types fall back to a generic credential with the original data.
    val badDigital = Bundle().apply { putString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON", "[]") }
    val fallback = ModuleDefinitions.createCredential("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", badDigital)
    assertTrue(fallback is TypedCredential)
    assertSame(badDigital, fallback.data)
    // A public-key type without the registration JSON also falls back to a generic
    // TypedCredential.
    assertTrue(ModuleDefinitions.createCredential("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", Bundle()) is TypedCredential)
    assertEquals("custom", ModuleDefinitions.createCredential("custom", Bundle()).type)
    // An empty type yields no credential.
    assertNull(ModuleDefinitions.createCredential("", Bundle()))
  }

  private fun send(type: Int, vararg values: Float) {
    val event = SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(type), values).build()
    shadowOf(sensorManager).sendSensorEventToListeners(event)
  }
}
