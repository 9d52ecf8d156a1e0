package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

object UsageRefresher {
    /** Sends [source]'s own update broadcast for widget [id], which shows its kept usage again. */
    fun refresh(source: Class<out AppWidgetProvider>, context: Context, id: Int) {
        val intent = Intent(context, source).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        context.sendBroadcast(intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    }
}
