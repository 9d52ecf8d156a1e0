/*
 * Tests the home-screen widget that shows subscription usage, using Robolectric's AppWidgetManager
 * shadow. Each test places a widget in setup and then feeds it usage text. The usage arrives
 * through an options bundle, an update broadcast or a direct refresh, and each test reads the
 * widget's root TextView. The refresh test shows that the latest usage is kept apart from what the
 * host last displayed.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.RemoteViews
import android.widget.TextView
import com.t3tools.t3code.preview.R
import com.t3tools.t3code.preview.SubscriptionUsageProvider
import com.t3tools.t3code.preview.SubscriptionUsageProvider.Companion.EXTRA_USAGE
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionUsageWidgetTest {
  private val context = RuntimeEnvironment.getApplication()
  private val manager = AppWidgetManager.getInstance(context)
  private var id = 0

  @Before
  fun placeWidget() {
    // Runs before each test, so every test starts with a new widget id on the usage layout.
    id = shadowOf(manager).createWidget(SubscriptionUsageProvider::class.java, R.layout.subscription_usage_widget)
  }

  /**
   * Assumes the root of the layout is the TextView itself.
   */
  private fun shown() = (shadowOf(manager).getViewFor(id) as TextView).text.toString()

  private fun giveUsage(usage: String) {
    val intent = Intent(context, SubscriptionUsageProvider::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    // The broadcast carries both the widget id and the usage, so the provider knows which widget
    // to update and with what text.
    context.sendBroadcast(intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)).putExtra(EXTRA_USAGE, usage))
    // The receiver runs only when the looper runs, so the broadcast is handled before the test
    // reads the text.
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun optionsChangeShowsTheUsageTheyCarry() {
    // An options change that carries the usage extra is enough to update the text, with no
    // broadcast needed.
    manager.updateAppWidgetOptions(id, Bundle().apply { putString(EXTRA_USAGE, "12 of 50 runs") })
    assertEquals("12 of 50 runs", shown())
  }

  @Test
  fun updateBroadcastShowsTheUsageItGives() {
    giveUsage("3 of 50 runs")
    assertEquals("3 of 50 runs", shown())
  }

  @Test
  fun refreshAfterANewUsageShowsTheNewOne() {
    giveUsage("3 of 50 runs")
    giveUsage("4 of 50 runs")
    // The host loses what it showed, as after a restart.
    manager.updateAppWidget(id, RemoteViews(context.packageName, R.layout.subscription_usage_widget).apply {
      setTextViewText(R.id.subscription_usage_text, "")
    })
    // The host text was blanked above, so the "4 of 50 runs" seen afterwards must come from the
    // provider's stored latest usage.
    runBlocking { refreshUsage(SubscriptionUsageProvider(), context, id) }
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("4 of 50 runs", shown())
  }
}
