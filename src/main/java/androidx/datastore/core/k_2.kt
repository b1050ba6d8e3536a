/*
 * Turns the device store's stream of preference snapshots into a stream of one stored value,
 * picked by kind. Each collect wraps the downstream collector in a collector chosen for the kind
 * and then collects the source into it, so every snapshot passes through that wrapper before
 * anything reaches the caller. The class keeps no state between collections beyond the source and
 * kind.
 */
package androidx.datastore.core

import androidx.datastore.preferences.core.Preferences
import com.solsavan.core.data.DataStoreKeyCollector
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.data.DeviceFourthKeyMapper
import com.solsavan.core.data.DeviceKeyMapper
import com.solsavan.core.data.DevicePrefsCollector13
import com.solsavan.core.data.DevicePrefsCollector14
import com.solsavan.core.data.DevicePrefsCollector15
import com.solsavan.core.data.DevicePrefsCollector16
import com.solsavan.core.data.DevicePrefsCollector17
import com.solsavan.core.data.DevicePrefsCollector18
import com.solsavan.core.data.DevicePrefsCollector19
import com.solsavan.core.data.DevicePrefsCollector20
import com.solsavan.core.data.DevicePrefsCollector2
import com.solsavan.core.data.DevicePrefsCollector21
import com.solsavan.core.data.DeviceSecondKeyMapper
import com.solsavan.core.data.DeviceThirdKeyMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The device store's snapshots mapped to one stored value each; [kind] picks the value, as
 * KindedFlow does for the others.
 */
class k_2(private val source: Flow<Preferences>, private val kind: Int) : Flow<Any?> {

    /**
     * Suspends for as long as the source emits and returns when it completes; cancelling the
     * caller's coroutine ends it.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds that name a store key pass it to the shared key collector; the rest each get a
        // collector of their own.
        val wrapped: FlowCollector<Preferences> = when (kind) {
            1 -> DataStoreKeyCollector(collector, DeviceDataStore.lastTerminalSerial)
            2 -> DataStoreKeyCollector(collector, DeviceDataStore.lastMerchantModel)
            3 -> DataStoreKeyCollector(collector, DeviceDataStore.tapToPaySeen)
            4 -> DevicePrefsCollector13(collector)
            5 -> DevicePrefsCollector14(collector)
            6 -> DevicePrefsCollector15(collector)
            7 -> DevicePrefsCollector16(collector)
            8 -> DevicePrefsCollector17(collector)
            9 -> DevicePrefsCollector18(collector)
            10 -> DevicePrefsCollector19(collector)
            // Kind 11 has no branch, so collecting with kind 11, like kind 0 or 30, throws the
            // exception below.
            12 -> DevicePrefsCollector20(collector)
            13 -> DevicePrefsCollector21(collector)
            14 -> DataStoreKeyCollector(collector, DeviceDataStore.lastMerchantConfig)
            15 -> DataStoreKeyCollector(collector, DeviceDataStore.merchantSaleId)
            16 -> DataStoreKeyCollector(collector, DeviceDataStore.merchantSaleModel)
            17 -> DataStoreKeyCollector(collector, DeviceDataStore.saleAssociatedMerchant)
            18 -> DataStoreKeyCollector(collector, DeviceDataStore.autoPrint)
            19 -> DataStoreKeyCollector(collector, DeviceDataStore.lastSmartOption)
            20 -> DataStoreKeyCollector(collector, DeviceDataStore.smartSelectionOptions)
            21 -> DataStoreKeyCollector(collector, DeviceDataStore.smartSelectionEnabled)
            22 -> DevicePrefsCollector2(collector)
            23 -> DataStoreKeyCollector(collector, DeviceDataStore.showBalance)
            24 -> DataStoreKeyCollector(collector, DeviceDataStore.readerUpdateData)
            25 -> DataStoreKeyCollector(collector, DeviceDataStore.defaultHomeTab)
            26 -> DeviceKeyMapper(collector)
            27 -> DeviceSecondKeyMapper(collector)
            28 -> DeviceThirdKeyMapper(collector)
            29 -> DeviceFourthKeyMapper(collector)
            else -> throw IllegalArgumentException("No stored value of kind $kind")
        }
        // The source is collected only after a wrapper is chosen, so an unknown kind throws before
        // any snapshot is read.
        source.collect(wrapped)
    }
}
