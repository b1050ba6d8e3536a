/*
 * Sends one analytics event to Mixpanel and to each platform named in the event's definition. On
 * invoke, the task finds that definition by a dotted name inside a per-feature JSON asset and
 * caches the parsed feature in the service's pendingEvents map. It then builds one parameter list
 * from the caller's extras plus session, time, connectivity, elapsed-time and error-reason values.
 * Mixpanel gets these unless tracking is opted out, and the other trackers get them in their own
 * formats, in the order the definition lists them. All shared state is read from the
 * AnalyticsService.
 */
package com.solsavan.lopaymerchant.services.analytics

import app.analytics.events.ParamName
import app.analytics.events.ReasonEvent
import androidx.core.os.bundleOf
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.getNestedValue
import com.solsavan.core.utils.extensions.jsonToMap
import com.solsavan.core.utils.extensions.logDebug
import com.solsavan.core.utils.extensions.logError
import com.solsavan.lopaymerchant.services.BranchLogCallback
import com.google.gson.Gson
import io.branch.referral.Defines
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.intercom.android.sdk.Intercom
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * Implements a no-argument function type, so the task can be handed to anything that runs plain
 * lambdas.
 */
class AnalyticsTrackEventTask(
    val analyticsService: AnalyticsService,
    val eventName: String,
    val featureKey: EventType,
    val extraParams: List<Pair<ParamName, Any>>?,
    val errorReason: EventType?,
) : () -> Unit {
    override fun invoke() {
        // The dotted name becomes a lookup path, for example "checkout.done" gives ["checkout",
        // "done"].
        val keys = eventName.split(".")

        var json = analyticsService.pendingEvents[featureKey]?.getNestedValue(keys)
        // This is null both when the feature is not cached yet and when the path is missing from a
        // cached feature. In the second case the asset is read again and the cache entry is
        // replaced. A missing asset, or JSON without an "analytics" object, throws out of invoke.
        if (json == null) {
            // Feature definitions are read from assets once and cached per feature
            val jsonData = analyticsService.context.assets.open("sybevex-analytics/features/${featureKey.name}.json").bufferedReader().use { it.readText() }
            val rawJson = JSONObject(jsonData).getJSONObject("analytics")
            analyticsService.pendingEvents[featureKey] = rawJson.jsonToMap()
            json = analyticsService.pendingEvents[featureKey]!!.getNestedValue(keys)
        }

        // The map node is turned back into a string so Gson can parse it into the model that
        // supplies event, required and tracking.
        val trackingData = if (json != null) Gson().fromJson(json.toString(), AnalyticEventModel::class.java) else null

        if (trackingData == null) {
            logDebug("AnalyticsService: Tracking data is null for ${eventName} in ${featureKey.name}")
            return
        }

        // Works on a new list, so the caller's extras are never changed. Null extras start the
        // list empty.
        val params = extraParams?.toMutableList() ?: mutableListOf()
        params.add(ParamName("session_id") to analyticsService.sessionId)
        params.add(ParamName("activity_time") to analyticsService.timeFormat.format(Date()))
        params.add(ParamName("has_connection") to analyticsService.networkMonitor.isConnected())
        // With no required list, time_taken is always attempted. With a list, it is added only
        // when the list names time_taken.
        if (trackingData.required?.contains("time_taken") ?: true) {
            // Timings are matched by feature name, a dash, and the event name, for example
            // CHECKOUT and "pay.done" give "CHECKOUT-pay.done". Only the first match is used, and
            // it is not removed here.
            val timeTracking = analyticsService.timeTrackings.firstOrNull { t -> t.key == "${featureKey.name}-${eventName}" }
            if (timeTracking != null) {
                val timeNow = Calendar.getInstance().timeInMillis
                params.add(ParamName("time_taken") to (timeNow - timeTracking.timeInMillis).centsToDouble())
            }
        }

        errorReason?.let {
            params.add(ReasonEvent.REASON to
                    (if(analyticsService.networkMonitor.isConnected() || it !is ServerErrorEvent) { it.name } else { "network_error" }))
        }

        // Missing required params are only logged. The event is still sent.
        trackingData.required?.forEach { reqKey ->
            if (!params.any { it.first.keyName == reqKey }) {
                logDebug("AnalyticsService: Missing required param ${reqKey} for $eventName")
            }
        }

        val selectedEvent = trackingData.event

        // Mixpanel properties are built before the tracker loop, so they never include the user
        // and merchant ids that the Branch case adds.
        val properties = JSONObject()
        params.forEach { (param, value) ->
            properties.put(param.keyName, value)
        }
        val mixpanel = analyticsService.mixPanelAnalytics.mixpanel
        if (!mixpanel.hasOptedOutTracking()) {
            mixpanel.track(selectedEvent, properties)
        }

        trackingData.tracking?.let {
            // Platform names match case-insensitively. Unknown names become null and fall to the
            // empty else branch. A platform listed twice is sent twice.
            val trackers = it.map { tracking -> AnalyticEventPlatform.entries.firstOrNull { p -> p.name.lowercase() == tracking.lowercase() } }
            trackers.forEach { tracker ->
                when (tracker) {
                    AnalyticEventPlatform.BRANCH -> {
                        // The ids added here stay in params for the trackers that follow
                        params.add(ParamName("user_id") to analyticsService.userService.userId)
                        params.add(ParamName("merchant_id") to analyticsService.userService.merchantId)
                        // "payment_accepted" is sent under Branch's standard purchase event name.
                        // Every other event keeps its own name.
                        val branchEvent = if (selectedEvent == "payment_accepted") {
                            D1.b(BRANCH_STANDARD_EVENT.PURCHASE.getName())
                        } else {
                            D1.b(selectedEvent)
                        }
                        // Each value is stored as its string form. A JSONException on one key is
                        // printed, and the rest of the keys are still added.
                        params.forEach { (param, value) ->
                            try {
                                branchEvent.e.put(param.keyName, value.toString())
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // The first param named revenue is also added as a number under Branch's
                        // revenue key.
                        val revenue = params.firstOrNull { p -> p.first.keyName == "revenue" }
                        if (revenue != null) {
                            val amount = revenue.second as Double
                            val revenueKey = Defines.Jsonkey.Revenue.key
                            try {
                                branchEvent.d.put(revenueKey, amount)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        val callback = BranchLogCallback()
                        val requestPath = if (branchEvent.a) Defines.RequestPath.TrackStandardEvent else Defines.RequestPath.TrackCustomEvent
                        if (io.branch.referral.i_2.i() != null) {
                            io.branch.referral.i_2.i()!!.m(
                                qb.a_2(
                                    analyticsService.deepLinkService.context,
                                    requestPath,
                                    branchEvent.b,
                                    branchEvent.c,
                                    branchEvent.d,
                                    branchEvent.e,
                                    branchEvent.f,
                                    callback
                                )
                            )
                        } else {
                            // The failure is only logged, so the trackers that follow still run.
                            logError("BranchLogEvent onFailure: " + Exception("Failed logEvent server request: The Branch instance was not available").message)
                        }
                    }

                    AnalyticEventPlatform.FIREBASE -> {
                        // Int, Float and Double keep their types. Everything else is stored as a
                        // string, so has_connection becomes "true" or "false".
                        val bundle = bundleOf()
                        params.forEach { (param, value) ->
                            when (value) {
                                is Int -> bundle.putInt(param.keyName, value)
                                is Float -> bundle.putFloat(param.keyName, value)
                                is Double -> bundle.putDouble(param.keyName, value)
                                else -> bundle.putString(param.keyName, value.toString())
                            }
                        }
                        analyticsService.firebaseService.analytics.logEvent(selectedEvent, bundle)
                    }

                    AnalyticEventPlatform.FACEBOOK -> {
                        val bundle = bundleOf()
                        params.forEach { (param, value) ->
                            when (value) {
                                is Int -> bundle.putInt(param.keyName, value)
                                is Float -> bundle.putFloat(param.keyName, value)
                                is Double -> bundle.putDouble(param.keyName, value)
                                else -> bundle.putString(param.keyName, value.toString())
                            }
                        }
                        analyticsService.facebookAnalytics.appEventsLogger.logEvent(selectedEvent, bundle)
                    }

                    AnalyticEventPlatform.INTERCOM -> {
                        // Intercom gets the raw values with no type conversion.
                        val intercomData = mutableMapOf<String, Any>()
                        params.map {
                            intercomData[it.first.keyName] = it.second
                        }
                        Intercom.client().logEvent(selectedEvent, intercomData)
                    }

                    else -> {}
                }
            }
        }
    }
}
