package com.t3tools.t3code.preview

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.SubscriptionUsageLoader

/**
 * The usage widget. Each widget keeps the usage text it was last given in its options (the extras
 * that AppWidgetManager holds for it). An update or an options change shows the kept text; the
 * update broadcast with [EXTRA_USAGE] gives a new one. Each runs through SubscriptionUsageLoader.
 */
class SubscriptionUsageProvider : AppWidgetProvider() {
  /** The provider whose update broadcast shows a widget's kept usage again. */
  val usageSource: Class<out AppWidgetProvider>
    get() = javaClass

  override fun onReceive(context: Context, intent: Intent) {
    val usage = intent.getStringExtra(EXTRA_USAGE)
    val ids = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
    if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && usage != null && ids != null) {
      run(ids.map { SubscriptionUsageLoader(this, context, it, usage, null, 1) })
    } else {
      super.onReceive(context, intent)
    }
  }

  override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
    run(ids.map { SubscriptionUsageLoader(this, context, it, manager.getAppWidgetOptions(it), null, 0) })
  }

  override fun onAppWidgetOptionsChanged(context: Context, manager: AppWidgetManager, id: Int, options: Bundle) {
    run(listOf(SubscriptionUsageLoader(this, context, id, options, null, 0)))
  }

  fun updateWithOptions(scope: CoroutineScope, context: Context, widgetId: Int, options: Bundle, completion: Continuation<Any?>): Any? {
    val views = RemoteViews(context.packageName, R.layout.subscription_usage_widget)
    views.setTextViewText(R.id.subscription_usage_text, options.getString(EXTRA_USAGE))
    AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
    return Unit
  }

  fun updateWithValue(scope: CoroutineScope, context: Context, widgetId: Int, usage: String, completion: Continuation<Any?>): Any? {
    val options = Bundle().apply { putString(EXTRA_USAGE, usage) }
    AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, options)
    return updateWithOptions(scope, context, widgetId, options, completion)
  }

  /** Runs the loaders on the main thread, keeping the broadcast alive until they finish. */
  private fun run(loaders: List<SubscriptionUsageLoader>) {
    val pending = goAsync()
    CoroutineScope(Dispatchers.Main.immediate).launch {
      for (loader in loaders) {
        launch {
          suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> loader.invoke(this, continuation) }
        }
      }
    }.invokeOnCompletion { pending?.finish() }
  }

  companion object {
    /** The usage text, in the update broadcast and in a widget's options. */
    const val EXTRA_USAGE = "usage"
  }
}
