/*
 * Routes values from several history-screen flows into HistoryViewModel. The mode fixed at
 * construction decides how each emitted value is cast and handled. Modes 0 and 2 turn a reload
 * marker or a completed socket payment into a RefreshHistoryEvent, and mode 1 rebuilds the
 * merchant card and onboarding pill from a merchant model. Mode 3 stores loaded history, and any
 * other mode applies a merchant balance result. Failures in mode 3 and above replace the base
 * state with defaults carrying the error, so each instance must be attached to a flow whose
 * element type matches its mode or the cast throws.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.viewModel

import actions.ActionCallback
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.buildOnBoardingPill
import com.solsavan.lopaymerchant.services.EventMarker
import com.solsavan.lopaymerchant.services.ReloadEventMarker
import com.solsavan.lopaymerchant.services.UIHandler
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.getOnBoardingPercentage
import com.domain.domain.model.merchant.showOnBoarding
import com.domain.domain.model.socket.SocketEventState
import com.domain.domain.model.transactions.HistoryDomainModel
import com.sybevex.core.ui.composables.merchant.mapMerchantToState
import historyui.RefreshHistoryEvent
import kotlinx.coroutines.flow.FlowCollector

// Collects the history screen's flows; mode selects which flow this instance handles.
class HistoryEventCollector(val viewModel: HistoryViewModel, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null pair is ignored, and both halves are cast nullably, so a pair with null
                // parts simply fails the check below.
                val pair = value as Pair<*, *>?
                if (pair != null) {
                    val handler = pair.component1() as UIHandler?
                    val marker = pair.component2() as EventMarker?
                    if (handler == UIHandler.General && marker is ReloadEventMarker) {
                        viewModel.emitEvent(RefreshHistoryEvent)
                    }
                }
            }
            1 -> {
                val merchantDomainModelSuccess = value as MerchantDomainModel?
                if (merchantDomainModelSuccess != null) {
                    val shouldShowBalance = viewModel.featureFlags.config.shouldShowBalance()
                    val permissions = viewModel.memberPermissions
                    // The balance is visible only when the feature flag allows it and the member
                    // either has balance-view permission or is the owner; for example, flag on, no
                    // view permission and owner gives true.
                    val isOwner2 = shouldShowBalance && (permissions.canViewBalance() || permissions.isOwner)
                    val state = viewModel.currentState()
                    val isAdmin = permissions.isAdmin
                    val isOwner = permissions.isOwner
                    val showAdminActions = permissions.isAdmin
                    val historyList = HistoryViewModel.buildHistoryList(viewModel)
                    val onCardAction = HistoryCallback(viewModel, 4)
                    val onMerchantAction = ActionCallback(viewModel, 12)
                    val localisationService = viewModel.localisationService
                    // Only isAdmin and merchantCardData change, and every other field of the
                    // current state is copied as it is.
                    viewModel.updateState(
                        state.copy(
                            isAdmin = isAdmin,
                            merchantCardData = mapMerchantToState(merchantDomainModelSuccess, isOwner, showAdminActions, isOwner2, true, viewModel.stringFormatter, localisationService, historyList, onCardAction, onMerchantAction)
                        )
                    )
                    val onBoardingPillState = viewModel.onBoardingPillState
                    val pill = onBoardingPillState.value
                    if (pill != null) {
                        val percentage = merchantDomainModelSuccess.getOnBoardingPercentage()
                        // Same progress as the shown pill: only hide it once onboarding is no longer shown
                        if (pill.onBoardingPercentage == percentage) {
                            if (!merchantDomainModelSuccess.showOnBoarding() && onBoardingPillState.value != null) {
                                onBoardingPillState.value = null
                            }
                            return
                        }
                    }
                    // Reached when no pill exists or its percentage differs; the pill is rebuilt
                    // from the merchant held by merchantServices, not from the emitted model.
                    val currentMerchant = viewModel.merchantServices.getCurrentMerchant()
                    onBoardingPillState.value = buildOnBoardingPill(currentMerchant, viewModel.localisationService, HistoryCallback(viewModel, 3))
                }
            }
            2 -> {
                // A null value or any other socket state is ignored.
                if ((value as SocketEventState?) is SocketEventState.PaymentComplete) {
                    viewModel.emitEvent(RefreshHistoryEvent)
                }
            }
            3 -> {
                val reportResults = value as ResultResponse<*>
                if (reportResults is Success<*>) {
                    // This branch only assigns historyData.
                    viewModel.historyData = reportResults.data as HistoryDomainModel
                } else if (reportResults is Failure<*>) {
                    // The error is applied to a fresh default base state, so the other base-state
                    // fields fall back to defaults rather than keeping their current values.
                    val baseState = HistoryViewModel.defaultBaseState()
                    val errorState = HistoryViewModel.defaultBaseState().errorState
                    viewModel.updateBaseState(baseState.copy(errorState = errorState.fromError(reportResults.error)))
                }
            }
            else -> {
                // Every mode not listed above treats the value as a balance result, and a null
                // value fails this non-null cast.
                val merchantBalanceResponse = value as ResultResponse<*>
                if (merchantBalanceResponse is Success<*>) {
                    val merchantServices = viewModel.merchantServices
                    val balance = merchantBalanceResponse.data as MerchantBalanceDomainModel
                    val merchant = merchantServices.getCurrentMerchant()
                    // The merchant object is changed in place and then passed back to
                    // updateMerchant.
                    merchant.availableBalance = balance
                    merchantServices.updateMerchant(merchant)
                } else if (merchantBalanceResponse is Failure<*>) {
                    val baseState = HistoryViewModel.defaultBaseState()
                    val errorState = HistoryViewModel.defaultBaseState().errorState
                    viewModel.updateBaseState(baseState.copy(errorState = errorState.fromError(merchantBalanceResponse.error)))
                }
            }
        }
    }
}
