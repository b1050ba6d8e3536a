/*
 * Sends analytics events to Mixpanel, turning each event's parameters into JSON properties. The
 * client is created once, when the tracker is constructed, using the app's package name as its
 * token.
 */
package app.analytics.events

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solsavan.core.network.monitor.NetworkMonitor
import org.json.JSONObject

/** Sends the app's events to Mixpanel under their keys, each with its parameters. */
class MixpanelEventTracker(val context: Context, val networkMonitor: NetworkMonitor) {
    val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(context, context.packageName, false)
    val tracker get() = mixpanel

    fun track(event: KeyedEvent, vararg data: Pair<ParamName, Any>) {
        val properties = JSONObject()
        // Each parameter is stored under its name's keyName. If the same name appears twice, the
        // later value replaces the earlier one, as JSONObject.put does.
        data.forEach { properties.put(it.first.keyName, it.second) }
        mixpanel.track(event.key, properties)
    }
}
