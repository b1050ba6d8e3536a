/*
 * Reacts to the outcome of saving a new passcode, reading and writing through the fields of the
 * [SetupPasscodeViewModel] it holds. On success it stores the hashed confirmation entry, logs
 * completion analytics, records the biometrics choice, writes the returned pin code into both the
 * current merchant and the merchant config, and then refreshes the merchant. On failure it emits
 * the initial state carrying the error, and any other result is ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel

import app.analytics.events.ParamName as EventProperty
import app.analytics.events.SetupPasscodeCompleted.INSTANCE as SetupPasscodeCompleted
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.md5Hash
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.data.dto.profile.PinCodeModel
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class PasscodeEventCollector(
    val viewModel: SetupPasscodeViewModel,
) : FlowCollector<ResultResponse<*>>{
 
    override suspend fun emit(result: ResultResponse<*>) {
        when (result) {
            is Success -> {
                // Hashes the confirmation entry held by the view model, not anything from the
                // response data.
                viewModel.userService.deviceStorage.saveUserPasscode(viewModel.getConfirmPasscode().md5Hash())
 
                viewModel.analyticsService.trackMixpanelEvent(
                    SetupPasscodeCompleted,
                    EventProperty("started_from") to viewModel.sourceScreen.screenName,
                    EventProperty("biometrics_enabled_if_available") to (viewModel.isBiometricAvailable && viewModel.isPasscodeVisible()),
                    EventProperty("time_taken") to (Calendar.getInstance().timeInMillis - viewModel.creationTime).centsToDouble()
                )
                viewModel.authenticationService.userService.deviceStorage.setUseBiometrics(viewModel.isPasscodeVisible())
 
                // Starts from the config's permissions, not the merchant's, so the merchant update
                // below replaces the merchant's permissions with the config's plus the new pin.
                // The cast throws if the success data is not a PinCodeModel.
                val updatedConfig = viewModel.merchantServices.getMerchantConfig().permissions.copy(
                    pinCode = (result.data as PinCodeModel).pinCode
                )
                viewModel.merchantServices.updateAndSetMerchant(viewModel.merchantServices.getCurrentMerchant().copy(permissions = updatedConfig))
                // Both copies get the same permissions object, so merchant and config agree before
                // the refresh.
                viewModel.merchantServices.setMerchantConfig(viewModel.merchantServices.getMerchantConfig().copy(permissions = updatedConfig), false)
 
                viewModel.refreshMerchant()
            }
 
            is Failure -> {
                viewModel.emitState(
                    viewModel.initialState().copy(
                        baseState = viewModel.initialState().baseState.failure(result.error)
                    )
                )
            }

            else -> Unit
        }
    }
}
