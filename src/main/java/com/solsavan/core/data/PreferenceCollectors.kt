/*
 * Turns a stream of DataStore Preferences snapshots into a stream of one key's value. Each
 * snapshot handed to DataStoreKeyCollector.emit is looked up by the key, and the result goes
 * straight to the downstream collector within the same call. Each subclass only binds one
 * DeviceDataStore key, so collecting a preferences flow with PreferenceKeyCollector1(downstream)
 * passes on the loggedIn value. Nothing is cached or shared between calls, since the collector
 * keeps only its downstream and its key. The numeral in a class name does not follow the kind in
 * its comment: PreferenceValueCollector04 is marked kind 14, and PreferenceKeyCollector1 is marked
 * kind 24.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored value of [key] from each preferences snapshot; an unset key as null. */
open class DataStoreKeyCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: Preferences.Key<*>,
) : FlowCollector<Any?> {
    /**
     * Upstream must emit Preferences. The unchecked cast throws for any other value, null
     * included. The exception escapes emit and ends the collection rather than reaching
     * downstream.
     */
    override suspend fun emit(value: Any?) {
        // Preferences.get returns null when the key has no stored value, so an unset key reaches
        // downstream as null, not as a default. Every snapshot produces one emission, even when
        // this key's value did not change: two snapshots that differ only in another key both send
        // the same deviceId value. Emit suspends until downstream has handled the value.
        downstream.emit((value as Preferences)[key])
    }
}

// KindedFlow's collectors, one per kind (the kind is in each comment).

/** Kind 0. */
class PreferenceValueCollector01(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.uncaughtExceptionHandled)
/** Kind 1. */
class PreferenceValueCollector02(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.uncaughtExceptionClass)
/** Kind 2. */
class PreferenceValueCollector03(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.homeAnnouncements)
/** Kind 3: no reader asks for it; the one stored value no other kind reads. */
class DeviceDataMapCollector3(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.goBackgroundTime)
/** Kind 14. */
class PreferenceValueCollector04(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.deviceId)
/** Kind 4. */
class PreferenceValueCollector05(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.announcementRemovalTime)
/** Kind 5. */
class PreferenceValueCollector06(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.attributionId)
/** Kind 6. */
class PreferenceValueCollector07(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.utmSource)
/** Kind 7. */
class PreferenceValueCollector08(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.utmMedium)
/** Kind 8. */
class PreferenceValueCollector09(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.utmCampaign)
/** Kind 9. */
class PreferenceValueCollector10(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.creativeId)
/** Kind 10. */
class PreferenceValueCollector11(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.attributionDeeplinkUrl)
/** Kind 11. */
class PreferenceValueCollector12(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.allPaymentMethodsCompleted)
/** Kind 12. */
class PreferenceValueCollector13(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.daysSincePayoutBanner)
/** Kind 13. */
class PreferenceValueCollector14(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.rewardsCards)
/** Kind 24. */
class PreferenceKeyCollector1(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.loggedIn)
/** Kind 15. */
class PreferenceKeyCollector2(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.cashAdvanceModel)
/** Kind 16. */
class PreferenceKeyCollector3(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.homeScreenModel)
/** Kind 17. */
class PreferenceKeyCollector4(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.userPasscode)
/** Kind 18. */
class PreferenceKeyCollector5(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.feeBreakdownModel)
/** Kind 19. */
class PreferenceKeyCollector6(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.installReferrer)
/** Kind 20. */
class PreferenceKeyCollector7(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.paidInstantlyCtaSeen)
/** Kind 21. */
class PreferenceKeyCollector10(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.cardOrderingSkipped)
/** Kind 22. */
class PreferenceKeyCollector11(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.nonceAnalyticEvents)
/** Kind 23. */
class PreferenceKeyCollector13(downstream: FlowCollector<Any?>) : DataStoreKeyCollector(downstream, DeviceDataStore.appInstallDate)
