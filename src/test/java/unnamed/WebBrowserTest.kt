/*
 * Runs the ExpoWebBrowser module through a started React host on the app under Robolectric. Its
 * functions are called by name, and tests check the returned bundles, the intents started and the
 * custom tabs session state. Browsers are faked by registering package manager entries: an
 * activity that views https links and, when asked, a service that answers the custom tabs action.
 * The failure case installs nothing, so the module finds no browser at all.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.t3tools.t3code.preview.MainActivity
import com.t3tools.t3code.preview.MainApplication
import expo.modules.webbrowser.BrowserProxyActivity
import expo.modules.webbrowser.OpenBrowserOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBrowserTest {
  private lateinit var app: MainApplication
  private lateinit var appContext: ModuleAppContext

  @Before
  fun start() {
    // The held host is cleared before the app's host is started, so each test begins without one.
    ReactHostHolder.reactHost = null
    app = RuntimeEnvironment.getApplication() as MainApplication
    appContext = app.reactHost.start()
  }

  private fun installBrowser(packageName: String, withService: Boolean = false) {
    val component = ComponentName(packageName, "$packageName.Browser")
    shadowOf(app.packageManager).addActivityIfNotPresent(component)
    // Matches the shape of a browser lookup: a VIEW action with the DEFAULT category on the https
    // scheme.
    shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
      addCategory(Intent.CATEGORY_DEFAULT)
      addDataScheme("https")
    })
    if (withService) {
      val service = ComponentName(packageName, "$packageName.TabsService")
      shadowOf(app.packageManager).addServiceIfNotPresent(service)
      // Registering the custom tabs service action makes the package count as supporting custom
      // tabs as well as browsing.
      shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("android.support.customtabs.action.CustomTabsService"))
    }
  }

  @Test
  fun getCustomTabsSupportingBrowsersAsyncListsTheBrowsers() {
    installBrowser("com.example.browser", withService = true)
    // With one browser that also offers the service, it appears in both lists and as both the
    // preferred and the default package.
    val result = appContext.callFunction("ExpoWebBrowser", "getCustomTabsSupportingBrowsersAsync") as Bundle
    assertEquals(listOf("com.example.browser"), result.getStringArrayList("browserPackages"))
    assertEquals(listOf("com.example.browser"), result.getStringArrayList("servicePackages"))
    assertEquals("com.example.browser", result.getString("preferredBrowserPackage"))
    assertEquals("com.example.browser", result.getString("defaultBrowserPackage"))
  }

  @Test
  fun openBrowserAsyncOpensTheTabThroughTheProxyActivity() {
    installBrowser("com.example.browser")
    // The colour has no alpha byte. The tab intent is expected to carry it with 0xFF added, which
    // makes it fully opaque.
    val options = OpenBrowserOptions(toolbarColor = 0x336699, showTitle = true)
    val result = appContext.callFunction("ExpoWebBrowser", "openBrowserAsync", "https://example.com/a", options) as Bundle
    assertEquals("opened", result.getString("type"))
    // By default the tab opens through BrowserProxyActivity in a new task, with the url and the
    // built custom tabs intent passed as extras.
    val started = shadowOf(app).nextStartedActivity
    assertEquals(BrowserProxyActivity::class.java.name, started.component!!.className)
    assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    assertEquals("https://example.com/a", started.getStringExtra("expo.modules.webbrowser.EXTRA_URL"))
    @Suppress("DEPRECATION")
    val tab = started.getParcelableExtra<Intent>("expo.modules.webbrowser.EXTRA_CUSTOM_TABS_INTENT_DATA")!!
    assertEquals("https://example.com/a", tab.dataString)
    assertEquals(0xFF336699.toInt(), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0))
    // showTitle set to true is expected to arrive as title visibility 1.
    assertEquals(1, tab.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0))
  }

  @Test
  fun openBrowserAsyncWithoutANewTaskStartsTheTabFromTheResumedActivity() {
    installBrowser("com.example.browser")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // With shouldCreateTask false, the tab intent is started from the resumed MainActivity itself.
    // It carries the url as its data and has no new-task flag.
    appContext.callFunction("ExpoWebBrowser", "openBrowserAsync", "https://example.com/b", OpenBrowserOptions(shouldCreateTask = false))
    val started = shadowOf(activity).nextStartedActivity
    assertEquals("https://example.com/b", started.dataString)
    assertEquals(0, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
  }

  @Test
  fun openBrowserAsyncFailsWith25WithoutABrowser() {
    // With no browser installed, the call throws NoBrowserException numbered 25 and starts no
    // activity.
    val error = assertThrows(NoBrowserException::class.java) {
      appContext.callFunction("ExpoWebBrowser", "openBrowserAsync", "https://example.com", OpenBrowserOptions(shouldCreateTask = false))
    }
    assertEquals(25, error.number)
    assertNull(shadowOf(app).nextStartedActivity)
  }

  @Test
  fun coolDownAsyncForAnotherPackageKeepsTheSession() {
    // Warming up records the package as the session's current one.
    appContext.callFunction("ExpoWebBrowser", "warmUpAsync", "com.example.browser")
    val session = (appContext.getModule("ExpoWebBrowser").module as BrowserModule).sessionState
    assertTrue(session.emitter.value is SessionReset)
    // Cooling down a package other than the current one returns an empty bundle and leaves the
    // session alone. Cooling down the current one names it in the result and clears it.
    assertTrue((appContext.callFunction("ExpoWebBrowser", "coolDownAsync", "com.other") as Bundle).isEmpty)
    assertEquals("com.example.browser", session.currentPackage)
    val cooled = appContext.callFunction("ExpoWebBrowser", "coolDownAsync", "com.example.browser") as Bundle
    assertEquals("com.example.browser", cooled.getString("servicePackage"))
    assertNull(session.currentPackage)
  }

  @Test
  fun mayInitWithUrlAsyncKeepsTheUrlUntilTheSessionConnects() {
    // mayInitWithUrlAsync binds the session to the given package and stores the url in its state
    // as a SessionUpdate.
    val result = appContext.callFunction("ExpoWebBrowser", "mayInitWithUrlAsync", "https://example.com", "com.example.browser") as Bundle
    assertEquals("com.example.browser", result.getString("servicePackage"))
    val session = (appContext.getModule("ExpoWebBrowser").module as BrowserModule).sessionState
    assertEquals("com.example.browser", session.currentPackage)
    assertEquals("https://example.com", ((session.state.value as SessionUpdate).value).toString())
  }
}
