/*
 * Runs a payment sheet as a view model whose screen state carries a one-off action and a
 * navigation target, while separate Compose state holders drive the amount row, status card,
 * tipping options, CTA buttons, QR code, receipt section and breakdown rows. A StartPaymentEvent
 * reads the amount, payment type, description, POS flag and tax selection from the Bundle,
 * rebuilds the amount row and breakdown, then posts a reader-setup effect, shows tipping options,
 * or shows the payment status. For QR payments the status step shows the code; for terminal
 * payments it either waits on the reader connection or creates a payment intent and collects its
 * progress. Session flags on profileService and PushNotificationService.isPaymentScreenOpen are
 * set on creation and start, and cleared on close, dismiss, finish and QR cancel. The companion's
 * showCompleted turns the view model into its completed layout.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.viewModel

import android.os.Build
import android.os.Bundle
import app.login.ActionBase
import app.tipping.NeedReceipt
import app.tipping.PaymentInfoReceived
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import callbacks.ViewModelCallbacks
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultRequestPolicy
import com.solsavan.core.base.InProgress
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiState
import com.solsavan.core.enums.PaymentType
import com.solsavan.core.enums.ReceiptType
import com.solsavan.core.enums.SendReceiptType
import com.solsavan.core.enums.TippingTypes
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.TippingOptionsModel
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.PushNotificationService
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.PaymentService
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.domain.data.params.SaleParam
import com.domain.data.params.TransactionsParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.toTaxAmountString
import com.domain.domain.model.common.toTaxNameString
import com.domain.domain.model.merchant.isInstant
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.getTotalPayments
import com.domain.domain.model.sale.getTotalTaxes
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.useCase.GetSaleInfoUseCase
import com.domain.domain.useCase.TransactionDetailsUseCase
import com.domain.mapper.config.tippingType
import com.domain.printing.ReceiptUtil
import com.sybevex.core.ui.composables.payment.CTAType
import com.sybevex.core.ui.composables.payment.PaymentStatusUI
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import device.DeviceFlags
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import events.PaymentEvent
import icons.instantPayoutIcon
import kotlinx.coroutines.CoroutineDispatcher
import org.slf4j.helpers.g_2
import paymentscreen.CancelPaymentEvent
import paymentscreen.ChargeTipEvent
import paymentscreen.ClosePaymentEvent
import paymentscreen.DismissPaymentEvent
import paymentscreen.FinishPaymentEvent
import paymentscreen.IdleEffect
import app.tipping.NoNavigation.INSTANCE as NoNavigation
import paymentscreen.PaymentCancelledEffect
import paymentscreen.PaymentCompletedEffect
import paymentscreen.PaymentDismissedEffect
import paymentscreen.PaymentFinishedEffect
import app.tipping.PaymentScreenState
import paymentscreen.ReaderSetupEffect
import paymentscreen.ReceiptNavigation
import paymentscreen.ReceiptSelectedEvent
import paymentscreen.RetryPaymentEvent
import paymentscreen.ShowDoneEvent
import paymentscreen.ShowTippingEvent
import paymentscreen.SkipTipEvent
import paymentscreen.StartPaymentEvent
import paymentscreen.TipSelectedEvent
import paymentstate.ActionHandled
import paymentstate.TipAmountEntered
import theme.StatusColors
import app.analytics.events.PaymentViewCancelActionEvent
import app.analytics.events.PaymentViewRetryAction
import tracking.StatusParam
import androidx.core.os.bundleOf
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt builds this with its services and the dispatcher on which every flow collection and fetch
 * is launched; the socket event collection starts as soon as the instance exists.
 */
@HiltViewModel
class PaymentScreenViewModel @Inject constructor(
    val userService: UserService,
    val receiptUtil: ReceiptUtil,
    val teamsService: MemberPermissionsService,
    val socketService: SocketService,
    val profileService: ProfileService,
    val paymentService: PaymentService,
    val terminalService: TerminalServiceV2,
    @JvmField val analyticsService: AnalyticsService,
    val salesCartService: SalesCartService,
    val merchantServices: MerchantServices,
    val getSaleInfoUseCase: GetSaleInfoUseCase,
    val localisationService: LocalisationService,
    val transactionDetailsUseCase: TransactionDetailsUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<PaymentScreenState, PaymentEvent>() {

    /**
     * Must be assigned from outside the class before a non-print receipt is selected, printReceipt
     * runs or showCompleted runs, since all three read it and a lateinit read before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var transaction: TransactionDomainModel
    /**
     * Set only by refreshTaxes in POS mode, from the cart's current sale with any tip added to its
     * total; printReceipt prints this sale instead of the transaction when it is non-null and the
     * transaction has a sale id.
     */
    var merchantSale: MerchantSaleDomainModel? = null
    /**
     * Read from the bundle's "payment_type" on each start, and null when the key is absent. It
     * picks the QR or Terminal branches of cancel and payment status, and the receipt type sent to
     * the receipt screens.
     */
    @JvmField var paymentType: PaymentType? = null
    /**
     * Chooses where refreshTaxes takes taxes from: the cart's current sale when true, the bundle's
     * selected tax options when false.
     */
    @JvmField var isPosPayment = false
    /**
     * Set by TipSelectedEvent, where a null tip in the event keeps the one already held, and
     * cleared by showCompleted. It is added to the sale total in POS mode and shown as a tips row.
     */
    @JvmField var tip: PriceDomainModel? = null

    /**
     * Holds the tax title, the formatted total and a click callback; refreshTaxes replaces it, and
     * showCompleted copies it with the transaction total when a tip was paid.
     */
    val rowState =
        mutableStateOf<com.sybevex.core.ui.composables.payment.PaymentAmountRow?>(null)

    /** The amount row's amount, as the sheet's headline reads it. */
    val amountText = derivedStateOf { rowState.value?.amount.orEmpty() }

    /**
     * Null hides the status card; tipping and ShowTippingEvent clear it before options are shown.
     */
    val statusState = mutableStateOf<com.sybevex.core.ui.composables.payment.PaymentStatusData?>(
        null
    )

    /**
     * Built by showTippingOptions; updateTippingOptions only rewrites the charge label of an
     * existing model and leaves null as it is.
     */
    @JvmField val tippingOptionsState =
        mutableStateOf<TippingOptionsModel?>(null)

    /**
     * Stays null until showCompleted fills it, so the receipt choices appear only after a payment
     * completes.
     */
    val receiptCtaState =
        mutableStateOf<com.sybevex.core.ui.composables.payment.ReceiptSectionData?>(null)

    /**
     * Filled only for QR code payments in showPaymentStatus and reset to null by showCompleted.
     */
    val qrCodeState = mutableStateOf<com.sybevex.core.ui.composables.payment.PaymentQRData?>(
        null
    )

    /**
     * Swapped between the cancel-only button, the done button, the instant-payout pair and null
     * while tipping options are on screen.
     */
    val ctaState = mutableStateOf<com.sybevex.core.ui.composables.payment.PaymentCTAData?>(
        null
    )

    /** The button and tipping states under the names the sheet's constraint block reads. */
    val ctaData get() = ctaState
    val tippingOptions get() = tippingOptionsState

    /**
     * Set true by showTippingOptions and by every TipSelectedEvent; nothing in this class sets it
     * back to false.
     */
    @JvmField val tippingVisible = mutableStateOf(false)

    /**
     * Taken from "transaction_description" on start, empty when absent, and sent as the
     * description of the payment intent.
     */
    val descriptionState = mutableStateOf("")

    /**
     * Mixes HeaderItemModel and StandardItemData rows, hence the Any type; updateBreakdown and
     * updateSummary each clear it and rebuild it whole.
     */
    val rowItems = mutableStateListOf<Any>()

    /**
     * Read once at construction, so it keeps the name the merchant had when the view model was
     * created.
     */
    val merchantName: String = merchantServices.getMerchant().name

    /**
     * Replaced by each refreshTaxes call; updateBreakdown lists these taxes and the payment intent
     * receives them.
     */
    var taxes: List<TaxDomainModel> = emptyList()
    /**
     * Kept so RetryPaymentEvent can replay the same start; Bundle.EMPTY until the first start.
     */
    var paymentBundle: Bundle = Bundle.EMPTY
    /**
     * The bundle's "transaction_amount", 0 when missing; it is the tip-free amount used for the
     * smart tipping threshold and the breakdown subtotal.
     */
    var baseAmount: PriceDomainModel = PriceDomainModel()
    /**
     * Always rebuilt as baseAmount plus the current tip; it is the amount charged and the figure
     * shown in the amount row and charge label.
     */
    var totalAmount: PriceDomainModel = PriceDomainModel()

    /**
     * Socket events are collected from construction, before any start event arrives.
     */
    init {
        collectSocketStatus()

        // The flag is shared across the app, not per instance; close, dismiss, finish and QR
        // cancel set it back to false.
        PushNotificationService.isPaymentScreenOpen = true
    }

    override fun initialState(): PaymentScreenState = createInitialState()

    /**
     * The copy keeps the initial action and navigation and only swaps in a loading base state.
     */
    override fun loadingState(): PaymentScreenState {
        val state = createInitialState()
        return state.copy(baseState = createInitialState().baseState.loading())
    }

    /**
     * Same action and navigation as the initial state, with a BaseState built from NoError, false
     * and true.
     */
    override fun idleState(): PaymentScreenState =
        createInitialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Every collector built here and below receives this view model, so what they do with the
     * events acts on its state holders.
     */
    private fun collectSocketStatus() {
        triggerActionWithoutLoading(dispatcher) {
            socketService.events.collect(PaymentEventCollector(this@PaymentScreenViewModel))
        }
    }

    /**
     * Started by showPaymentStatus only when a terminal payment finds the reader still connecting
     * or disconnected.
     */
    private fun collectConnectionStatus() {
        triggerActionWithoutLoading(dispatcher) {
            terminalService.connectionStatus.collect(PaymentStateCollector(this@PaymentScreenViewModel, 0))
        }
    }

    /**
     * Started immediately before createPaymentIntent, so the payment service's state flow is
     * already being collected when the intent is requested.
     */
    private fun collectPaymentProgress() {
        triggerActionWithoutLoading(dispatcher) {
            paymentService.paymentState.collect(PaymentStateCollector(this@PaymentScreenViewModel, 1))
        }
    }

    /**
     * Started only after a printed receipt is requested, right after printReceipt(true).
     */
    private fun collectPrinterStatus() {
        triggerActionWithoutLoading(dispatcher) {
            receiptUtil.printerStatus.collect(ReceiptPrintingCollector(this@PaymentScreenViewModel))
        }
    }

    /**
     * Looks up the current sale by the cart's sale id and the merchant id, and hands the result to
     * a PaymentStateCollector tagged 2, distinct from the connection (0) and progress (1)
     * collectors.
     */
    fun fetchCartRemote() {
        triggerActionWithoutLoading(dispatcher) {
            val merchantId = merchantServices.getMerchantId()
            val saleId = salesCartService.getSaleId()
            getSaleInfoUseCase.invoke(
                SaleParam.GetSaleParam(saleId, merchantId),
                DefaultRequestPolicy,
                PaymentStateCollector(this@PaymentScreenViewModel, 2)
            )
        }
    }

    /**
     * Same pattern as fetchCartRemote but for one transaction by id, with its result going to a
     * collector tagged 3.
     */
    fun fetchTransaction(transactionId: String) {
        triggerActionWithoutLoading(dispatcher) {
            transactionDetailsUseCase.invoke(
                TransactionsParam.GetTransaction(merchantServices.getMerchantId(), transactionId),
                DefaultRequestPolicy,
                PaymentStateCollector(this@PaymentScreenViewModel, 3)
            )
        }
    }

    /**
     * The sheet's arguments and receipt callbacks, as the payment events they stand for; the
     * tipping step follows the bundle's own flag.
     */
    fun handleEvent(event: ActionBase) {
        // Any other ActionBase is ignored. The start is forwarded with requestReaderSetup false,
        // so this path never posts the reader-setup effect.
        when (event) {
            is PaymentInfoReceived -> handleEvent(StartPaymentEvent(event.bundle, false))
            is NeedReceipt -> handleEvent(ReceiptSelectedEvent(event.receiptType))
        }
    }

    /**
     * Single entry point for sheet events; each branch either changes state holders directly or
     * posts a one-off effect through postEffect.
     */
    fun handleEvent(event: PaymentEvent) {
        when (event) {
            is StartPaymentEvent -> {
                // Stored before anything else so refreshTaxes and a later retry read this bundle.
                paymentBundle = event.bundle
                // Each start resets the profile session and marks a payment as active; the end
                // events clear the active flag again.
                profileService.reset()
                profileService.isPaymentActive = true
                val currency = merchantServices.getCurrencyCode()
                // A bundle holding 1250 gives PriceDomainModel(currency, 1250) in the merchant's
                // currency; with no key the amount is 0.
                baseAmount =
                    PriceDomainModel(currency, paymentBundle.getInt("transaction_amount", 0))
                // Any previous tip is still held in tip here, but totalAmount starts from the base
                // alone until a TipSelectedEvent recomputes it.
                totalAmount = baseAmount
                val bundle = paymentBundle
                // On API 33 and above the BundleArguments helper reads the type; below that the
                // deprecated getSerializable is used with a safe cast, which yields null when the
                // value is not a PaymentType.
                paymentType = if (bundle.containsKey("payment_type")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleArguments.getPaymentType(bundle)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("payment_type") as? PaymentType
                    }
                } else {
                    null
                }
                descriptionState.value = paymentBundle.getString("transaction_description") ?: ""
                isPosPayment = paymentBundle.getBoolean("is_pos_payment", false)
                // Must run after paymentBundle and isPosPayment are set, because it reads both to
                // choose and load the taxes.
                refreshTaxes()

                // Reader setup wins over tipping and status, but only when it was requested and
                // the reader is enabled; otherwise the flow goes on as if it had not been
                // requested.
                if (event.requestReaderSetup) {
                    if (terminalService.isReaderEnabled()) {
                        postEffect(
                            ReaderSetupEffect
                        )
                        return
                    }
                }

                // Tipping is shown only when the bundle asks for it and the reader is enabled;
                // with the flag set but the reader disabled the sheet goes straight to the payment
                // status.
                if (paymentBundle.getBoolean("PRESENT_TIPPING_OPTIONS", false)) {
                    if (terminalService.isReaderEnabled()) {
                        showTippingOptions()
                        return
                    }

                }

                showPaymentStatus()
            }

            CancelPaymentEvent -> {
                // The cancel is tracked before the branch, so every payment type records it.
                analyticsService.trackEvent(
                    PaymentViewCancelActionEvent,
                    Pair(StatusParam, "CancelWhileAllowed")
                )
                // A QR code payment dismisses and clears the session flags at once. A reader
                // payment only asks the payment service to cancel. Other types post a cancel
                // effect without resetting the flags.
                when (paymentType) {
                    PaymentType.QRCode -> {
                        profileService.reset()
                        profileService.isPaymentActive = false
                        PushNotificationService.isPaymentScreenOpen = false
                        postEffect(PaymentDismissedEffect)
                    }

                    PaymentType.Terminal -> paymentService.cancelPayment()

                    else -> postEffect(PaymentCancelledEffect)
                }
            }

            is ReceiptSelectedEvent -> {
                // Print is handled here; Email, Text and any other type open the receipt screens.
                when (event.receiptType) {
                    ReceiptType.Print -> {
                        // Passing true prints even when the auto-print preference is off.
                        printReceipt(true)
                        collectPrinterStatus()
                    }

                    else -> {
                        // Text opens the text receipt screen and every other non-print option the
                        // custom receipt screen; the receipt type is ReaderConfirmation only for
                        // terminal payments.
                        val bundle = bundleOf(
                            Pair("selected_transaction", transaction.id),
                            Pair("selected_option", event.receiptType),
                            Pair(
                                "receipt_type",
                                if (paymentType == PaymentType.Terminal) SendReceiptType.ReaderConfirmation else SendReceiptType.AllElse
                            ),
                            Pair(
                                "start_destination_id",
                                if (event.receiptType == ReceiptType.Text) R.id.chooseTextReceiptScreen else R.id.chooseCustomReceiptScreen
                            )
                        )
                        // Emits a fresh initial state carrying only the navigation, so the action
                        // goes back to IdleEffect and the base state to its default.
                        emitState(createInitialState().copy(navigation = ReceiptNavigation(bundle)))
                    }
                }

            }

            // Replays the stored bundle without reader setup, so amounts, taxes and session flags
            // are set up again from the same arguments.
            RetryPaymentEvent -> {
                analyticsService.trackEvent(PaymentViewRetryAction)
                handleEvent(StartPaymentEvent(paymentBundle, false))
            }

            // Same cleanup as DismissPaymentEvent and FinishPaymentEvent; the three differ only in
            // the effect they post.
            ClosePaymentEvent -> {
                profileService.reset()
                profileService.isPaymentActive = false
                PushNotificationService.isPaymentScreenOpen = false
                postEffect(PaymentCancelledEffect)
            }

            DismissPaymentEvent -> {
                profileService.reset()
                profileService.isPaymentActive = false
                PushNotificationService.isPaymentScreenOpen = false
                postEffect(PaymentDismissedEffect)
            }

            is TipSelectedEvent -> {
                // With base 1000 and a 150 tip the total becomes 1150; a null tip in the event
                // keeps any earlier tip, so the total then uses that one.
                event.tip?.let { tip = it }
                totalAmount = baseAmount.copy(units = baseAmount.units + (tip?.units ?: 0))
                // Only when no tip is held at all does the sheet move to the status view; with a
                // tip it stays on the options with a refreshed charge label.
                if (tip == null) {
                    showPaymentStatus()
                }
                tippingVisible.value = true
                updateTippingOptions()
                // Runs last so the amount row and breakdown are rebuilt from the new totalAmount
                // and tip.
                refreshTaxes()
            }

            // Charge and skip both move to the status view with whatever totalAmount and tip are
            // held at that moment.
            ChargeTipEvent -> showPaymentStatus()

            SkipTipEvent -> showPaymentStatus()

            // Clears the button and status card first; showTippingOptions clears them too before
            // filling the options.
            ShowTippingEvent -> {
                setCta(null)
                setStatus(null)
                showTippingOptions()
            }

            FinishPaymentEvent -> {
                profileService.reset()
                profileService.isPaymentActive = false
                PushNotificationService.isPaymentScreenOpen = false
                postEffect(PaymentFinishedEffect)
            }

            ShowDoneEvent -> showDoneCta()

            is TipAmountEntered -> handleEvent(TipSelectedEvent(event.amount?.toIntOrNull()?.let { PriceDomainModel(merchantServices.getCurrencyCode(), it) }))

            // Puts IdleEffect back into the action slot of a fresh initial state.
            ActionHandled -> postEffect(IdleEffect)
        }
    }


    /**
     * With onTransaction false it prints only when auto-print is enabled in the user's
     * preferences; true always prints.
     */
    fun printReceipt(onTransaction: Boolean) {
        if (!userService.preferences.shouldAutoPrint() && !onTransaction) {
            return
        }

        // A sale receipt needs both a non-blank sale id on the transaction and a loaded
        // merchantSale; otherwise the transaction receipt is printed.
        if (transaction.saleId.isNotBlank()) {
            merchantSale?.let { sale ->
                receiptUtil.printReceipt(
                    merchantConfig = merchantServices.getMerchantConfig(),
                    isMerchantFromUS = merchantServices.usesDollar(),
                    sale = sale
                )
                // Returns so a sale receipt is never followed by a transaction receipt.
                return
            }
        }

        receiptUtil.printReceipt(
            merchantConfig = merchantServices.getMerchantConfig(),
            isMerchantFromUS = merchantServices.usesDollar(),
            transaction = transaction
        )
    }

    /**
     * Loads the taxes for the current mode, then rebuilds the amount row and the row list from
     * them and from totalAmount.
     */
    fun refreshTaxes() {

        when (isPosPayment) {
            true -> {

                // Re-read from the cart on every call, so the tip added below is applied to the
                // cart's total once per refresh and never stacked over earlier refreshes.
                merchantSale = salesCartService.currentSale

                taxes = merchantSale?.taxes ?: listOf()

                // A sale total of 2000 with a tip of 300 becomes 2300 in this copy; the cart's own
                // sale is not changed.
                tip?.let {
                    val sale = merchantSale!!
                    merchantSale = sale.copy(
                        summary = sale.summary.copy(
                            total = sale.summary.total.copy(
                                units = it.units + sale.summary.total.units
                            )
                        )
                    )
                }


                // The title sums the tax units and formats them in totalAmount's currency, so
                // taxes of 100 and 50 read as 150; with no taxes the no-tax title is used.
                rowState.value =
                    com.sybevex.core.ui.composables.payment.PaymentAmountRow(
                        if (merchantSale!!.taxes.isEmpty()) {
                            localisationService.noTaxAddedTitle
                        } else {
                            localisationService.totalTaxTitle.replaceAllPairs(
                                Pair(
                                    "{{amount}}",
                                    totalAmount.copy(
                                        units = merchantSale!!.taxes.sumOf { i -> i.amount.units }
                                    ).asUIText()
                                )
                            )
                        },
                        totalAmount.asUIText(),
                        { PaymentScreenViewModelAction(this, 0).invoke() }
                    )

                // POS payments show the sale summary rather than the simple breakdown.
                updateSummary(merchantSale!!)
            }

            false -> {

                val bundle = paymentBundle
                // API 33 and above use the BundleArguments helper, older versions the deprecated
                // getParcelableArrayList; filterIsInstance keeps only TaxDomainModel entries, and
                // a missing key leaves the tax list empty.
                val selected: List<TaxDomainModel>? = if (bundle.containsKey("SELECTED_TAX_OPTIONS")) {
                    @Suppress("DEPRECATION")
                    if (Build.VERSION.SDK_INT > 32)
                        BundleArguments.getSelectedTaxOptions(bundle)?.filterIsInstance<TaxDomainModel>() else
                        bundle.getParcelableArrayList<TaxDomainModel>("SELECTED_TAX_OPTIONS")?.filterIsInstance<TaxDomainModel>()
                } else {
                    null
                }
                taxes = selected ?: listOf()

                // Same title rule as the POS branch, but summed over the bundle's taxes, with a
                // different click callback.
                rowState.value =
                    com.sybevex.core.ui.composables.payment.PaymentAmountRow(
                        if (taxes.isEmpty()) {
                            localisationService.noTaxAddedTitle
                        } else {
                            localisationService.totalTaxTitle.replaceAllPairs(
                                Pair(
                                    "{{amount}}",
                                    totalAmount.copy(
                                        units = taxes.sumOf { i -> i.amount.units }
                                    ).asUIText()
                                )
                            )
                        },
                        totalAmount.asUIText(),
                        { PaymentScreenViewModelAction(this, 5).invoke() }
                    )

                // The tip is passed as the second argument, which updateBreakdown lists as the
                // tips row.
                updateBreakdown(totalAmount, tip)
            }
        }

    }

    /**
     * Builds a fresh initial state with the effect as its action, so navigation and base state are
     * reset whenever an effect is posted.
     */
    fun postEffect(effect: g_2) {
        updateState(createInitialState().copy(action = effect))
    }

    /**
     * Null hides the status card.
     */
    fun setStatus(status: com.sybevex.core.ui.composables.payment.PaymentStatusData?) {
        statusState.value = status
    }

    /**
     * Shows tipping options built from the merchant's tipping config and the merchant currency.
     */
    fun showTippingOptions() {
        tippingVisible.value = true

        val tipping = merchantServices.getMerchantConfig().tipping

        // For Smart tipping with a threshold of 1000, a base of 1500 gets percentage options and a
        // base of exactly 1000 gets fixed amounts, because the test is strictly greater; unknown
        // types get neither.
        val (optionsSmart, optionsPercent) = when (tipping.tippingType) {
            TippingTypes.Smart -> {
                if (baseAmount.units > tipping.threshold) {
                    Pair(null, tipping.percentages)
                } else {
                    Pair(tipping.amounts, null)
                }
            }

            TippingTypes.Fixed -> Pair(tipping.amounts, null)

            TippingTypes.Percentages -> Pair(null, tipping.percentages)

            else -> Pair(null, null)
        }

        // Clears the button and status card so only the tipping options show.
        setCta(null)

        setStatus(null)

        // The charge label starts empty and is filled by updateTippingOptions just below.
        tippingOptionsState.value = TippingOptionsModel(
            uiRowType = UIRowType.Single,
            currencyCode = merchantServices.getCurrencyCode(),
            itemTitle = localisationService
                .paymentTippingOptionsTitle,
            chargeLabel = "",
            cancelLabel = localisationService
                .ctaCancel,
            amountOptions = optionsSmart,
            percentageOptions = optionsPercent,
            onDefaultOption = ViewModelCallbacks(this, 16),
            onOtherOption = { PaymentScreenViewModelAction(this, 2).invoke() },
            onCharge = { PaymentScreenViewModelAction(this, 3).invoke() },
            onCancel = { PaymentScreenViewModelAction(this, 4).invoke() },
        )

        updateTippingOptions()
    }

    /**
     * Puts the current totalAmount into the {{amount}} slot of the charge label; it does nothing
     * while no options model exists.
     */
    fun updateTippingOptions() {
        tippingOptionsState.value = tippingOptionsState.value?.let {
            it.copy(
                chargeLabel = localisationService
                    .paymentTippingOptionsCharge.replaceAllPairs(
                        Pair("{{amount}}", totalAmount.asUIText())
                    )
            )
        }
    }

    /**
     * Sets a secondary-type button first, then fills the payment-type-specific status.
     */
    fun showPaymentStatus() {
        setCta(
            ctaData = com.sybevex.core.ui.composables.payment.PaymentCTAData(
                itemTitle = localisationService.ctaDone,
                secondaryLabel = localisationService.ctaCancel,
                ctaType = CTAType.Secondary,
                onSecondaryClick = { PaymentScreenViewModelAction(this, 6).invoke() }
            )
        )


        // Only QR code and reader payments update the QR code or status; other payment types get
        // just the Cancel CTA set above.
        when(paymentType){
            PaymentType.QRCode -> {
                // The two-argument getString returns the default when the key is missing, so the
                // non-null assertion holds and a missing URL gives an empty string.
                qrCodeState.value =
                    com.sybevex.core.ui.composables.payment.PaymentQRData(
                        qrURL = paymentBundle.getString(
                            "url_key",
                            ""
                        )!!
                    )

                setStatus(
                    com.sybevex.core.ui.composables.payment.PaymentStatusData(
                        itemTitle = localisationService.awaitingConfirmationTitle,
                        message = localisationService.scanQRCodeSubtitle,
                        cardBg = StatusColors.awaiting,
                        progress = PaymentStatusUI.Processing,
                        // animation resource
                        lottieId = R.raw.in_process
                    )
                )
            }

            PaymentType.Terminal -> {
                // While the reader is connecting or not connected, only the preparing card is
                // shown and the connection status is collected; no payment intent is created on
                // this path.
                if (terminalService.connectionStatus.value is InProgress || !terminalService.isConnected()) {
                    setStatus(
                        com.sybevex.core.ui.composables.payment.PaymentStatusData(
                            itemTitle = localisationService.preparingTTPPaymentTitle,
                            message = localisationService.sendingToReaderSubtitle,
                            cardBg = StatusColors.inProgress,
                            progress = PaymentStatusUI.Started,
                            lottieId = R.raw.in_process
                        )
                    )
                    collectConnectionStatus()
                    return
                }

                collectPaymentProgress()

                // The intent carries the full total with tip, the tip units on their own, the
                // description and the current taxes.
                paymentService.createPaymentIntent(
                    totalAmount.units,
                    isPosPayment,
                    tip?.units,
                    descriptionState.value,
                    taxes
                )

                // A device that is a tap-to-pay device by either check shows the tap-to-pay
                // preparing card; all others show the sending-to-reader card.
                setStatus(
                    when (!terminalService.isTapToPay() && !DeviceFlags.isTapToPayDevice) {
                        true -> {
                            com.sybevex.core.ui.composables.payment.PaymentStatusData(
                                itemTitle = localisationService.sendingToReaderTitle,
                                message = localisationService.sendingToReaderSubtitle,
                                cardBg = StatusColors.inProgress,
                                progress = PaymentStatusUI.Started,
                                lottieId = R.raw.in_process
                            )
                        }

                        false -> {
                            com.sybevex.core.ui.composables.payment.PaymentStatusData(
                                itemTitle = localisationService.preparingTTPPaymentTitle,
                                message = localisationService.preparingTTPPaymentSubtitle,
                                cardBg = StatusColors.inProgress,
                                progress = PaymentStatusUI.Started,
                                lottieId = R.raw.in_process
                            )
                        }
                    }
                )
            }

            else -> {

            }
        }

    }

    /**
     * Replaces any button with a single primary done button.
     */
    fun showDoneCta() {
        setCta(
            ctaData = com.sybevex.core.ui.composables.payment.PaymentCTAData(
                itemTitle = localisationService.ctaDone,
                secondaryLabel = localisationService.ctaCancel,
                ctaType = CTAType.Primary,
                onPrimaryClick = { PaymentScreenViewModelAction(this, 7).invoke() }
            )
        )
    }

    /**
     * Null removes the button area.
     */
    fun setCta(ctaData: com.sybevex.core.ui.composables.payment.PaymentCTAData?) {
        ctaState.value = ctaData
    }


    /**
     * current is shown as the bold total and previous as the tips row; subtotal is baseAmount
     * minus exclusive taxes only, so a base of 1200 with a 200 exclusive and a 50 inclusive tax
     * gives a subtotal of 1000.
     */
    fun updateBreakdown(
        current: PriceDomainModel,
        previous: PriceDomainModel?
    ) {
        // Cleared first so repeated refreshes don't stack duplicate rows.
        rowItems.clear()

        rowItems.add(
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.reportBreakDownTitle,
                imageVector = Icons.Outlined.Info
            )
        )

        //region Sale Breakdown

        val options = listOf(
            UIRowOption.ShowEndSubtitle
        )

        val subtotal = baseAmount.copy(
            units = baseAmount.units - taxes.sumOf { if (it.inclusive) 0 else it.amount.units }
        ).asUIText()

        rowItems.add(
            StandardItemData(
                uiRowType = UIRowType.Between,
                itemTitle = localisationService.lineSubtotal,
                uiRowOptions = options,
                subtitleEnd = subtotal
            )
        )

        taxes.forEach {
            rowItems.add(
                StandardItemData(
                    uiRowType = UIRowType.Between,
                    itemTitle = it.toTaxNameString(),
                    uiRowOptions = options,
                    subtitleEnd = it.toTaxAmountString(
                        localisationService.lineInclusiveTag
                    )
                )
            )
        }

        // A null or zero tip adds no tips row.
        if (previous != null && previous.units > 0) {

            val amount = previous.asUIText()
            rowItems.add(
                StandardItemData(
                    uiRowType = UIRowType.Between,
                    itemTitle = localisationService.lineTips,
                    uiRowOptions = options,
                    subtitleEnd = amount
                )
            )
        }


        // The total row is always last and rendered with bold title and amount.
        rowItems.add(
            StandardItemData(
                uiRowType = UIRowType.Last,
                itemTitle = localisationService.lineTotal,
                uiRowOptions = listOf(
                    UIRowOption.ShowEndSubtitle,
                    UIRowOption.BoldTitle,
                    UIRowOption.BoldEndSubtitle
                ),
                subtitleEnd = current.asUIText()
            )
        )

        //endregion
    }

    /**
     * Lists a POS sale summary: subtotal, taxes, discounts, tip and total, then payments, tips
     * received, refunds and remaining when payments exist.
     */
    fun updateSummary(sale: MerchantSaleDomainModel) {

        rowItems.clear()
        val options = listOf(
            UIRowOption.ShowEndSubtitle
        )

        rowItems.add(
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.lineSummaryTitle,
                imageVector = Icons.Outlined.ShoppingBasket
            )
        )

        rowItems.add(
            StandardItemData(
                uiRowType = UIRowType.Between,
                itemTitle = localisationService.lineSubtotal,
                uiRowOptions = options,
                subtitleEnd = sale.summary.gross.asUIText(),
                imageVector = Icons.Outlined.ShoppingBasket
            )
        )

        // A positive tax total lists every tax; otherwise one taxes row shows the total as it is.
        val totalTaxes = sale.getTotalTaxes()

        if(totalTaxes.units > 0) {
            sale.taxes.forEach { tax ->
                rowItems.add(
                    StandardItemData(
                        uiRowType = UIRowType.Between,
                        itemTitle = tax.toTaxNameString(),
                        uiRowOptions = options,
                        subtitleEnd = tax.toTaxAmountString(
                            localisationService.lineInclusiveTag
                        )
                    )
                )
            }
        }else{
            rowItems.add(
                StandardItemData(
                    uiRowType = UIRowType.Between,
                    itemTitle = localisationService.posFormTaxesTitle,
                    uiRowOptions = options,
                    subtitleEnd = totalTaxes.asUIText()
                )
            )
        }


        // Any non-zero discount, positive or negative, gets a row.
        if(sale.summary.discounts.units != 0) {
            rowItems.add(
                StandardItemData(
                    uiRowType = UIRowType.Between,
                    itemTitle = localisationService.lineDiscounts,
                    uiRowOptions = options,
                    subtitleEnd = sale.summary.discounts.asUIText()
                )
            )
        }



        val optionsBold = listOf(
            UIRowOption.ShowEndSubtitle, UIRowOption.BoldTitle, UIRowOption.BoldEndSubtitle
        )

        // Uses the held tip, not the sale's own tip figure, so a tip chosen on this sheet shows
        // before it is paid.
        if((tip?.units ?: 0) > 0) {

            val amount = tip!!.asUIText()
            rowItems.add(
                StandardItemData(
                    uiRowType = UIRowType.Between,
                    itemTitle = localisationService.lineTips,
                    uiRowOptions = options,
                    subtitleEnd = amount
                )
            )
        }

        val payments = sale.getTotalPayments(false)

        // The total row ends the list only when no payments exist; with payments, more rows follow
        // and the remaining row ends it instead.
        val rowType = when (payments.units > 0) {
            true -> UIRowType.Between
            false -> UIRowType.Last
        }

        rowItems.add(
            StandardItemData(
                uiRowType = rowType,
                itemTitle = localisationService.lineTotal,
                uiRowOptions = optionsBold,
                subtitleEnd = sale.summary.total.asUIText()
            )
        )


        if (payments.units > 0) {
            rowItems.add(
                StandardItemData(
                    uiRowType = UIRowType.Between,
                    itemTitle = localisationService.linePaymentsReceived,
                    uiRowOptions = options,
                    subtitleEnd = payments.asUIText()
                )
            )


            // The tips received row comes from the sale summary, apart from the tip held here.
            if (sale.summary.tips.units > 0) {
                rowItems.add(
                    StandardItemData(
                        uiRowType = UIRowType.Between,
                        itemTitle = localisationService.lineTipsReceived,
                        uiRowOptions = options,
                        subtitleEnd = sale.summary.tips.asUIText()
                    )
                )
            }


            val refunds = sale.getTotalPayments(true)

            // Refunds are listed only when their total is negative.
            if (refunds.units < 0) {

                rowItems.add(
                    StandardItemData(
                        uiRowType = UIRowType.Between,
                        itemTitle = localisationService.lineRefundsMade,
                        uiRowOptions = options,
                        subtitleEnd = refunds.asUIText()
                    )
                )

            }

            // Closes the payments block with the outstanding amount in bold.
            rowItems.add(
                StandardItemData(
                    uiRowType = UIRowType.Last,
                    itemTitle = localisationService.lineRemaining,
                    uiRowOptions = optionsBold,
                    subtitleEnd = sale.summary.outstanding.asUIText()
                )
            )
        }

    }


    companion object {
        /**
         * Fills the completed layout from vm.transaction: status card with title and icon, receipt
         * section, button and cleared QR code, then posts the completed effect.
         */
        @JvmStatic
        fun showCompleted(
            vm: PaymentScreenViewModel
        ) {

            val localisationService = vm.localisationService

            var title = localisationService
                .paymentReceivedTitle

            // The tip is cleared so later refreshes and breakdowns no longer add it.
            vm.tip = null

            val icon: Int

            // A non-zero tip on the transaction switches to the tipping title with the tip in
            // {{value}}, shows the transaction total in the amount row and picks the thumbs-up
            // icon; otherwise the pay-hand icon is used.
            if (vm.transaction.tip.units != 0) {

                title = localisationService
                    .tippingReceivedTitle
                    .replaceAllPairs(
                        Pair("{{value}}", vm.transaction.tip.asUIText())
                    )

                // Only an existing row is updated; a null row stays null.
                vm.rowState.value = vm.rowState.value?.let {
                    it.copy(amount = vm.transaction.total.asUIText())
                }

                // POS sales keep their summary rows; only non-POS payments rebuild the breakdown
                // with the paid total and tip.
                if (!vm.isPosPayment) {
                    vm.updateBreakdown(vm.transaction.total, vm.transaction.tip)
                }

                icon = R.drawable.thumb_up
            } else {
                icon = R.drawable.pay_hand
            }

            vm.setStatus(
                com.sybevex.core.ui.composables.payment.PaymentStatusData(
                    itemTitle = title,
                    message = localisationService.paymentReceivedSubtitle,
                    cardBg = StatusColors.completed,
                    progress = PaymentStatusUI.Completed,
                    drawableId = icon
                )
            )

            // Each receipt choice from this section is passed to a CashPaymentDispatcher built
            // with the view model and 22.
            vm.receiptCtaState.value =
                com.sybevex.core.ui.composables.payment.ReceiptSectionData(
                    itemTitle = localisationService.paymentNeedReceiptCTA,
                    emailTitle = localisationService.ctaReceiptEmail,
                    textTitle = localisationService.ctaReceiptText,
                    printTitle = localisationService.ctaReceiptPrint,
                    onClick = { CashPaymentDispatcher(vm, 22)(it) }
                )

            // Offer instant payouts only when the stored reminder date allows it
            val isDue = vm.userService.preferences.getPaidInstantlyCtaDate()?.let {
                // The date is stored in seconds, as an Int holds them; due once more than
                // 2_592_000 seconds (30 days) have passed since it. No stored date leaves isDue null.
                Calendar.getInstance().timeInMillis / 1000 - it > 2_592_000L
            }

            // The instant-payout pair is offered only to the account owner, when the reminder is
            // due and the merchant is not already instant; a missing stored date leaves isDue null
            // and fails this test.
            if (vm.teamsService.isAccountOwner() && isDue == true && !vm.merchantServices.getMerchant().isInstant) {
                vm.setCta(
                    ctaData = com.sybevex.core.ui.composables.payment.PaymentCTAData(
                        imageVector = instantPayoutIcon(),
                        primaryBgColor = StatusColors.instant,
                        itemTitle = localisationService.paymentSuccessGetInstant,
                        secondaryLabel = localisationService.ctaDone,
                        ctaType = CTAType.Both,
                        onPrimaryClick = { PaymentScreenViewModelAction(vm, 8).invoke() },
                        onSecondaryClick = { PaymentScreenViewModelAction(vm, 1).invoke() }
                    )
                )

                // Storing the current time in seconds starts the waiting period again, so the
                // offer is not repeated on the next payment.
                vm.userService.preferences.setPaidInstantlyCtaDateSeen(
                    (Calendar.getInstance().timeInMillis / 1000).toInt()
                )
            } else {
                vm.showDoneCta()
            }

            // The QR code is removed once the payment has completed.
            vm.qrCodeState.value = null


            // Posted after all state holders are set, so the effect is seen with the completed
            // layout already in place.
            vm.postEffect(
                PaymentCompletedEffect
            )


        }

        @JvmStatic
        fun createInitialState() = PaymentScreenState(
            IdleEffect,
            NoNavigation,
            BaseState()
        )
    }
}
