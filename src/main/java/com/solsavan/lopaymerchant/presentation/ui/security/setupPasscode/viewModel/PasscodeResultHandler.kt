/*
 * Builds a new state value for [SetupPasscodeViewModel] from a result and returns it without
 * emitting it itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.state.SourceScreen
import com.domain.domain.model.merchant.MerchantDomainModel
import app.passcode.actions.DismissWithResult.INSTANCE as DismissWithResult
import app.passcode.actions.ShowNewPasscodeSet.INSTANCE as ShowNewPasscodeSet
import app.passcode.actions.ToHome

/**
 * Result callbacks of [SetupPasscodeViewModel]: [handlerId] 0 stores the returned merchant and
 * picks the next step, any other value maps the result's error into the state.
 */
class PasscodeResultHandler(
    val viewModel: SetupPasscodeViewModel,
    val handlerId: Int,
) : (ResultResponse<*>) -> Any {
 
    override fun invoke(result: ResultResponse<*>): Any = when (handlerId) {
        0 -> {
            viewModel.homeAnnouncementService.refreshAnnouncements()
 
            // The cast throws if the result data is not a MerchantDomainModel, and by then
            // announcements have already been refreshed.
            viewModel.merchantServices.updateAndSetMerchant(result.data as MerchantDomainModel)
 
            // Login setup and reset go home with the view model's arguments. Any other source
            // shows the new-passcode confirmation when the bottom sheet is visible and otherwise
            // dismisses with a result.
            when (viewModel.sourceScreen) {
                SourceScreen.LoginSetup, SourceScreen.LoginReset -> {
                    viewModel.initialState().copy(
                        navigation = ToHome(viewModel.arguments)
                    )
                }
 
                else -> {
                    viewModel.initialState().copy(
                        action = if (viewModel.isBottomSheetVisible()) ShowNewPasscodeSet
                                 else DismissWithResult
                    )
                }
            }
        }
        else -> {
            // Keeps the initial state but swaps in a failed base state carrying the result's
            // error.
            viewModel.initialState().copy(
                baseState = viewModel.initialState().baseState.failure(result.error)
            )
        }
    }
}
