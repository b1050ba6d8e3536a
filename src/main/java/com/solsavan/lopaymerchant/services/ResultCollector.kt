/*
 * Applies each flow emission to the target of the given kind. Every kind except 5 expects a
 * ResultResponse; kind 5 expects a Boolean. Each kind casts target to the type it expects, so a
 * wrong pairing throws ClassCastException at the first emission. A Success is written into that
 * target's fields, storage or callbacks. A Failure is, depending on kind, logged, forwarded as an
 * error state or ignored. Other ResultResponse subtypes reach neither branch.
 */
package com.solsavan.lopaymerchant.services

import android.nfc.NfcManager
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.AnalyticsHelpers
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.domain.data.dto.tokens.StripePublicKeyModel
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.payments.ClientSecretModel
import com.domain.domain.model.referrals.ReferralsDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.stripe.android.EphemeralKeyUpdateListener
import app.analytics.events.PaymentCancelledFetchIntent
import app.analytics.events.ReaderPaymentIntentFetchFailed
import app.analytics.events.ReaderPaymentIntentRegister
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import app.shop.target.NetworkError
import app.shop.target.NfcDisabled
import app.shop.target.PaymentFailed

/** Folds a flow's emissions into the target service's state; [kind] selects the target. */
class ResultCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as ResultResponse<*>
                val listener = target as EphemeralKeyUpdateListener
                when (response) {
                    is Success -> listener.onKeyUpdate((response.data as ResponseBody).string())
                    is Failure -> listener.onKeyUpdateFailure(0, response.error.toString())
                    else -> Unit
                }
            }

            1 -> {
                val response = value as ResultResponse<*>
                val service = target as CashAdvanceService
                when (response) {
                    is Success -> {
                        val data = response.data as AdvanceResponseDomainModel
                        service.cashAdvanceModel = data
                        // Saving to storage as well as memory is what lets CashAdvanceService
                        // restore the model when it is next constructed.
                        service.userService.deviceStorage.saveCashAdvanceModel(data)
                    }

                    is Failure -> AppHelpers.logDebugMessage("CashAdvanceDebug --> ${response.error}")
                    else -> Unit
                }
            }

            2 -> {
                val response = value as ResultResponse<*>
                // A Failure leaves any key already held in stripePublicKey unchanged.
                if (response is Success) {
                    (target as StripeKeyService).stripePublicKey = response.data as StripePublicKeyModel
                }
            }

            3 -> {
                val response = value as ResultResponse<*>
                val service = target as PaymentService
                when (response) {
                    is Success -> {
                        // The cancel flag is checked only after the intent arrives, so a merchant
                        // cancel during the fetch discards the fetched secret and fails the
                        // payment instead.
                        if (service.cancelled) {
                            AnalyticsHelpers.trackMixpanelEvent(service.analyticsService, PaymentCancelledFetchIntent)
                            service.setReaderPaymentProgress(PaymentFailed("Payment cancelled by merchant"))
                        } else {
                            val clientSecret = (response.data as ClientSecretModel).clientSecret
                            AnalyticsHelpers.trackMixpanelEvent(service.analyticsService, ReaderPaymentIntentRegister)
                            // The secret is saved before the NFC check, so it is kept even when
                            // the flow stops at NfcDisabled.
                            service.savePaymentIntent(clientSecret, null)
                            val terminalService = service.terminalService
                            // Tap to pay needs NFC switched on before the intent is retrieved
                            if (terminalService.isTapToPay() && !((service.terminalService.context.getSystemService("nfc") as NfcManager).defaultAdapter?.isEnabled).booleanOrFalse()) {
                                service.setReaderPaymentProgress(NfcDisabled)
                            } else {
                                val callback = service.retrievePaymentCallback
                                AppHelpers.logDebugMessage("TerminalServiceV2: retrievePaymentIntent called")
                                // If terminal is null, the call is skipped and no progress state
                                // is set on this path.
                                terminalService.terminal?.retrievePaymentIntent(clientSecret, callback)
                            }
                        }
                    }

                    is Failure -> {
                        val error = response.error
                        service.setReaderPaymentProgress(NetworkError(error))
                        // The error text goes to timing tracking as well as into the progress
                        // state, so the failure is both shown and recorded.
                        service.trackPaymentTiming(ReaderPaymentIntentFetchFailed, error.toString())
                    }

                    else -> Unit
                }
            }

            4 -> {
                val response = value as ResultResponse<*>
                // A Success is not handled here; the payout resolves when PayoutSocketCollector
                // sees the PayoutUpdated socket event.
                if (response is Failure) {
                    PayoutService.emitPayoutUpdateState(target as PayoutService, ErrorState(response.error))
                }
            }

            5 -> {
                val isFirstLoad = value as Boolean
                val service = target as ProfileService
                // Acts only on a change. If the service holds true and true is emitted, nothing
                // happens; if false arrives, the flag is stored and the options are refreshed
                // once.
                if (isFirstLoad != service.isFirstLoad) {
                    service.isFirstLoad = isFirstLoad
                    service.refreshProfileOptions()
                }
            }

            6 -> {
                val response = value as ResultResponse<*>
                if (response is Success) {
                    // Only a Success updates the store; a Failure leaves the current referrals in
                    // place.
                    val data = response.data as ReferralsDomainModel
                    (target as ReferralsStore).apply {
                        setReferrals(data)
                        // Emits referrals as read after setReferrals, not the raw response data.
                        referralsFlow.emit(referrals)
                    }
                }
            }

            7 -> {
                val response = value as ResultResponse<*>
                if (response is Success) {
                    val sale = response.data as MerchantSaleDomainModel
                    val service = target as SalesCartService
                    // The id is assigned to the cart first, then stored with the sale and the
                    // merchant id current at the time the response arrives.
                    service.assignSaleId(sale.id)
                    with(service.userService) {
                        saveMerchantSale(sale)
                        saveMerchantSaleId(sale.id)
                        saveSaleAssociatedMerchant(service.merchantServices.getMerchantId())
                    }
                }
            }

            8 -> {
                val response = value as ResultResponse<*>
                val service = target as SessionService
                when (response) {
                    is Success -> service.logoutLocally()
                    is Failure -> service.userState.emit(FailedResult(response.error))
                    else -> Unit
                }
            }

            else -> {
                // Every kind not matched above, including negative values, lands here and treats
                // target as a SocketService.
                val response = value as ResultResponse<*>
                if (response is Success) {
                    val service = target as SocketService
                    // The user is stored first, then the current merchant is selected again by its
                    // own id, and the rewards are refreshed last.
                    service.merchantServices.setCurrentUser(response.data as UserResponseDomainModel, false)
                    with(service.merchantServices) { selectMerchant(getMerchantId()) }
                    service.rewardsService.refreshRewards()
                }
            }
        }
    }
}
