/*
 * Works as a one-argument callback that, by branch index, either builds a screen state from a
 * merchant-creation result or reacts to a form input. Branches 0 and 1 return a copy of
 * initialState and are used by BusinessInfoCollector through handleResult. Branches 2, 3 and any
 * other index update the form and return Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel

import businessinfo.NavigateToMerchant
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.InProgressStatus
import com.domain.data.dto.gettingStarted.BusinessOnboardingStatus
import com.domain.domain.model.merchant.MerchantDomainModel
import app.analytics.events.NewMerchantCompleted

class BusinessInfoResultHandler(
    private val viewModel: BusinessInfoViewModel,
    private val branch: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (branch) {
        0 -> {
            // If the response carries null data, this cast throws.
            val it = (p1 as ResultResponse<MerchantDomainModel?>).data as MerchantDomainModel
            viewModel.merchantServices.merchantList.add(it)
            // The merchant is added to the list first and then selected by its id.
            viewModel.merchantServices.selectMerchant(it.id)
            val onboardingService = viewModel.onboardingService
            // Mark onboarding as pending for the new merchant
            onboardingService.updateCurrentStep(
                InProgressStatus(BusinessOnboardingStatus.Pending),
            )
            // The status is refreshed after the step is set to pending, so the refresh follows the
            // new step.
            onboardingService.refreshStatus()
            viewModel.analyticsService.trackMixpanelEvent(NewMerchantCompleted)
            viewModel.terminalService.run {
             // The reader is disconnected only when a terminal is already connected.
             if (isTerminalConnected()){
                disconnectReader(disconnectReason = "new_merchant_created")}
            }
            viewModel.initialState().copy(
                navigation = NavigateToMerchant(it.id),
            )
        }
        1 -> {
            val result = (p1 as ResultResponse<MerchantDomainModel?>)
            viewModel.initialState().copy(
                state = viewModel.initialState().state.failure((result).error),
            )
        }
        2 -> {
            val it = (p1 as Boolean)
            // The descriptor is derived only when the flag is false and the business is not a
            // business-type entity. The else branch drops the isBusiness check.
            if (!it && !viewModel.isBusiness) viewModel.deriveStatementDescriptor(viewModel)
            Unit
        }
        3 -> {
            val it = (p1 as String)
            viewModel.businessInformation =
                viewModel.businessInformation.copy(legalBusinessName = it.trim())
            // Validity is recomputed after the trimmed name has been stored.
            viewModel.updateFormValidity()
            Unit
        }
        else -> {
            val it = (p1 as Boolean)
            if (!it) viewModel.deriveStatementDescriptor(viewModel)
            Unit
        }
    }
}
