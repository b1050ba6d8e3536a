/*
 * Maps a ResultResponse to the next PasscodeEntryState for handleResult, with id picking a
 * config-load success, a plain failure, a passcode-save success or a passcode-save failure. Each
 * branch returns an initialState() copy, and branches 0, 2 and the last one first change storage
 * or view model state.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.md5Hash
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.domain.model.config.MerchantConfigDomainModel
import app.error.NetworkError
import passcode.Clear
import passcode.PasscodeEntryState
import passcode.PasscodeSaved
import passcode.ToHome

/**
 * Maps a result to the next [PasscodeEntryState]; [id] selects the success or error handling used.
 */
internal class PasscodeResultHandler(
    val viewModel: PasscodeEntryViewModel,
    val id: Int
) : (ResultResponse<*>) -> PasscodeEntryState {
    override fun invoke(it: ResultResponse<*>): PasscodeEntryState {
        return when (id) {
            0 -> {
                // The config is stored first so that getMerchantConfig returns it and the
                // permissions sent to teamsService match.
                viewModel.merchantServices.setMerchantConfig(it.data as MerchantConfigDomainModel, false)
                // The device is unlocked before ToHome is returned.
                viewModel.userService.deviceStorage.setDeviceLocked(false)
                val permissions = viewModel.merchantServices.getMerchantConfig().permissions

                viewModel.teamsService.updatePermissions(permissions)

                PasscodeEntryViewModel.initialState().copy(
                    navigation = ToHome(viewModel.arguments)
                )
            }

            1 -> {
                PasscodeEntryViewModel.initialState().copy(
                    baseState = BaseState.failure(it.error)
                )
            }
            2 -> {
                // Only the MD5 hash of getPasscode() is persisted.
                viewModel.userService.deviceStorage.saveUserPasscode(viewModel.getPasscode().md5Hash())
                PasscodeEntryViewModel.initialState().copy(
                    action = PasscodeSaved
                )
            }

            else -> {
                val error = it.error
                // This matches the Failure handling in PasscodeEntryCollector branch 3.
                viewModel.onEvent(Clear)
                if (error is NetworkError) {
                    // A null errorResponse or retriesLeft shows 1; for example, retriesLeft 0
                    // shows 0.
                    val retriesLeft = error.errorResponse?.retriesLeft ?: 1
                    viewModel.attemptsMessage.value =
                        viewModel.localisationService.attemptsRemainingTitle
                            .replaceAllPairs("{{number}}" to retriesLeft.toString())
                    viewModel.keypadEnabled.value = false
                    PasscodeEntryViewModel.initialState()
                } else {
                    PasscodeEntryViewModel.initialState().copy(
                        baseState = BaseState.failure(error)
                    )
                }
            }
        }
    }
}
