/*
 * Routes each value from the view model's observed flows to the handling chosen by id, turning
 * lock events, user-load results, passcode-check results and logout results into new screen state.
 * Most branches emit a fresh initialState() copy through emitState, so earlier navigation or error
 * fields are dropped. Branch 1 and the default branch pass the mapping to PasscodeResultHandler
 * through handleResult, while branch 3 writes the passcode hash, attempts message and keypad flag
 * on the view model directly.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel

import app.analytics.events.Logout
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.md5Hash
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.FailedResult
import com.solsavan.lopaymerchant.services.LockState
import com.solsavan.lopaymerchant.services.LogoutLocallyEvent
import com.solsavan.lopaymerchant.services.PasscodeEvent
import com.solsavan.lopaymerchant.services.ServiceBase
import com.domain.domain.model.user.UserResponseDomainModel
import app.error.NetworkError
import kotlinx.coroutines.flow.FlowCollector
import passcode.AccountTypeScreen
import passcode.Clear

/**
 * Collects the flows observed by [PasscodeEntryViewModel]; [id] selects which flow is handled.
 */
internal class PasscodeEntryCollector(val viewModel: PasscodeEntryViewModel, val id: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // The flow for this branch must emit LockState values or the cast throws; lock
                // states other than PasscodeEvent emit nothing.
                val lockState = value as LockState
                if (lockState is PasscodeEvent) {
                    viewModel.emitState(
                        PasscodeEntryViewModel.initialState().copy(
                            navigation = AccountTypeScreen
                        )
                    )
                }
            }

            1 -> {
                // Handlers 0 and 1 are the pair given to handleResult: handler 0 reads data to
                // store merchant config and go home, and handler 1 turns the error into a failure
                // state.
                viewModel.handleResult(
                    value as ResultResponse<*>,
                    PasscodeResultHandler(viewModel, 0),
                    PasscodeResultHandler(viewModel, 1)
                )
            }

            2 -> {
                val result = value as ResultResponse<*>
                // A result that is neither Success nor Failure falls through with no emission.
                if (result is Success<*>) {
                    viewModel.onUserLoaded(result.data as UserResponseDomainModel)
                } else if (result is Failure<*>) {
                    viewModel.emitState(
                        PasscodeEntryViewModel.initialState()
                            .copy(
                                baseState = BaseState.failure(result.error)
                            )
                    )
                }
            }

            3 -> {
                val result = value as ResultResponse<*>
                if (result is Success<*>) {
                    // The hash of the passcode just checked is stored only on Success, and before
                    // onUserLoaded runs.
                    viewModel.userService.deviceStorage.saveUserPasscode(viewModel.getPasscode().md5Hash())
                    viewModel.onUserLoaded(result.data as UserResponseDomainModel)
                } else if (result is Failure<*>) {
                    val error = result.error
                    // Clear is sent on every Failure, before the error type is checked.
                    viewModel.onEvent(Clear)
                    if (error is NetworkError) {
                        // A missing errorResponse or retriesLeft counts as 1; for example,
                        // retriesLeft 2 makes {{number}} in attemptsRemainingTitle read 2.
                        val retriesLeft = error.errorResponse?.retriesLeft ?: 1
                        viewModel.attemptsMessage.value =
                            viewModel.localisationService.attemptsRemainingTitle
                                .replaceAllPairs("{{number}}" to retriesLeft.toString())
                        // A NetworkError disables the keypad and emits the plain initial state, so
                        // the attempts message is shown instead of a failure baseState.
                        viewModel.keypadEnabled.value = false
                        viewModel.emitState(PasscodeEntryViewModel.initialState())
                    } else {
                        viewModel.emitState(
                            PasscodeEntryViewModel.initialState()
                                .copy(
                                    baseState = BaseState.failure(error)
                                )
                        )
                    }
                }
            }

            4 -> {
                val logoutResult = value as ServiceBase?
                if (logoutResult == LogoutLocallyEvent) {
                    viewModel.analyticsService.trackMixpanelEvent(Logout)
                    viewModel.emitState(
                        PasscodeEntryViewModel.initialState().copy(
                            navigation = AccountTypeScreen
                        )
                    )
                } else if (logoutResult is FailedResult) {
                    viewModel.emitState(
                        PasscodeEntryViewModel.initialState().copy(
                            baseState = BaseState.failure(logoutResult.error)
                        )
                    )
                }
            }

            else -> {
                // Any id outside 0 to 4 lands here, pairing handler 2 (save hash, PasscodeSaved)
                // with handler 3 (clear, report error).
                viewModel.handleResult(
                    value as ResultResponse<*>,
                    PasscodeResultHandler(viewModel, 2),
                    PasscodeResultHandler(viewModel, 3)
                )
            }
        }
    }
}
