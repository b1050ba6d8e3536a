package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel

import analytics.EventProperty
import app.analytics.events.SetupPasscodeCompleted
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
) : FlowCollector<ResultResponse<PinCodeModel>>{
 
    override suspend fun emit(result: ResultResponse<PinCodeModel>) {
        when (result) {
            is Success -> {
                viewModel.userService.deviceStorage.saveUserPasscode(viewModel.confirmPasscode.md5Hash())
 
                viewModel.analyticsService.trackMixpanelEvent(
                    SetupPasscodeCompleted,
                    EventProperty("started_from") to viewModel.sourceScreen.screenName,
                    EventProperty("biometrics_enabled_if_available") to (viewModel.isBiometricAvailable && viewModel.isPasscodeVisible),
                    EventProperty("time_taken") to (Calendar.getInstance().timeInMillis - viewModel.creationTime).centsToDouble()
                )
                viewModel.authenticationService.repository.storage.setUseBiometrics(viewModel.isPasscodeVisible)
 
                val updatedConfig = viewModel.merchantServices.getMerchantConfig().permissions.copy(
                    pinCode = (result.data as PinCodeModel).pinCode
                )
                viewModel.merchantServices.updateAndSetMerchant(viewModel.merchantServices.getCurrentMerchant().copy(permissions = updatedConfig))
                viewModel.merchantServices.updateAndSetMerchantConfig(viewModel.merchantServices.getMerchantConfig().copy(permissions = updatedConfig), false)
 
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
