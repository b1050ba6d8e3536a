/*
 * Backs the sale info screen: it fetches one sale for the current merchant, holds Compose state
 * for the loading flag, the closed flag and the built rows, and turns screen events into emitted
 * SaleInfoState values. Every UI entry point, onEvent or the named shortcuts, ends in handleEvent,
 * which dispatches on the event's type. Each emitted state is a fresh initialState with only an
 * action or a navigation target set. Reopen and receipt handling read the sale field as it stands,
 * and printing sends the printer status flow back through PrinterStatusCollector into showDialog.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.report.DateUtils
import app.error.NoError
import app.sale.actions.ConfirmReopenEvent
import app.sale.actions.FetchSale
import app.sale.actions.GetReceipt
import app.ui.dropdown.DropdownOptionsItem
import app.sale.actions.LoadEvent
import app.sale.actions.NavigateBack
import app.sale.actions.NavigateToTransactionInfo
import app.cards.events.NoAction.instance as NoAction
import app.cards.events.NoNavigation.instance as NoNavigation
import app.sale.actions.ReopenClickedEvent
import app.sale.actions.SaleInfoState
import app.sale.actions.SeeFullText
import app.sale.actions.ShowFullDesc
import app.sale.actions.ShowReopenConfirmation
import app.sale.actions.ToEmailReceipt
import app.sale.actions.TransactionItemClicked
import app.ui.action.BaseScreenState

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.base.UiItem
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SalesCartService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SaleParam
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.useCase.GetSaleInfoUseCase
import com.domain.printing.ReceiptUtil
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class SaleInfoViewModel @Inject constructor(
    private val receiptUtil: ReceiptUtil,
    val dateTimeUtils: DateUtils,
    val salesCartService: SalesCartService,
    val merchantServices: MerchantServices,
    private val getSaleInfoUseCase: GetSaleInfoUseCase,
    val localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<SaleInfoState, BaseScreenState>() {

    /**
     * Alias of rows; it is a getter, so it returns rows even though rows is declared further down.
     */
    val snapshotList get() = rows
    /**
     * Starts true and is set to false inside the fetch callback as soon as a result arrives,
     * whether the fetch succeeded or failed.
     */
    val loadingState = mutableStateOf(true)
    /**
     * Starts as a default-constructed model; reopen, email and print all use whatever value it
     * holds when they run.
     */
    var sale = MerchantSaleDomainModel()

    /** The rows the sale info collector builds, whether the sale is closed, and its date formatter. */
    val rows = SnapshotStateList<UiItem>()
    val closedState = mutableStateOf(false)
    /**
     * dateFormatter and saleItems are getters that return the same injected dateTimeUtils and the
     * same rows list.
     */
    val dateFormatter get() = dateTimeUtils
    val saleItems get() = rows

    /**
     * Builds a new state on each call; the other state builders and every emitted state start from
     * it, so action and navigation are reset to none.
     */
    override fun initialState() = SaleInfoState(action = NoAction, navigation = NoNavigation, baseState = BaseState())

    override fun loadingState(): SaleInfoState =
        initialState().copy(baseState = initialState().baseState.loading())

    override fun idleState(): SaleInfoState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Publishes the dialog as the state's action while navigation and base state return to their
     * initial values; PrinterStatusCollector also calls this.
     */
    fun showDialog(action: CardAction) {
        emitState(
            initialState().copy(
                action = action
            )
        )
    }

    fun onEvent(event: BaseScreenState) = handleEvent(event)

    /** The sale info screen's calls: back, the reopen button, its confirmation and the receipt options. */
    fun onBackPressed() = emitState(initialState().copy(navigation = NavigateBack))
    fun onPrimaryCTAClicked() = handleEvent(ReopenClickedEvent)
    fun reopenSale() = handleEvent(ConfirmReopenEvent)
    fun onReceiptOptionSelected(option: DropdownOptionsItem) = handleEvent(GetReceipt(option.optionTag))

    fun handleEvent(event: BaseScreenState) {
        when (event) {
            // Load events are accepted but change nothing.
            LoadEvent -> Unit
            is FetchSale -> {
                triggerActionWithLoading(dispatcher = dispatcher) {
                    // Runs inside the loading wrapper; the use case gets the event's sale id, the
                    // merchant id and the IO dispatcher.
                    getSaleInfoUseCase(
                        SaleParam.GetSaleParam(
                            event.saleId,
                            merchantServices.getMerchantId()
                        ),
                        DispatcherProvider.io
                    ) { result ->
                        loadingState.value = false
                        // The collector keeps the sale and builds the screen's rows from it.
                        ViewModelEventCollector(this@SaleInfoViewModel, 25).emit(result)
                    }
                }
            }
            is TransactionItemClicked -> {
                emitState(
                    initialState().copy(
                        navigation = NavigateToTransactionInfo(
                            event.transaction.id
                        )
                    )
                )
            }

            // If the cart service already holds a sale id, the user must confirm in the dialog
            // first, and confirming arrives here as ConfirmReopenEvent; with an empty id, the sale
            // is loaded into the cart at once and the screen navigates back.
            ReopenClickedEvent -> {
                if (salesCartService.getSaleId().isNotEmpty()) {
                    showDialog(
                        ShowReopenConfirmation(
                            localisationService.reopenAlertTitle,
                            localisationService.reopenAlertBody,
                            localisationService.ctaContinue,
                            localisationService.ctaCancel
                        )
                    )
                } else {
                    salesCartService.loadSale(sale)
                    emitState(initialState().copy(navigation = NavigateBack))
                }
            }
            // Same load and back navigation as the reopen path with no existing sale, done without
            // checking the cart's current sale id.
            ConfirmReopenEvent -> {
                salesCartService.loadSale(sale)
                emitState(initialState().copy(navigation = NavigateBack))
            }
            is SeeFullText -> {
                showDialog(
                    ShowFullDesc(
                        localisationService.cartDescItemTitle,
                        event.text
                    )
                )
            }
            is GetReceipt -> {
                // Only the Email and Print tags act; any other tag does nothing.
                when (event.type) {
                    "Email" -> {
                        // If the sale's id is null, no navigation is emitted, so the email option
                        // then does nothing.
                        sale.id?.let {
                            emitState(
                                initialState().copy(
                                    navigation = ToEmailReceipt(it)
                                )
                            )
                        }
                    }
                    "Print" -> {
                        receiptUtil.printReceipt(
                            isMerchantFromUS = merchantServices.isUsMerchant(),
                            sale = sale,
                            merchantConfig = merchantServices.getMerchantConfig()
                        )
                        // After the print starts, collects printerStatus in a coroutine without
                        // the loading state, so each status it emits can raise a dialog for as
                        // long as the flow keeps emitting.
                        triggerActionWithoutLoading(
                            dispatcher = dispatcher
                        ) {
                            receiptUtil.printerStatus
                                .collect(
                                    collector = PrinterStatusCollector(
                                        this@SaleInfoViewModel
                                    )
                                )
                        }
                    }
                }
            }
        }
    }
}
