/*
 * One collector class serves four flows, and the branch number given at construction picks which
 * one: 0 takes BaseResult values, 1 takes LinkDetailState values, 2 takes ResultResponse values
 * carrying a sale, and any other number takes ResultResponse values carrying a transaction. Each
 * value is cast to its branch's type, so a collector must be attached only to the matching flow,
 * or emit throws. All work goes through the shared PaymentScreenViewModel: status and CTA data for
 * the screen, one-shot effects, emitted states, and the stored transaction and merchantSale
 * fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.viewModel

import app.report.DeviceInfo
import app.shop.target.Dismissed
import app.shop.target.Idle
import app.shop.target.NetworkError
import app.shop.target.NfcDisabled
import app.shop.target.PaymentFailed
import app.shop.target.PaymentProcessing
import app.shop.target.LinkDetailState
import app.shop.target.PaymentSuccess
import app.shop.target.SentToReader
import app.theme.ColorPalette
import app.tipping.Dismiss.INSTANCE as Dismiss
import paymentscreen.CancelPaymentEvent
import paymentscreen.RetryPaymentEvent
import paymentscreen.StartPaymentEvent
import app.tipping.PlayFailureSound.INSTANCE as PlayFailureSound
import app.tipping.ShowNFCDisabledDialog.INSTANCE as ShowNFCDisabledDialog
import com.solsavan.core.base.BaseResult
import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.InProgress
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.services.PushNotificationService
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.sybevex.core.ui.composables.payment.CTAType
import com.sybevex.core.ui.composables.payment.PaymentCTAData
import com.sybevex.core.ui.composables.payment.PaymentStatusData
import com.sybevex.core.ui.composables.payment.PaymentStatusUI
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStateCollector(
    private val viewModel: PaymentScreenViewModel,
    private val branch: Int
) : FlowCollector<Any?> {
        /**
         * Dispatches first on the fixed branch number and then on the value's subtype. Unmatched
         * subtypes fall to empty arms and are ignored.
         */
        override suspend fun emit(value: Any?) {
            when (branch) {
                0 -> {
                    // A null or differently typed value fails this cast and throws instead of
                    // being skipped.
                    val state = value as BaseResult
                    when (state) {
                        is InProgress -> {
                            // Only the status card changes here. This arm sets no CTA.
                            viewModel.setStatus(
                                PaymentStatusData(
                                    itemTitle = viewModel.localisationService.preparingTTPPaymentTitle,
                                    message = viewModel.localisationService.sendingToReaderSubtitle,
                                    progress = PaymentStatusUI.Started,
                                    cardBg = ColorPalette.tertiary,
                                    lottieId = R.raw.in_process
                                )
                            )
                        }

                        // A connected reader restarts the payment with the stored bundle, without the
                        // reader set-up step.
                        CardReaderConnectedState -> {
                            viewModel.handleEvent(StartPaymentEvent(viewModel.paymentBundle, false))
                        }

                        else -> {}
                    }
                }

                1 -> {
                    val event = value as LinkDetailState
                    when (event) {
                        Idle -> Unit// Do nothing
                        Dismissed -> {
                            PushNotificationService.Companion.isAppInForeground = false
                            viewModel.postEffect(Dismiss)
                        }

                        // All three failure states end with the same failed status card and a
                        // Retry/Cancel CTA. Only the message text and the side effect differ per
                        // state.
                        NfcDisabled, is PaymentFailed, is NetworkError ->{
                            // Picks the message, and the side effect, per failure. The else arm
                            // only satisfies exhaustiveness, since the outer arm admits just these
                            // three states.
                            val message = when (event) {
                                is NetworkError -> {
                                    val error = event.error
                                    // A network error replaces the whole state with a fresh
                                    // initial state that carries the failure, and it plays the
                                    // failure sound as that state's action. By contrast,
                                    // PaymentFailed posts the sound as an effect and leaves the
                                    // state alone.
                                    viewModel.emitState(
                                        newState = viewModel.initialState().copy(
                                            baseState = viewModel.initialState().baseState.failure(error),
                                            action = PlayFailureSound
                                        )
                                    )
                                    // If the error's string form is empty, the generic error body
                                    // is shown instead. Otherwise that string is used as is.
                                    error.toString().ifEmpty { viewModel.localisationService.genericErrorBody }
                                }
                                is PaymentFailed -> {
                                    viewModel.postEffect(PlayFailureSound)
                                    event.errorMessage
                                }
                                NfcDisabled -> {
                                    viewModel.postEffect(ShowNFCDisabledDialog)
                                    viewModel.localisationService.nfcDisabledAlertMessage
                                }
                                else -> ""
                            }

                            viewModel.setStatus(
                                PaymentStatusData(
                                    itemTitle = viewModel.localisationService.paymentFailedTitle,
                                    message = message,
                                    progress = PaymentStatusUI.Completed,
                                    drawableId = R.drawable.ic_payment_failed_24px,
                                    cardBg = ColorPalette.lightOnError
                                )
                            )
                            // Both buttons route back through handleEvent, so retry and cancel
                            // follow the same event handling as the rest of the screen.
                            viewModel.setCta(
                                PaymentCTAData(
                                    itemTitle = viewModel.localisationService.ctaRetry,
                                    secondaryLabel = viewModel.localisationService.ctaCancel,
                                    ctaType = CTAType.Both,
                                    onPrimaryClick = { viewModel.handleEvent(RetryPaymentEvent) },
                                    onSecondaryClick = { viewModel.handleEvent(CancelPaymentEvent) },
                                )
                            )
                        }

                        is PaymentSuccess -> {
                            // The transaction is stored first because both the POS append below
                            // and showCompleted read viewModel.transaction.
                            viewModel.transaction = event.transaction

                            if (viewModel.isPosPayment) {
                                // For POS payments, the new transaction is appended to a mutable
                                // copy of the sale's payments, and merchantSale is replaced by a
                                // copy. The !! requires merchantSale to be set already, or this
                                // throws.
                                val payments = viewModel.merchantSale!!.payments.toMutableList()
                                payments.add(viewModel.transaction)
                                viewModel.merchantSale = viewModel.merchantSale?.copy(payments = payments)
                            }
                            // The receipt print is requested before the completed screen is shown.
                            viewModel.printReceipt(false)
                            PaymentScreenViewModel.showCompleted(viewModel)
                        }

                        PaymentProcessing -> {
                            viewModel.setStatus(
                                PaymentStatusData(
                                    itemTitle = viewModel.localisationService.paymentProcessingTitle,
                                    message = viewModel.localisationService.paymentProcessingSubtitle,
                                    progress = PaymentStatusUI.Processing,
                                    cardBg = ColorPalette.darkErrorContainer,
                                    lottieId = R.raw.in_process
                                )
                            )
                            // While processing, the CTA is hidden entirely.
                            viewModel.setCta(PaymentCTAData(ctaType = CTAType.None))
                        }

                        // The default sent-to-reader text is swapped for the device-ready text,
                        // with no CTA, when the terminal service is ready or the device is a
                        // BBPOS. Otherwise the CTA is left as it was.
                        SentToReader -> {
                            var title = viewModel.localisationService.sentToReaderTitle
                            var message = viewModel.localisationService.sentToReaderBody

                            // ✅ view for BBPOS Device
                            if (viewModel.terminalService.isReady() || DeviceInfo.isBbpos) {
                                title = viewModel.localisationService.deviceReadyTitle
                                message = viewModel.localisationService.deviceReadySubtitle
                                viewModel.setCta(PaymentCTAData(ctaType = CTAType.None))
                            }
                            viewModel.setStatus(
                                PaymentStatusData(
                                    itemTitle = title,
                                    message = message,
                                    progress = PaymentStatusUI.Processing,
                                    cardBg = ColorPalette.primaryTone,
                                    lottieId = R.raw.in_process
                                )
                            )
                        }
                    }
                }

                // Only a Success payload is used: it becomes the stored sale, refreshes the
                // summary and is handed to the cart service. Failures and other results are
                // ignored.
                2 -> {
                    val result = value as ResultResponse<*>
                    when (result) {
                        is Success -> {
                            // The payload is cast as nullable, but the !! on the next lines
                            // requires a non-null sale.
                            val mSale = result.data as MerchantSaleDomainModel?
                            viewModel.merchantSale = mSale
                            viewModel.updateSummary(mSale!!)
                            // The same sale object stored above is passed on, so the view model
                            // and the cart service hold one instance.
                            viewModel.salesCartService.updateSale(viewModel.merchantSale!!)
                        }

                        else -> Unit
                    }
                }

                else -> {
                    // On Success, the payload must be a TransactionDomainModel. It is stored, and
                    // then the completed screen is shown.
                    when (val result = value as ResultResponse<*>) {
                        is Success -> {
                            viewModel.transaction = result.data as TransactionDomainModel
                            PaymentScreenViewModel.showCompleted(viewModel)
                        }

                        is Failure -> {
                            // Unlike the NetworkError path, this keeps every field of the current
                            // state except baseState. That field is rebuilt from the initial
                            // baseState with the failure, and no failure sound is set.
                            val currentState = viewModel.currentState
                            viewModel.emitState(
                                currentState.copy(
                                    baseState = viewModel.initialState().baseState.failure(result.error)
                                )
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
}
