package com.solsavan.lopaymerchant.services

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.runBlocking

/**
 * Lifecycle observer that drives the lock timer and records the last-use time.
 */
class ApplicationLifecycleObserver(
    private val profileService: ProfileService,
    val deviceDataStore: DeviceDataStore
) : DefaultLifecycleObserver {

    /** The socket events arriving while the app is in the background are dropped. */
    val isInBackground get() = profileService.isInBackground

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        profileService.isInBackground = false

        profileService.startLockTimerIfAllowed()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // Restarts only when a passcode is on and the config turns off the timeout while the app
        // is open. A null merchant or config skips it.
        if (profileService.merchant?.security?.passcodeEnabled == true
            && profileService.merchantConfig?.lockScreen?.timeoutWhilstAppOpen == false
        ) {
            profileService.restartLockTimer()
        }
    }

    /** A payment completed on the channel counts as activity: the lock timer starts afresh where allowed. */
    fun onPaymentCompleted() = profileService.startLockTimerIfAllowed()

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        profileService.isInBackground = true

        saveTimeStamp()
    }

    /**
     * runBlocking makes the write finish before onStop returns, blocking the calling thread
     * meanwhile.
     */
    fun saveTimeStamp() {
        runBlocking {
            deviceDataStore.saveBackgroundTime()
        }
    }
}
