/*
 * Turns a merchant fetch result into a RecoveryCodesState for RecoveryCodesViewModel. The branch
 * is chosen by the constructor's mode, not by inspecting the result. Mode 0 stores the merchant,
 * asks the home screen to refresh and returns the default state; any other mode wraps the result's
 * error in a failure state.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel

import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.merchant.MerchantDomainModel
import app.flow.RecoveryCodesState

class MerchantResultHandler(
    val viewModel: RecoveryCodesViewModel,
    val mode: Int
) : (ResultResponse<MerchantDomainModel>) -> RecoveryCodesState {
    override fun invoke(result: ResultResponse<MerchantDomainModel>): RecoveryCodesState {
        when (mode) {
            0 -> {
                // Requires result.data to be non-null; a null value throws here, before any state
                // is returned.
                viewModel.merchantServices.updateAndSetMerchant(result.data!!)
                viewModel.homeAnnouncementService.sendRefreshEvent()
                return RecoveryCodesViewModel.defaultState()
            }

            else -> {
                val merchantElse = result.error
                // Only baseState changes, so action and navigation keep their idle defaults.
                return RecoveryCodesViewModel.defaultState().copy(
                    baseState = RecoveryCodesViewModel.defaultState().baseState.failure(
                        merchantElse
                    )
                )
            }
        }
    }
}
