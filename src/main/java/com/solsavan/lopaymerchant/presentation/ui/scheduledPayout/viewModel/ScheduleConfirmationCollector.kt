/*
 * Handles the result of a payout schedule update and starts the refresh that follows it. A success
 * is tracked as confirmed unless isInitial is true. It then hands off to ScheduledPayoutCollector
 * kind 0, which saves the merchant config and goes on to fetch the merchant. A failure is tracked
 * as failed and resets the view model to its default state, carrying the error. Results that are
 * neither Success nor Failure are ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel

import app.analytics.events.Message
import app.analytics.events.ParamName
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import app.analytics.events.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent.INSTANCE as ServerErrorEvent
import com.domain.domain.model.merchant.MerchantDomainModel
import kotlinx.coroutines.flow.FlowCollector

// Collects the result of updating the payout schedule, tracks it and refreshes the merchant config.
class ScheduleConfirmationCollector(
    val isInitial: Boolean,
    val viewModel: ScheduledPayoutViewModel,
    val newConfig: MerchantDomainModel.PayoutSchedule.Config?,
    val forceRefresh: Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as ResultResponse<*>
        if (response is Success<*>) {
            if (!isInitial) {
                val analyticsService = viewModel.analyticsService
                // This reads the stored merchant before the refresh below replaces it, so
                // previousSchedule is the schedule being replaced. A null config is sent as an
                // empty string.
                val config = viewModel.merchantServices.getMerchant().payoutSchedule.config
                val previousSchedulePair = ParamName("previousSchedule") to (config?.type ?: "")
                val payoutTypePair = ParamName("payout_type") to (newConfig?.type ?: "")
                // With no selected anchor, payout_day is sent as an empty string.
                val payoutDay = viewModel.selectedAnchor?.optionTag ?: ""
                val lowerCase = "Standard".lowercase()
                analyticsService.track(
                    "account_type.schedule.confirmed",
                    AccountSetupEvent,
                    params = listOf(
                        previousSchedulePair,
                        payoutTypePair,
                        ParamName("payout_day") to payoutDay,
                        ParamName("account_type") to lowerCase
                    )
                )
            }
            // The refresh runs inside the loading wrapper on the view model's dispatcher.
            // forceRefresh becomes ScheduledPayoutCollector's isCancelled flag, which is carried
            // through both refresh steps and later picks the cancelled alert.
            viewModel.triggerActionWithLoading(viewModel.dispatcher) {
                viewModel.fetchMerchantConfig().collect(ScheduledPayoutCollector(viewModel, forceRefresh, 0))
            }
        } else if (response is Failure<*>) {
            val error = response.error
            val analyticsService2 = viewModel.analyticsService
            val messagePair = Message to error.toString()
            val config2 = viewModel.merchantServices.getMerchant().payoutSchedule.config
            val previousSchedulePair = ParamName("previousSchedule") to (config2?.type ?: "")
            val payoutTypePair = ParamName("payout_type") to (newConfig?.type ?: "")
            val payoutDay = viewModel.selectedAnchor?.optionTag ?: ""
            val lowerCase2 = "Standard".lowercase()
            // Unlike the confirmed event, the failed event is tracked even when isInitial is true.
            // It also adds the error text and the server error event.
            analyticsService2.track(
                "account_type.schedule.failed",
                AccountSetupEvent,
                ServerErrorEvent,
                params = listOf(
                    messagePair,
                    previousSchedulePair,
                    payoutTypePair,
                    ParamName("payout_day") to payoutDay,
                    ParamName("account_type") to lowerCase2
                )
            )
            // No refresh is started on failure. The preferred day picker is shown again and the
            // default state carries the error.
            viewModel.setPreferredDayVisible(true)
            val defaultState = viewModel.buildDefaultState()
            viewModel.emitState(defaultState.copy(baseState = viewModel.buildDefaultState().baseState.create(error, false, false)))
        }
    }
}
