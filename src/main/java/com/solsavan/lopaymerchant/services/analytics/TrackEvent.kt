/*
 * Routes one keyed event and its parameter pairs to the selected analytics platform, reshaping the
 * pairs as each one needs: MixPanel gets them unchanged, Facebook also gets the merchant id,
 * Firebase gets a typed bundle, and Intercom gets a map keyed by name.
 */
package com.solsavan.lopaymerchant.services.analytics

import com.solsavan.core.enums.AnalyticsPlatform

import io.intercom.android.sdk.Intercom

import app.analytics.events.ParamName
import app.analytics.events.KeyedEvent

import keyevent.BundleBuilder

fun AnalyticsService.trackEvent(
        platform: AnalyticsPlatform,
        event: KeyedEvent,
        vararg data: Pair<ParamName, Any>
) {
    when (platform) {
        AnalyticsPlatform.MixPanel -> {
            mixPanelAnalytics.track(event, *data)
        }
        AnalyticsPlatform.Facebook -> {
            // Uses an empty id when there is no current merchant.
            val merchantId =
                    if (merchantServices.hasCurrentMerchant()) merchantServices.getMerchantId() else ""
            facebookAnalytics.track(event, merchantId, *data)
        }
        AnalyticsPlatform.Firebase -> {
            val bundle = BundleBuilder.create()
            data.forEach {
                // Int, Float and Double keep their type; anything else is stored as text, so a
                // Long 5 becomes "5".
                when (it.second) {
                    is Int -> bundle.putInt(it.first.keyName, it.second as Int)
                    is Float -> bundle.putFloat(it.first.keyName, it.second as Float)
                    is Double -> bundle.putDouble(it.first.keyName, it.second as Double)
                    else -> bundle.putString(it.first.keyName, it.second.toString())
                }
            }
            firebaseService.analytics.logEvent(event.key, bundle)
        }
        AnalyticsPlatform.Intercom -> {
            val eventData = linkedMapOf<String, Any>()
            data.forEach {
                // A repeated key name overwrites its earlier value.
                eventData[it.first.keyName] = it.second
            }
            Intercom.client().logEvent(event.key, eventData)
        }
    }
}
