/*
 * Runs a cash payment screen: it holds the sale total and the cash tendered so far, and exposes
 * Compose state for the title, the tendered amount, the change text and whether the payment can go
 * ahead. A ParseBundle event has to come first, because it loads the amount, description, POS flag
 * and taxes that every later step reads. Digit and clear events change the tendered price, and
 * each one recomputes the texts through updateAmounts. The first action posts a cash transaction
 * whose result goes to CashPaymentCollector. Receipt choices either navigate or print, and every
 * dialog or navigation is emitted on a fresh state from createInitialState.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel

import app.login.ActionBase
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import cashpayment.CartNotEmptyDialog
import cashpayment.CashAmountDialog
import app.payment.flow.CashPaymentFirstAction
import app.payment.flow.CashPaymentSecondAction
import app.payment.flow.CashPaymentState
import app.payment.flow.CashPaymentThirdAction
import app.payment.flow.EnterDigit
import cashpayment.NoEffect
import com.solsavan.core.enums.ReceiptType
import app.passcode.actions.NoNavigation.INSTANCE as NoNavigation
import app.payment.flow.ParseBundle
import app.payment.flow.ReceiptSelection
import app.payment.flow.ToEmailReceipt
import app.payment.flow.ToTextReceipt
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.TransactionTypes
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SaleParam
import com.domain.data.params.StickerParams
import com.domain.data.params.TransactionsParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.useCase.GetSaleInfoUseCase
import com.domain.domain.useCase.PostCashTransactionUseCase
import com.domain.domain.useCase.PrepareDevicePaymentUseCase
import com.domain.printing.ReceiptUtil
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.holder.AuthAction
import app.report.DigitInput

@HiltViewModel
class CashPaymentViewModel @Inject constructor(
    private val priceUtils: DigitInput,
    private val userService: DeviceDataStore,
    private val receiptUtil: ReceiptUtil,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    private val salesCartService: SalesCartService,
    private val getSaleInfoUseCase: GetSaleInfoUseCase,
    val localisationService: LocalisationService,
    private val postCashTransactionUseCase: PostCashTransactionUseCase,
    private val prepareDevicePaymentUseCase: PrepareDevicePaymentUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<CashPaymentState,ActionBase>() {
    /**
     * Filled from the cart service only for POS payments, and read by printReceipt when it prints
     * a POS receipt.
     */
    var merchantSale: MerchantSaleDomainModel? = null
    /**
     * Receipt selection and non-POS printing read this property, so it has to be assigned first;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var transaction: TransactionDomainModel
    var isPosPayment = false
    val title = mutableStateOf(localisationService.paymentCashTitle)
    val amountText = mutableStateOf("")
    val changeText = mutableStateOf("")
    val isPrinting = mutableStateOf(false)
    val pendingItems = mutableStateListOf<Any>()
    var totalPrice = PriceDomainModel(merchantServices.getCurrencyCode2())
    private var tenderedPrice = PriceDomainModel(merchantServices.getCurrencyCode2())
    private val selectedTaxes = mutableListOf<TaxDomainModel>()
    private var description = ""

    init {
        // Runs as soon as the view model is created, without a loading state; the prepare-device
        // result goes to CashPaymentCollector with 2.
        triggerActionWithoutLoading(dispatcher) {
            val body = StickerParams.PrepareDevice(merchantServices.getMerchantId())
            prepareDevicePaymentUseCase(body, DispatcherProvider, CashPaymentCollector(this, 2))
        }
    }
    override fun initialState(): CashPaymentState {
        return createInitialState()
    }

    override fun loadingState(): CashPaymentState {
        // Same as the initial state, except that its base state is switched to loading.
        return createInitialState().copy(baseState = createInitialState().baseState.loading())
    }

    override fun idleState(): CashPaymentState {
        return createInitialState().copy(baseState = BaseState(NoError, false, true))
    }

    fun showDialog(type: AuthAction){
        // The dialog goes on a fresh initial state, so any pending navigation is dropped.
        emitClearingState(createInitialState().copy(action = type))
    }

    fun onEvent(event: ActionBase) {
        when(event){
            is ParseBundle -> {
                val arguments = event.bundle
                // If a key is missing, the value falls back to an empty description, a non-POS
                // payment or a total of zero units.
                description = arguments.getString("transaction_description", "")
                isPosPayment = arguments.getBoolean("is_pos_payment", false)
                totalPrice = totalPrice.copy(
                    units = arguments.getInt(
                        "transaction_amount",
                        0
                    )
                )
                // The list is cleared first, so parsing a bundle again replaces the taxes instead
                // of adding duplicates.
                selectedTaxes.apply {
                    clear()

                    val taxes = if (arguments.containsKey("SELECTED_TAX_OPTIONS")) {
                        @Suppress("DEPRECATION")
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            BundleArguments.getSelectedTaxOptions(
                                arguments
                            )?.filterIsInstance<TaxDomainModel>()
                        } else {
                            arguments.getParcelableArrayList<Parcelable>(
                                "SELECTED_TAX_OPTIONS"
                            )?.filterIsInstance<TaxDomainModel>()
                        }
                    } else {
                        null
                    }

                    addAll(taxes ?: listOf())
                }
                if (isPosPayment) merchantSale = salesCartService.sale
                // For example, a total of 500 units gives the cash title followed by ": " and that
                // price formatted by asUIText.
                title.value = localisationService.paymentCashTitle + ": " + totalPrice.asUIText()
                updateAmounts()
            }
            CashPaymentFirstAction -> {
                // The payment is posted only when pendingItems is empty; otherwise the
                // cart-not-empty dialog is shown. If the merchant config has no tender type named
                // with the CASH key, the loading action runs but nothing is posted.
                if (pendingItems.isEmpty()) triggerActionWithLoading(dispatcher) {
                    val cashType =
                        merchantServices.getMerchantConfig().tenderTypes.find { it.name == TransactionTypes.CASH.key }
                    if (cashType != null) {
                        val body = requestBodyUtils.getCashTransactionBody(
                            amount = totalPrice,
                            tenderTypeId = cashType.id,
                            description = description,
                            saleId = if (isPosPayment) salesCartService.getSaleId() else "",
                            taxes = selectedTaxes
                        )
                        val transactionParam = TransactionsParam.CashTransaction(
                            merchantId = merchantServices.getMerchantId(),
                            requestBody = body
                        )
                        // The post result is handled by CashPaymentCollector with 0.
                        postCashTransactionUseCase(transactionParam, DispatcherProvider, CashPaymentCollector(this, 0))
                    }
                } else showDialog(CartNotEmptyDialog)
            }
            CashPaymentSecondAction -> showDialog(CashAmountDialog)
            CashPaymentThirdAction -> {
                // Clearing sets the tendered cash back to zero and recomputes the texts, so the
                // change text goes back to the tendered title.
                tenderedPrice = tenderedPrice.copy(units = 0)
                updateAmounts()
            }
            is EnterDigit -> {
                tenderedPrice = tenderedPrice.copy(
                    units = priceUtils.computeEnteredNumber(tenderedPrice.units, event.digit)
                )
                updateAmounts()
            }
            is ReceiptSelection -> {
                when(event.type){
                    // Email and text receipts navigate with the transaction id on a fresh state.
                    ReceiptType.Email -> emitClearingState(createInitialState().copy(navigation = ToEmailReceipt(transactionId = transaction.id)))
                    ReceiptType.Text -> emitClearingState(createInitialState().copy(navigation = ToTextReceipt(transactionId = transaction.id)))
                    ReceiptType.Print -> {
                        // Print ignores the auto-print setting, then watches printer status in a
                        // new action. Each status emission goes to PrinterStatusCollector, and
                        // every Print choice starts another collection.
                        printReceipt(true)
                        triggerActionWithoutLoading(dispatcher) {
                            receiptUtil.printerStatus.collect(PrinterStatusCollector(this))
                        }
                    }
                }
            }
        }
    }

    /** The receipt rows, as the sheet's list reads them. */
    val rowItems: List<UiItem> get() = pendingItems.filterIsInstance<UiItem>()

    /** The sheet's cash entry: each key is an entered digit; done and the button take the payment. */
    fun onCashReceivedChanged(digit: String) = onEvent(EnterDigit(digit))
    fun onCashReceivedDone() = onEvent(CashPaymentFirstAction)
    fun onPrintReceipt() = onEvent(CashPaymentFirstAction)

    fun printReceipt(force: Boolean) {
        // The receipt prints when auto-print is on or force is true; otherwise only the cash
        // drawer is opened. For a POS payment with no merchantSale, nothing is printed at all.
        if (userService.deviceStorage.shouldAutoPrint() || force) {
            if (isPosPayment) {
                merchantSale?.let {
                    receiptUtil.printReceipt(
                        isMerchantFromUS = merchantServices.isUsMerchant(),
                        sale = it,
                        merchantConfig = merchantServices.getMerchantConfig(),
                        transactionType = TransactionTypes.CASH
                    )
                }
            } else receiptUtil.printReceipt(transaction = transaction,
                merchantConfig = merchantServices.getMerchantConfig(),
                isMerchantFromUS = merchantServices.isUsMerchant(),
                transactionType = TransactionTypes.CASH
            )
        } else receiptUtil.openCashDrawer()
    }

    fun fetchCartRemote() {
        // Looks up the sale by the cart's sale id for this merchant; the result goes to
        // CashPaymentCollector with 1.
        triggerActionWithoutLoading(dispatcher) {
            getSaleInfoUseCase(
                SaleParam.GetSaleParam(
                    saleId = salesCartService.getSaleId(),
                    merchantId = merchantServices.getMerchantId()
                ),
                DispatcherProvider,
                CashPaymentCollector(this, 1)
            )
        }
    }

    private fun updateAmounts() {
        amountText.value = tenderedPrice.asUIText()
        // POS payments can always be confirmed; otherwise the tendered cash has to cover the total
        isPrinting.value = tenderedPrice.units >= totalPrice.units || isPosPayment
        // Tendering 700 against 500 gives the change title with {{amount}} replaced by 200 units.
        // When the tendered cash is equal or less, the tendered title is shown instead.
        changeText.value = if (tenderedPrice.units > totalPrice.units) {
            localisationService.saleCashChangeTitle
                .replaceAllPairs(("{{amount}}" to PriceDomainModel(
                    merchantServices.getCurrencyCode2(),
                    units = tenderedPrice.units - totalPrice.units
                ).asUIText()))
        } else localisationService.saleCashTenderedTitle
    }

    companion object{
        /**
         * The base for every emitted state: no effect, no navigation and a default BaseState.
         */
        fun createInitialState() = CashPaymentState(NoEffect, NoNavigation, BaseState())
    }
}
