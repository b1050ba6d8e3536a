/*
 * Reacts to several ChargeViewModel flows, with kind choosing the handler, and writes straight
 * into the view model's mutable state. Kind 0 takes merchant updates. It refreshes
 * isMerchantEligible and decides whether the onboarding pill in pendingSelection is rebuilt, kept
 * or cleared. Kind 1 takes card reader status. It records connectionStatus, refreshes smart
 * selection and asks for a firmware update dialog when one is available. Every other kind passes a
 * ResultResponse to handleResult with a pair of ChargeActionMapper kinds: 1 and 2 for kind 2, and
 * 0 and 3 for the rest.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.viewModel

import com.solsavan.core.base.BaseResult
import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.CardReaderDisconnectedState
import com.solsavan.core.base.CardReaderErrorState
import com.solsavan.core.base.OnUpdateAvailable
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.buildOnBoardingPill
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.getOnBoardingPercentage
import com.domain.domain.model.merchant.showOnBoarding
import kotlinx.coroutines.flow.FlowCollector
import payment.ShowFirmwareUpdateDialog

/**
 * Collects one of the charge view model's flows; [kind] selects which flow is handled.
 */
class ChargeFlowCollector(
    private val viewModel: ChargeViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null merchant emission is ignored and leaves eligibility and the pill
                // untouched.
                val merchant = value as MerchantDomainModel? ?: return
                val isUs = viewModel.merchantServices.isUsMerchant()
                // Eligibility is written only when it differs from the current merchant check,
                // which then runs a second time for the assignment.
                if (isUs != viewModel.isMerchantEligible) {
                    viewModel.isMerchantEligible = viewModel.merchantServices.isUsMerchant()
                }
                // If nothing is pending, the pill is always rebuilt below.
                val currentPending = viewModel.pendingSelection.value
                if (currentPending != null) {
                    // A pill is rebuilt only when the percentage moved. For example, a pending
                    // progress of 40 with a new 40 keeps or clears the pill, while a new 60
                    // rebuilds it.
                    val newProgress = merchant.getOnBoardingPercentage()
                    // Progress unchanged: only hide the pill once onboarding no longer applies
                    if (currentPending.progress == newProgress) {
                        if (!merchant.showOnBoarding() &&
                            viewModel.pendingSelection.value != null
                        ) {
                            viewModel.pendingSelection.value = null
                        }
                        return
                    }
                }
                // The pill is built from getCurrentMerchant rather than the emitted merchant.
                val onBoarding = buildOnBoardingPill(
                    viewModel.merchantServices.getCurrentMerchant(),
                    viewModel.localisationService,
                    ChargeViewModelAction(viewModel)
                )
                viewModel.pendingSelection.value = onBoarding
                return
            }

            1 -> {
                val result = value as BaseResult
                // Every status is stored before branching, including ones the when ignores.
                viewModel.connectionStatus.value = result
                when (result) {
                    CardReaderConnectedState -> {
                        // The processing flag follows whether the terminal service reports a phone
                        // connection.
                        viewModel.isProcessing.value = viewModel.terminalService.isConnectedToPhone()
                        viewModel.updateSmartSelection()
                    }

                    CardReaderDisconnectedState -> viewModel.updateSmartSelection()
                    CardReaderErrorState -> viewModel.updateSmartSelection()
                    is OnUpdateAvailable -> {
                        // The {{time}} and {{date}} placeholders in the localised body are
                        // replaced with the update's time estimate and required-at values.
                        viewModel.sendEffect(
                            ShowFirmwareUpdateDialog(
                                message = viewModel.localisationService.cardReaderUpdatePopupBody.replaceAllPairs(
                                    "{{time}}" to result.timeEstimate,
                                    "{{date}}" to result.requiredAt
                                )
                            )
                        )
                    }

                    else -> {}
                }
                return
            }

            2 -> {
                val response = value as ResultResponse<*>
                // Passes the sticker mapper (kind 1), which opens the QR payment screen, and the
                // failure mapper (kind 2).
                viewModel.handleResult(
                    response,
                    ChargeActionMapper(viewModel, 1),
                    ChargeActionMapper(viewModel, 2)
                )
                return
            }

            else -> {
                val response = value as ResultResponse<*>
                // Passes the device mapper (kind 0), which starts the device payment, and the
                // failure mapper (kind 3).
                viewModel.handleResult(
                    response,
                    ChargeActionMapper(viewModel, 0),
                    ChargeActionMapper(viewModel, 3)
                )
                return
            }
        }
    }
}
