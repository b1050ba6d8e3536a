/*
 * Backs a cash advance detail screen. A SetCashAdvanceDetail event stores the advance, appends its
 * breakdown rows to a snapshot list, sets whether any repayment has been made, and adds the
 * advance id to the repayment query. A paged flow builds its paging source from that query, maps
 * each repayment to a list row and inserts a day header wherever the day tag changes. Row clicks
 * and other events become emitted states that carry a URL action or a navigation target.
 * Construction also starts collecting socket events for this view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SocketService
import com.domain.data.local.LocalisationService
import com.domain.data.params.TransactionsParam
import com.domain.domain.model.capital.CashAdvanceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.transactions.transactionDay
import com.domain.network.api.TransactionsApi

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import app.ui.action.BaseScreenState
import app.details.DetailState
import app.details.IdleContent
import app.details.NoNavigation
import app.details.OpenUrlAction
import app.details.RetryRequest
import app.details.SetCashAdvanceDetail
import app.details.ToTransactionDetail
import app.details.TransactionItemClicked
import app.error.NoError
import app.report.DateUtils
import app.theme.ColorPalette
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

@HiltViewModel
class DetailViewModel @Inject constructor(
    val transactionsApi: TransactionsApi,
    merchantServices: MerchantServices,
    private val socketService: SocketService,
    private val dateTimeUtils: DateUtils,
    val localisationService: LocalisationService,
    dispatcher: CoroutineDispatcher

) : BaseViewModel<DetailState, BaseScreenState>() {

    /**
     * Filled only by SetCashAdvanceDetail through addAll, so each such event appends a full set of
     * rows after any already present; nothing in this class clears the list.
     */
    val rows: SnapshotStateList<UiItem> = mutableStateListOf()

    /**
     * Set by SetCashAdvanceDetail; reading it before that event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detail: CashAdvanceDomainModel


    /**
     * The query is limited to working capital repayments for this merchant. cashAdvanceId is
     * added once the detail arrives.
     */
    var transactionsParam: TransactionsParam.GetTransactionsList = TransactionsParam.GetTransactionsList(
        merchantId = merchantServices.merchantId,
        fetchAdvanceRepayment = true
    )


    /**
     * Becomes true when the detail's totalRepaid has more than zero units; it is never set back to
     * false here.
     */
    val hasRepaid: MutableState<Boolean> = mutableStateOf(false)

    /** [rows] and [hasRepaid] under the names the detail list's content reads them by. */
    val detailItems get() = rows
    val showTransactions get() = hasRepaid


    /**
     * Every state below starts from this one, so building any of them resets action to IdleContent
     * and navigation to NoNavigation.
     */
    private fun defaultState() = DetailState(action = IdleContent, navigation = NoNavigation, baseState = BaseState())

    override fun initialState(): DetailState {
        return defaultState()
    }

    /**
     * Same as the default apart from a loading BaseState, so any pending action or navigation is
     * dropped.
     */
    override fun loadingState(): DetailState {
        return defaultState().copy(baseState = BaseState.loading())
    }

    /**
     * Keeps the default action and navigation, and swaps in a BaseState built from NoError and two
     * flags.
     */
    override fun idleState(): DetailState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }


    fun onEvent(event: BaseScreenState) {

        when (event) {

            // Handled the same way as a click on the terms row: it emits an OpenUrlAction for the
            // cash advance terms URL and clears navigation.
            RetryRequest -> {
                emitState(
                    currentState.copy(
                        action = OpenUrlAction(localisationService.urlCashAdvanceTnC),
                        navigation = NoNavigation
                    )
                )
            }

            is SetCashAdvanceDetail -> {
                // Stored before the rows are built, since every row below reads from it.
                detail = event.detail

                // Rows appear in this order: a header, the status, the request date, the amount,
                // the payback percentage, the fee, the starting balance, the repayments received
                // and the remaining balance, then an actionable terms row. The remaining balance
                // is a copy of cashAdvanced whose units are startingBalance minus totalRepaid, so
                // it keeps cashAdvanced's other fields. For example, a starting balance of 1100
                // units with 300 units repaid shows 800 units. Tapping the terms row emits an
                // OpenUrlAction and leaves navigation unset.
                val detailRows = listOf(
                    HeaderItemModel(
                        title = localisationService.applicationBreakdownTitle,
                        type = UIRowType.Header,
                        icon = Icons.Outlined.Info
                    ),
                    StandardItemData(
                        itemTitle = localisationService.applicationStatusTitle,
                        itemTag = localisationService.applicationStatusTitle,
                        subtitleEnd = detail.status.name,
                        uiRowOptions = listOf(
                            UIRowOption.ShowEndSubtitle, UIRowOption.BoldEndSubtitle
                        ),
                        uiRowType = UIRowType.Between
                    ),
                    StandardItemData(
                        itemTitle = localisationService.dateRequestedTitle,
                        subtitleEnd = dateTimeUtils.reformatDateAlwaysDst(detail.createdAt, "d MMM yyyy 'at' HH:mm"),
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        uiRowType = UIRowType.Between
                    ),
                    StandardItemData(
                        itemTitle = localisationService.advanceLineCapitalAmount,
                        subtitleEnd = detail.cashAdvanced.asUIText(),
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        uiRowType = UIRowType.Between
                    ),
                    StandardItemData(
                        itemTitle = localisationService.advanceLinePayback,
                        subtitleEnd = "${detail.payBackPercentage}%",
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        uiRowType = UIRowType.Between
                    ),
                    StandardItemData(
                        itemTitle = localisationService.advanceLineFeeApplied,
                        subtitleEnd = detail.fee.asUIText(),
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        uiRowType = UIRowType.Between
                    ),
                    StandardItemData(
                        itemTitle = localisationService.startingBalanceTitle,
                        subtitleEnd = detail.startingBalance.asUIText(),
                        uiRowOptions = listOf(
                            UIRowOption.ShowEndSubtitle,
                            UIRowOption.BoldEndSubtitle,
                            UIRowOption.BoldTitle
                        ),
                        uiRowType = UIRowType.Between
                    ),
                    StandardItemData(
                        itemTitle = localisationService.paybackReceivedTitle,
                        subtitleEnd = detail.totalRepaid.asUIText(true),
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        uiRowType = UIRowType.Between
                    ),
                    StandardItemData(
                        itemTitle = localisationService.remainingBalanceTitle,
                        subtitleEnd = detail.cashAdvanced.copy(units = (detail.startingBalance.units - detail.totalRepaid.units))
                            .asUIText(),
                        uiRowOptions = listOf(
                            UIRowOption.ShowEndSubtitle,
                            UIRowOption.BoldEndSubtitle,
                            UIRowOption.BoldTitle
                        ),
                        uiRowType = UIRowType.Last
                    ),
                    StandardItemData(
                        itemTitle = localisationService.cashAdvanceTnCTitle,
                        imageVector = Icons.Outlined.Description,
                        imageColor = ColorPalette.tertiaryContainer,
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.TopPadding,
                            UIRowOption.IsActionable
                        ),
                        uiRowType = UIRowType.Single,
                        onClick = {
                            emitState(
                                currentState.copy(
                                    action = OpenUrlAction(localisationService.urlCashAdvanceTnC),
                                    navigation = NoNavigation
                                )
                            )
                        },
                    )
                )

                // Appends rather than replaces, so the list grows if the event arrives more than
                // once.
                rows.addAll(detailRows)

                // For example, 0 repaid units gives false and 1 unit gives true.
                hasRepaid.value = detail.totalRepaid.units > 0

                // The copy keeps merchantId and fetchAdvanceRepayment. The pager reads this
                // property only when it creates a paging source, so a source created before this
                // line runs queries without the id until the pager makes a new source.
                transactionsParam = transactionsParam.copy(
                    cashAdvanceId = detail.id
                )
            }

            is TransactionItemClicked -> {
                // Built from defaultState rather than currentState, so the action returns to
                // IdleContent while navigation targets the clicked transaction's id.
                emitClearingState(defaultState().copy(navigation = ToTransactionDetail(event.transaction.id)))
            }

        }
    }

    /**
     * The page size is 20. Each paging source receives the transactionsParam value current at the
     * time it is created. Its loader calls getRepaymentsList with the params' cashAdvanceId and
     * the page to load. The result is cached in viewModelScope, so collectors share the loaded
     * pages.
     */
    val transactionsFlow: Flow<PagingData<UiItem>> = Pager(
        config = PagingConfig(pageSize = "20".toInt()),
        pagingSourceFactory = {
            CashAdvanceTransactionsPagingSource(
                transactionsParam,
                dateTimeUtils
            ) { page, params ->
                transactionsApi.getRepaymentsList(params.cashAdvanceId, page)
            }
        }
    ).flow.map { pagingData ->
        pagingData.map { model ->
            with(model) {
                // subtitleEnd is the repayment amount, or an empty string when the transaction has
                // no workingCapitalRepayment. itemTag holds the transaction's day, which the
                // separator logic below compares.
                StandardItemData(
                    itemTitle = "Card reader | ${total.asUIText()}",
                    subtitleEnd = workingCapitalRepayment?.amount?.asUIText(true) ?: "",
                    itemSubtitle = dateTimeUtils.reformatDateAlwaysDst(createdAt, "d MMM yyyy 'at' HH:mm"),
                    itemTag = transactionDay,
                    uiRowType = UIRowType.None,
                    uiRowOptions = rowOptions,
                    imageColor = ColorPalette.primaryTone,
                    imageVector = Icons.Outlined.CreditCard,
                    onClick = {
                        onEvent(TransactionItemClicked(model))
                    }
                )
            }

        }.insertSeparators<StandardItemData, UiItem> { before, after ->
            // A day header goes above the first transaction of each day
            when {
                // A header always goes before the first loaded item.
                before == null && after != null -> {
                    HeaderItemModel(title = after.itemTag, type = UIRowType.Header)
                }

                // For example, tags A, A, B give headers before the first and third items. At the
                // end of the list after is null and no separator is added.
                after != null && before?.itemTag != after.itemTag -> {
                    HeaderItemModel(title = after.itemTag, type = UIRowType.Header)
                }

                else -> null

            }
        }
    }.cachedIn(viewModelScope)


    /**
     * This property is initialised after transactionsFlow, but it is read only inside the mapping
     * lambda. That lambda runs when pages load, which happens after construction has finished.
     */
    private val rowOptions =
        listOf(
            UIRowOption.ShowImage,
            UIRowOption.ShowSubtitle,
            UIRowOption.IsActionable,
            UIRowOption.ShowEndSubtitle
        )

    /**
     * Runs at construction without emitting a loading state, and uses the injected dispatcher.
     */
    init {
        triggerActionWithoutLoading(dispatcher) {
            // Each event from the socket service's shared flow is passed to a
            // WorkingCapitalStatusCollector that holds this view model.
            socketService.sharedEventFlow.collect(WorkingCapitalStatusCollector(this@DetailViewModel))
        }
    }

}
