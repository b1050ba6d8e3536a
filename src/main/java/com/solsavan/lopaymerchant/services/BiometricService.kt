package com.solsavan.lopaymerchant.services

import android.content.Context
import androidx.biometric.BiometricManager
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.DeviceLDS
import com.domain.data.local.LocalisationService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BiometricService @Inject constructor(
    @ApplicationContext val context : Context,
    val deviceLDS: DeviceLDS,
    private val dispatcher: CoroutineDispatcher,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService
) {
    /**
     * The flow starts as InitialLockState and holds only the latest value. An update equal to the
     * current state is not delivered again.
     */
    private val mutableState = MutableStateFlow<LockState>(InitialLockState)
    val state = mutableState
    /**
     * Only BIOMETRIC_SUCCESS counts. Any other result, such as no hardware or nothing enrolled,
     * returns false.
     */
    fun canAuthenticate(): Boolean = BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    fun updateAuthenticationState(status: LockState) {
        // The update is launched, not applied inline, so the new state may not be visible yet when
        // this call returns. The status shows for 500 ms, then the state returns to its start, so a
        // later collector is not handed an old result.
        CoroutineScope(dispatcher).launch {
            mutableState.emit(status)
            delay(500)
            mutableState.emit(InitialLockState)
        }

    }

}
