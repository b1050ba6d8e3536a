package com.domain.data.local

import androidx.datastore.core.k_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.core.utils.extensions.booleanOrTrue
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Reads and some writes block the caller, while most writes run in the background on the injected
 * dispatcher.
 */
class DeviceLDS @Inject constructor(
    private val deviceDataStore: DeviceDataStore,
    private val dispatcher: CoroutineDispatcher
) {

    // Each flag is read from the data store's flow, mapped by the given index, and its first value taken.
    fun requiresOTP() = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        // first() takes only the current value rather than observing later changes; runBlocking
        // holds the calling thread until it arrives.
        k_2(flow, 9).first().booleanOrTrue()
    }

    fun isUpsellPresented() = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        k_2(flow, 13).first().booleanOrFalse()
    }

    fun isSmartSelectionEnabled() = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        k_2(flow, 21).first().booleanOrTrue()
    }

    fun isDeviceLocked() = runBlocking {
        val context = deviceDataStore.context
        val flow = d0_2.x(context, context, "applicationContext")
        k_2(flow, 10).first().booleanOrFalse()
    }

    fun logout() {
        // Blocks the calling thread until the store is cleared, so nothing read after logout
        // returns sees the old values.
        runBlocking { deviceDataStore.clear() }
    }

    fun saveAnnouncementRemovalTime(time: String) {
        // Fire-and-forget: a new scope is made on each call and never cancelled, so the method
        // returns before the write ends and failures never reach the caller.
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveAnnouncementRemovalTime(time)
        }
    }

    fun saveAttributionDeeplinkUrl(deeplinkUrl: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveAttributionDeeplinkUrl(deeplinkUrl)
        }
    }

    fun saveAttributionId(id: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveAttributionId(id)
        }
    }

    fun saveAuthToken(authToken: String) {
        // Unlike the other save methods, this blocks until the token is written, so a read right
        // after this call sees the new token.
        runBlocking { deviceDataStore.saveAuthToken(authToken) }
    }

    fun saveCashAdvanceModel(model: AdvanceResponseDomainModel) {
        CoroutineScope(dispatcher).launch {
            // When model.advance is null, every argument passed here is null.
            deviceDataStore.saveCashAdvanceModel(
                model.advance?.apr,
                model.advance?.clientName,
                model.advance?.defaultFees,
                model.advance?.defaultInterest,
                model.advance?.defaultMaturityDays,
                model.advance?.extendable,
                model.advance?.extendableFees,
                model.advance?.interestFees,
                model.advance?.lateFees,
                model.advance?.maxExtendableDays,
                model.advance?.maxExtendableTimes,
                model.advance?.maximumAmount,
                model.advance?.minimumAmount,
                model.advance?.ppvLimit,
                model.advance?.state,
                model.advance?.version,
                model.advance?.apr,
                model.advance?.extendable,
                model.advance?.extendableFees,
                model.advance?.maxExtendableDays,
                model.advance?.maxExtendableTimes,
                model.advance?.maximumAmount,
                model.advance?.minimumAmount,
                model.advance?.ppvLimit,
                model.advance?.state,
            )
        }
    }

    fun saveCreativeId(creativeId: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveCreativeId(creativeId)
        }
    }

    fun saveCurrency(code: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.saveCurrency(code)
        }
    }

}
