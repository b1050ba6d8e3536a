package com.domain.data.local

import androidx.datastore.core.k_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.utils.extensions.orFalse
import com.solsavan.core.utils.extensions.orTrue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Local data source for device preferences: the setters push values to the data store on a
// background scope, and the blocking getters read them back.
class DeviceLDS(
    private val deviceDataStore: DeviceDataStore,
    private val dispatcher: CoroutineDispatcher,
) {

    fun setUseBiometrics(useBiometrics: Boolean) {
        // The write is not awaited, so a getter called right after may still read the previous
        // value.
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setUseBiometrics(useBiometrics)
        }
    }

    fun useBiometrics(): Boolean {
        // Blocks the calling thread until the store emits its first value; an absent value counts
        // as true.
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            // k_2 maps the preferences flow to a single stored value, chosen by the number
            (k_2(preferences, 12).first() as Boolean?).orTrue()
        }
    }

    fun setUpsellPresented(presented: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setUpsellPresented(presented)
        }
    }

    fun setUncaughtExceptionClass(uncaughtExceptionClass: String) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setUncaughtExceptionClass(uncaughtExceptionClass)
        }
    }

    fun setUncaughtExceptionHandled(uncaughtExceptionHandled: Boolean) {
        CoroutineScope(dispatcher).launch {
            deviceDataStore.setUncaughtExceptionHandled(uncaughtExceptionHandled)
        }
    }

    fun shouldAutoPrint(): Boolean {
        // An absent value counts as false, so auto-print stays off until it is set.
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            (k_2(preferences, 18).first() as Boolean?).orFalse()
        }
    }

    fun shouldShowBalance(): Boolean {
        // An absent value counts as true, so the balance shows by default.
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            (k_2(preferences, 23).first() as Boolean?).orTrue()
        }
    }

    fun tapToPayTermsSeen(): Boolean? {
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            // Gives null when nothing is stored, keeping "never set" apart from false.
            k_2(preferences, 3).first() as Boolean?
        }
    }

    fun supportsTapToPay(): Boolean {
        // An absent value counts as true.
        return runBlocking {
            val context = deviceDataStore.context
            val preferences = d0_2.x(context, context, "applicationContext")
            (k_2(preferences, 8).first() as Boolean?).orTrue()
        }
    }
}
