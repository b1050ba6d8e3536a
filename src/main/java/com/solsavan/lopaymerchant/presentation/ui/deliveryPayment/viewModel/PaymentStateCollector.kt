/*
 * Turns each payment state from the flow into analytics events and view model updates for the
 * purchase in viewModel.selectedHardware, read when each state arrives. None is ignored. Canceled
 * and Failed report to analytics per item, then emit a state carrying an ErrorInfo. Success runs
 * per-item follow-up. Reader orders log the payment, record a capability and set the card reader
 * journey. The card order derives a payment intent id from viewModel.clientSecret, the terminal
 * request sets its journey and item 0 refreshes the balance.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel

import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.core.enums.Capability
import com.solsavan.core.enums.PostagePaymentState
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import com.domain.mapper.config.containsCapability
import app.error.ErrorInfo
import app.analytics.events.BusinessTerminalRequestCompleted
import app.analytics.events.BusinessTerminalRequestFailed
import app.analytics.events.CardOrderSuccess
import app.analytics.events.ErrorProperty
import events.FailedStatus
import app.analytics.events.FreeReaderOrderCancelled
import app.analytics.events.ReasonEvent
import app.analytics.events.ReaderOrderFailedEvent
import app.analytics.events.ReaderOrderPaymentMadeEvent
import app.analytics.events.TypeEvent
import kotlinx.coroutines.flow.FlowCollector
import delivery.HandlePaymentSuccess
import util.BundleFactory
import java.util.Locale

/**
 * FlowCollector implementation for payment state emissions.
 * Handles payment states (Success, Failed, Canceled, None) for the selected purchase item,
 * tracks analytics based on the item and payment result, and emits state to UI
 */
class PaymentStateCollector(
    @JvmField val viewModel: DeliveryPaymentViewModel,
) : FlowCollector<PostagePaymentState> {
    override suspend fun emit(value: PostagePaymentState): Unit {
        val postagePaymentState: PostagePaymentState = value
        // None produces neither analytics nor an emitted state.
        if (postagePaymentState != PostagePaymentState.None) {
            when (postagePaymentState) {
                PostagePaymentState.Canceled -> {
                    val item: MerchantPurchaseItem = viewModel.selectedHardware
                    val analytics: AnalyticsService = viewModel.analyticsService
                    // Branches use the enum ordinal of MerchantPurchaseItem, so reordering its
                    // entries changes which item gets which event.
                    when (item.ordinal) {
                        1 -> ComposeUiHelpers.trackMixpanelEvent(analytics, FreeReaderOrderCancelled)
                        // Ordinals 0 and 2 send no cancel event, although 2 does report failures
                        // below.
                        2, 0 -> Unit
                        // Items 4 and 3 record a cancel as a failed request with reason
                        // user_cancelled.
                        4 -> ComposeUiHelpers.trackMixpanelEvent(analytics, FailedStatus, ReasonEvent to "user_cancelled")
                        3 -> ComposeUiHelpers.trackMixpanelEvent(analytics, BusinessTerminalRequestFailed, ReasonEvent to "user_cancelled")
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The cancel error has a fixed message, and the state is built from
                    // initialState() with only baseState replaced.
                    val failure = ErrorInfo("Payment cancelled", null)
                    viewModel.emitClearingState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.create(failure, false, false)))
                }
                is PostagePaymentState.Failed -> {
                    val item: MerchantPurchaseItem = viewModel.selectedHardware
                    val analytics: AnalyticsService = viewModel.analyticsService
                    when (item.ordinal) {
                        // Items 1 and 2 send the same failure event, with the failure message as
                        // its error property.
                        1 -> ComposeUiHelpers.trackMixpanelEvent(analytics, ReaderOrderFailedEvent, ErrorProperty to postagePaymentState.message)
                        2 -> ComposeUiHelpers.trackMixpanelEvent(analytics, ReaderOrderFailedEvent, ErrorProperty to postagePaymentState.message)
                        // Items 4 and 3 report through trackServerError rather than
                        // trackMixpanelEvent.
                        4 -> analytics.trackServerError(FailedStatus, postagePaymentState.message)
                        3 -> analytics.trackServerError(BusinessTerminalRequestFailed, postagePaymentState.message)
                        0 -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val failure = ErrorInfo(postagePaymentState.message, null)
                    viewModel.emitClearingState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.create(failure, false, false)))
                }
                PostagePaymentState.Success -> {
                    val item: MerchantPurchaseItem = viewModel.selectedHardware
                    val analytics: AnalyticsService = viewModel.analyticsService
                    // 1, 2: card reader orders; 3: business terminal; 4: physical card
                    when (item.ordinal) {
                        1, 2 -> {
                            val event = ReaderOrderPaymentMadeEvent
                            // Reports the payment to every tracker unless tracking is disabled
                            if (!analytics.isTrackingDisabled()) {
                                // Firebase, the per-user tracker and the general tracker each
                                // receive the payment. The user tracker gets the stored user id
                                // only while a merchant is logged in and an empty string
                                // otherwise.
                                val bundle = BundleFactory.create()
                                analytics.firebaseTracker.firebaseAnalytics.logEvent("reader_order_payment_made", bundle)
                                val analyticsStore = analytics.merchantStore
                                val userId = if (analyticsStore.isLoggedIn()) analyticsStore.getUserId() else ""
                                analytics.userEventTracker.track(event, userId)
                                analytics.eventTracker.track(event)
                            }
                            val merchantStore = viewModel.merchantStore
                            val model = merchantStore.getMerchantConfig()
                            val capability = Capability.HasOrderedDefaultReader
                            // The capability key is appended only when containsCapability reports
                            // it absent. The config is then re-read and saved with that one key
                            // added.
                            if (!model.containsCapability(capability)) {
                                val list = merchantStore.getMerchantConfig().capabilities.toMutableList()
                                list.add(capability.key)
                                merchantStore.saveMerchantConfig(merchantStore.getMerchantConfig().copy(capabilities = list.toList()), false)
                            }
                            // This branch emits no state. It refreshes announcements and sets the
                            // CardReader journey.
                            viewModel.homeAnnouncementService.refresh()
                            viewModel.setPaymentJourney(PaymentJourneyType.CardReader)
                        }
                        4 -> {
                            // The physical card order is tracked twice, once through Mixpanel and
                            // once on the Intercom platform, both with type physical.
                            ComposeUiHelpers.trackMixpanelEvent(analytics, CardOrderSuccess, TypeEvent to "Physical".lowercase(Locale.ROOT))
                            analytics.trackEvent(CardOrderSuccess, arrayOf(TypeEvent to "Physical".lowercase(Locale.ROOT)), AnalyticsPlatform.Intercom)
                            // The id is the text before the first _secret_ marker; for example
                            // abc_secret_xyz gives abc, and a value without the marker is used
                            // whole.
                            val paymentIntentId = viewModel.clientSecret.split("_secret_")[0]
                            // Only this success branch emits a state, and that state carries
                            // HandlePaymentSuccess with the derived id.
                            viewModel.emitState(viewModel.initialState().copy(HandlePaymentSuccess(paymentIntentId)))
                        }
                        3 -> {
                            ComposeUiHelpers.trackMixpanelEvent(analytics, BusinessTerminalRequestCompleted)
                            viewModel.setPaymentJourney(PaymentJourneyType.BusinessTerminal)
                        }
                        // Item 0 sends no analytics and only asks the view model to refresh its
                        // balance when needed.
                        0 -> viewModel.refreshBalanceIfNeeded()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }
}
