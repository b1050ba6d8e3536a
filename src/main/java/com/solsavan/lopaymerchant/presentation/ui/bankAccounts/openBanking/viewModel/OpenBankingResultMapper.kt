/*
 * Handles the view model's callback values, using index to choose the cast and the handler. The
 * merchant-refresh branch saves the merchant, refreshes announcements and broadcasts account
 * setup. It then returns a copy of initialState that either navigates back or asks for bank
 * verification. The failure branch returns initialState with a failed baseState. The other
 * branches forward a dropdown tag as a UiEvent, or store a search query and refilter providers,
 * and both return Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel

import app.actions2.NavigateBackWithResult
import app.actions2.OpenBankingShowVerification
import app.actions2.UiEvent
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.services.ScreenSource
import com.solsavan.lopaymerchant.services.UIHandler
import app.analytics.events.AccountSetupEvent
import com.domain.domain.model.merchant.MerchantDomainModel

/**
 * Callbacks of the view model; [index] selects the handler:
 * 0 = merchant refreshed, 1 = request failed, 2 = provider selected, else = search query changed.
 */
class OpenBankingResultMapper(val viewModel: OpenBankingViewModel, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val result = value as ResultResponse<MerchantDomainModel>
                viewModel.analyticsService.track("bank.complete", AccountSetupEvent)
                // result.data is cast to a non-null MerchantDomainModel, so a response without
                // data throws here before any service is touched.
                val merchant = result.data as MerchantDomainModel
                val merchantServices = viewModel.merchantServices
                merchantServices.updateAndSetMerchant(merchant)
                viewModel.homeAnnouncementService.refresh()
                viewModel.broadcastSender.send(UIHandler.AccountSetup, ScreenSource.accountSetup)
                // When the merchant has both SMS and passcode security enabled, verification is
                // skipped and the screen navigates back with a result.
                if (merchantServices.getMerchant().security?.smsEnabled == true) {
                    if (merchantServices.getMerchant().security?.passcodeEnabled == true) {
                        return viewModel.initialState.copy(navigateBack = NavigateBackWithResult.instance)
                    }
                }
                val verifiedAt = viewModel.bankAccount?.verifiedAt
                // Otherwise bankAccount.verifiedAt decides the outcome. A non-empty value
                // navigates back. A null or empty value first marks the device as requiring OTP,
                // then shows verification for the account id.
                return if (!verifiedAt.isNullOrEmpty()) {
                    viewModel.initialState.copy(navigateBack = NavigateBackWithResult.instance)
                } else {
                    viewModel.deviceDataStore.deviceStorage.setRequiresOTP(true)
                    viewModel.initialState.copy(
                        showVerification = OpenBankingShowVerification(
                            viewModel.bankAccount?.id.toString()
                        )
                    )
                }
            }
            1 -> {
                val result = value as ResultResponse<*>
                val state = viewModel.initialState
                val current = viewModel.initialState
                val failure = result.error
                return state.copy(baseState = current.baseState.failure(failure))
            }
            2 -> {
                val item = value as DropdownOptionsItem
                viewModel.onEvent(UiEvent(item.optionTag))
                return Unit
            }
            else -> {
                val query = value as String
                // The query is stored before filterProviders runs, so filtering can read the new
                // value.
                viewModel.searchQuery.value = query
                viewModel.filterProviders()
                return Unit
            }
        }
    }
}
