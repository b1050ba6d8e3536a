/*
 * Drives the chain of refreshes after a payout schedule change and turns its outcome into view
 * model effects or states. Kind 0 saves the fetched merchant config, then starts a merchant fetch
 * collected by a new instance with kind 1, passing isCancelled along. Kind 1 saves the merchant
 * and shows a success alert chosen by schedule type, cancellation and payout frequency. The
 * remaining kind reacts to a default bank account being set and can start the schedule update
 * itself. Each kind casts the value to ResultResponse, and a failure at any step emits a failed
 * base state and ends the chain.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel

import app.analytics.events.ExternalAccountDefaultedEvent
import app.presentation.accounts.ShowSuccessAlert
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.PayoutFrequency
import kotlinx.coroutines.flow.FlowCollector

// Collects results for ScheduledPayoutViewModel; kind selects the handling:
// 0 = merchant config refreshed, 1 = merchant refreshed, otherwise = default account set.
class ScheduledPayoutCollector(
    val viewModel: ScheduledPayoutViewModel,
    val isCancelled: Boolean,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as ResultResponse<*>
                if (response is Success<*>) {
                    // The config is stored first, and the merchant fetch starts only after this
                    // save returns.
                    viewModel.merchantServices.saveMerchantConfig(response.data as MerchantConfigDomainModel, false)
                    viewModel.triggerActionWithLoading(viewModel.dispatcher) {
                        viewModel.fetchMerchant().collect(ScheduledPayoutCollector(viewModel, isCancelled, 1))
                    }
                } else if (response is Failure<*>) {
                    val defaultState = viewModel.buildDefaultState()
                    viewModel.emitState(defaultState.copy(baseState = viewModel.buildDefaultState().baseState.failure(response.error)))
                }
            }
            1 -> {
                val response2 = value as ResultResponse<*>
                if (response2 is Success<*>) {
                    val updatedMerchantForFreemium = response2.data as MerchantDomainModel
                    viewModel.merchantServices.saveMerchant(updatedMerchantForFreemium)
                    // Setting up a schedule shows an alert with an empty title and body, whatever
                    // isCancelled or the frequency holds.
                    if (viewModel.scheduledPayoutType == ScheduledPayoutType.SetUpSchedule) {
                        viewModel.setEffect(ShowSuccessAlert("", "", false))
                    } else {
                        val localisationService = viewModel.localisationService
                        if (isCancelled) {
                            viewModel.setEffect(ShowSuccessAlert(localisationService.scheduledPayoutCancelledTitle, localisationService.scheduledPayoutCancelledBody, false))
                        } else {
                            // The when is used as a value, so it must cover every PayoutFrequency,
                            // and a new frequency needs its own title and body here. For example,
                            // a Weekly body containing {{weekday}} with an anchor titled Friday
                            // becomes that body with Friday in its place.
                            val pair = when (viewModel.payoutFrequency) {
                                PayoutFrequency.Weekly -> localisationService.standardAccountSuccessTitle to
                                    localisationService.scheduleUpdatedWeeklyBody.replaceAllPairs("{{weekday}}" to viewModel.selectedAnchor!!.optionTitle)
                                PayoutFrequency.Monthly -> localisationService.standardAccountSuccessTitle to
                                    localisationService.scheduleUpdatedMonthlyBody.replaceAllPairs("{{date}}" to viewModel.selectedAnchor!!.optionTitle)
                                PayoutFrequency.Daily -> localisationService.standardAccountSuccessTitle to localisationService.scheduleUpdatedDailyBody
                                // Instant is the only case that uses the premium title instead of
                                // the standard account title.
                                PayoutFrequency.Instant -> localisationService.premiumAccountTitle to localisationService.scheduleUpdatedInstantBody
                            }
                            val alertTitle = pair.component1()
                            val alertBody = pair.component2()
                            // Home announcements are refreshed only on this path, not for set-up
                            // or cancellation alerts.
                            viewModel.homeAnnouncementService.refresh()
                            // Changing an existing schedule to any non-instant frequency clears
                            // the seen date of the paid-instantly prompt.
                            if (viewModel.scheduledPayoutType == ScheduledPayoutType.ChangeSchedule && viewModel.payoutFrequency != PayoutFrequency.Instant) {
                                viewModel.userService.preferences.setPaidInstantlyCtaDateSeen(null)
                            }
                            // The third flag is true for every frequency except Instant.
                            viewModel.setEffect(ShowSuccessAlert(alertTitle, alertBody, viewModel.payoutFrequency != PayoutFrequency.Instant))
                        }
                    }
                } else if (response2 is Failure<*>) {
                    val defaultState = viewModel.buildDefaultState()
                    viewModel.emitState(defaultState.copy(baseState = viewModel.buildDefaultState().baseState.failure(response2.error)))
                }
            }
            else -> {
                val response3 = value as ResultResponse<*>
                if (response3 is Success<*>) {
                    // The defaulted event is tracked before either follow-up, whatever isCancelled
                    // holds.
                    viewModel.analyticsService.trackMixpanelEvent(ExternalAccountDefaultedEvent)
                    if (isCancelled) {
                        // When isCancelled is true, the payout schedule update starts next.
                        // Otherwise the screen returns to its default state.
                        viewModel.updatePayoutSchedule()
                    } else {
                        viewModel.emitState(viewModel.buildDefaultState())
                    }
                } else if (response3 is Failure<*>) {
                    val defaultState = viewModel.buildDefaultState()
                    // Unlike the failures in kinds 0 and 1, this one goes through
                    // emitClearingState rather than emitState.
                    viewModel.emitClearingState(defaultState.copy(baseState = viewModel.buildDefaultState().baseState.failure(response3.error)))
                }
            }
        }
    }
}
