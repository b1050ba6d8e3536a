package com.domain.data.local

import com.solsavan.core.data.DeviceDataStore
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Each setter except setLoggedIn launches a new coroutine on dispatcher and returns before the
 * write finishes, so a read right after a call may still see the old value.
 */
class DeviceLDS constructor(
    private val deviceDataStore: DeviceDataStore,
    private val dispatcher: CoroutineDispatcher
) {

    fun setPaymentMethodsCompleted(paymentMethodsCompleted: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setPaymentMethodsCompleted(paymentMethodsCompleted)
        }
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        // Blocks the calling thread until the flag is stored, so code that runs next sees the new
        // login state.
        runBlocking {
            deviceDataStore.setLoggedIn(isLoggedIn)
        }
    }

    fun setTapToPaySupport(supportsTapToPay: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setTapToPaySupport(supportsTapToPay)
        }
    }

    fun setTapToPayTermsSeen(tapToPayTermsSeen: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setTapToPayTermsSeen(tapToPayTermsSeen)
        }
    }

    fun setSmartSelectionAbility(isEnabled: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setSmartSelectionAbility(isEnabled)
        }
    }

    fun setPaidInstantlyCtaDateSeen(paidInstantlyCtaSeen: Int?) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setPaidInstantlyCtaDateSeen(paidInstantlyCtaSeen)
        }
    }

    fun setSmartSelectionOptions(preferencesSet: Set<String>) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setSmartSelectionOptions(preferencesSet)
        }
    }

    fun setInstallReferrer(installReferrer: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setInstallReferrer(installReferrer)
        }
    }

    fun setLastSmartOption(lastSmartOption: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setLastSmartOption(lastSmartOption)
        }
    }

    fun setRequiresOTP(requiresOtp: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setRequiresOtp(requiresOtp)
        }
    }

    /**
     * Appends event to the stored JSON list of strings; an event already present is not added
     * again, so each event appears once.
     */
    fun setNonceAnalyticEvent(event: String) {
        CoroutineScope(dispatcher).launch {
            val analyticEvents = getNonceAnalyticEvents()
            if (analyticEvents.isEmpty()) {
                // Starts a one-element JSON array, e.g. ["x"].
                val json = Gson().toJson(listOf(event))
                deviceDataStore.setNonceAnalyticEvents(json)
            } else {
                if (analyticEvents.contains(event).not()) {
                    val mutable = analyticEvents.toMutableList()
                    mutable.add(event)
                    // For example, stored ["a"] plus "b" is written back as ["a","b"].
                    val json = Gson().toJson(mutable)
                    deviceDataStore.setNonceAnalyticEvents(json)
                }
            }
        }
    }

}
