package app.analytics.events

import android.content.Context
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger

/** Sends the app's events to Facebook app events under their keys, with the merchant id. */
class AnalyticsTracker(val context: Context) {
    val appEventsLogger: AppEventsLogger = AppEventsLogger.newLogger(context)

    fun track(event: KeyedEvent, merchantId: String, vararg data: Pair<ParamName, Any>) {
        val bundle = bundleOf("merchant_id" to merchantId)
        data.forEach { bundle.putString(it.first.keyName, it.second.toString()) }
        appEventsLogger.logEvent(event.key, bundle)
    }
}
