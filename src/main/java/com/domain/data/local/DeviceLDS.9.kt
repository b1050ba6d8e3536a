package com.domain.data.local

import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Setters that pass device values to the data store. Most run on the class's dispatcher;
// the device lock state and the user region are written blocking.
public class DeviceLDS(
    private val deviceDataStore: DeviceDataStore,
    private val dispatcher: CoroutineDispatcher,
) {
    public fun setDeviceLocked(deviceLocked: Boolean) {
        // Blocks the calling thread until the store write completes, so the lock state is already
        // stored when this returns.
        runBlocking {
            deviceDataStore.setDeviceLocked(deviceLocked)
        }
    }

    public fun saveUserRegion(region: String?) {
        // Blocking like the lock state. A null region is passed to the store unchanged.
        runBlocking {
            deviceDataStore.saveUserRegion(region)
        }
    }

    public fun setAppInstallDate(date: String) {
        // Returns before the write runs. Each call makes a new scope that nothing cancels. Two
        // quick calls on a multi-threaded dispatcher may finish in either order. A failure goes to
        // the uncaught exception handler.
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setAppInstallDate(date)
        }
    }

    public fun setHandleFirstPayment(handleFirstPayment: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setHandleFirstPayment(handleFirstPayment)
        }
    }

    public fun setAutoPrint(shouldAutoPrint: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setAutoPrint(shouldAutoPrint)
        }
    }

    public fun setDaysSincePayoutBanner(daysSincePayoutBanner: Int) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setDaysSincePayoutBanner(daysSincePayoutBanner)
        }
    }

    public fun setCardOrderingSkipped(skipped: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setCardOrderingSkipped(skipped)
        }
    }

    public fun saveUserPasscode(hashedPasscode: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveUserPasscode(hashedPasscode)
        }
    }

    public fun saveUtmSource(utmSource: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveUtmSource(utmSource)
        }
    }

    public fun saveUtmMedium(utmMedium: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveUtmMedium(utmMedium)
        }
    }

    public fun saveUtmCampaign(utmCampaign: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveUtmCampaign(utmCampaign)
        }
    }
}
