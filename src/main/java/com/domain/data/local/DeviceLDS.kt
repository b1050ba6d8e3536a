package com.domain.data.local

import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.data.KindedFlow
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Wraps DeviceDataStore; getters block the calling thread with runBlocking, while most clears run
 * in the background.
 */
class DeviceLDS @Inject constructor(
    private val deviceDataStore: DeviceDataStore,
    private val dispatcher: CoroutineDispatcher,
){

    /**
     * Blocks until the first value is emitted; null when nothing is stored.
     */
    private val isLoggedIn: Boolean?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 24).first() as Boolean?
        }
    fun clearAttributionDeeplinkUrl() {
        // Returns before the store is cleared; a read right after may still see the old value.
        CoroutineScope(dispatcher).launch { deviceDataStore.clearAttributionDeeplinkUrl() }
    }

    fun clearAttributionId() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearAttributionId() }
    }

    fun clearCreativeId() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearCreativeId() }
    }

    fun clearTwoFactorToken() {
        // Unlike the other clears, this blocks until the token is cleared, so a read right after
        // it sees the token gone.
        runBlocking { deviceDataStore.clearTwoFactorToken() }
    }
    fun clearUtmCampaign() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearUtmCampaign() }
    }

    fun clearUtmMedium() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearUtmMedium() }
    }

    fun clearUtmSource() {
        CoroutineScope(dispatcher).launch { deviceDataStore.clearUtmSource() }
    }
    fun forgetDevice(readerSerial: String) {
        CoroutineScope(dispatcher).launch {
            // Remove from used devices
            val currentDevices = usedDevices.toMutableList()
            // Only the first matching serial is removed; if the serial is absent the unchanged
            // list is still saved.
            currentDevices.remove(readerSerial)
            val gson = Gson()
            val devicesJson = gson.toJson(currentDevices)
            deviceDataStore.saveUsedReaders(devicesJson)

            // If this was the active reader, clear selection
            if (terminalSerial == readerSerial) {
                // An empty serial clears the active reader selection.
                saveTerminalSerial("")
            }
        }
    }
    /**
     * A missing or non-numeric stored value yields 0.
     */
    fun getAnnouncementRemovalTime(): Long {
        return runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            (KindedFlow(flow, 4).first() as String?)?.toLongOrNull() ?: 0L
        }
    }
    private val userId: String?
        get() = runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 25).first() as String?
        }
    fun getAppInstallDate(): String? {
        return runBlocking {
            val context = deviceDataStore.context
            val flow = d0_2.x(context, context, "applicationContext")
            KindedFlow(flow, 23).first() as String?
        }
    }

}
