/*
 * Backs a screen listing missed transactions: it pages transaction records from a paging source,
 * turns each into a tappable list row with a reformatted date subtitle, and exposes the rows as a
 * cached flow. Screen and row events enter through onEvent, which replaces the whole screen state
 * with a copy of the initial state carrying one navigation target or action. The paging source
 * built by the pager's factory is kept, so a retry can invalidate it and make the pager build a
 * new one. A date filter event rebuilds transactionsRequest from the merchant id and a formatted
 * start date.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.buildActivityRow
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ViewActionCallback
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.TransactionsParam
import com.domain.domain.model.transactions.TransactionLightDomainModel
import com.domain.mapper.transactions.asActivityDomainModel
import com.domain.network.api.TransactionsApi
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.solsavan.core.base.UiItem
import com.domain.data.remote.paginated.transactions.TransactionsLightPagingRDS
import com.sybevex.core.ui.extensions.insertDateSeparators
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils
import app.error.NoError
import app.event.Action as MissedTransactionsLeaf
import app.transactions.events.FetchMissedTransactions
import missedtransactions.Idle
import app.transactions.events.MissedTransactionsState
import missedtransactions.NavigateBack
import app.transactions.events.NavigateToTransactionInfo
import missedtransactions.NoNavigation
import missedtransactions.OpenDateFilter
import missedtransactions.RetryFetch
import app.transactions.events.TransactionSelected
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The merchant id comes from merchantServices both at construction and on every
 * FetchMissedTransactions event, so a changed id reaches the request only through one of those
 * rebuilds.
 */
@HiltViewModel
class MissedTransactionsViewModel @Inject constructor(
    val api: TransactionsApi,
    private val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService
) : BaseViewModel<MissedTransactionsState, MissedTransactionsLeaf>() {
    private val dateTime = Calendar.getInstance()
    /**
     * Public and mutable, it starts with only the merchant id; within this class it is only
     * reassigned, as a whole new instance, by FetchMissedTransactions.
     */
    var transactionsRequest: TransactionsParam.GetTransactionsList =
        TransactionsParam.GetTransactionsList(
            merchantId = merchantServices.getMerchantId()
        )

    /**
     * Null until the pager first calls its factory; each later factory call overwrites it, so from
     * then on it holds the newest source, which is the one RetryFetch invalidates.
     */
    private var pagingSource: TransactionsLightPagingRDS? = null

    /**
     * The same five options are passed to every row built in transformTransaction.
     */
    private val uiRowOptions = listOf(
        UIRowOption.ShowImage,
        UIRowOption.RoundImage,
        UIRowOption.IsActionable,
        UIRowOption.ShowSubtitle,
        UIRowOption.ShowEndSubtitle,
    )

    /**
     * Pages hold 20 items, and every item the source emits must be a TransactionLightDomainModel
     * or the cast below throws. cachedIn keeps the mapped pages in viewModelScope, so collecting
     * again after a configuration change reuses them instead of reloading.
     */
    val pagedTransactions: Flow<PagingData<UiItem>> = Pager(
        PagingConfig(
            pageSize = "20".toInt()
        ),
        pagingSourceFactory = {
            (ViewActionCallback(this, 14)() as TransactionsLightPagingRDS).also { pagingSource = it }
        }
    ).flow.map { pagingData ->
        pagingData.map<Any, UiItem> { event ->
            //return the transformed transaction
            transformTransaction(event as TransactionLightDomainModel)
        }.insertDateSeparators()
    }.cachedIn(viewModelScope)

    /**
     * Builds the standard activity row, then overrides its subtitle with createdAt reformatted as
     * day, short month name and four-digit year. A tap sends TransactionSelected with this
     * transaction's id back through onEvent, which emits the navigation state.
     */
    private fun transformTransaction(transactionDomainModel: TransactionLightDomainModel): StandardItemData {
        val transaction = transactionDomainModel.asActivityDomainModel()

        return buildActivityRow(
            activity = transaction,
            type = UIRowType.None,
            isInlineDate = false,
            dateTimeUtils = dateTimeUtils,
            options = uiRowOptions,
            localizationService = localisationService,
            onClick = {
                onEvent(TransactionSelected(transactionDomainModel.id))
            }
        ).copy(
            itemSubtitle = dateTimeUtils.reformatDateAlwaysDst(
                transactionDomainModel.createdAt, "d MMM yyyy"
            )
        )
    }

    override fun initialState() = MissedTransactionsState(
        action = Idle,
        navigation = NoNavigation,
        baseState = BaseState()
    )

    override fun loadingState() = initialState().copy(
        baseState = initialState().baseState.loading()
    )

    override fun idleState() = initialState().copy(
        baseState = BaseState(NoError, false, true)
    )

    /**
     * Each branch emits a state copied from initialState(), so any action or navigation set by the
     * previous emission is dropped; for example, a RetryFetch right after TransactionSelected
     * emits NoNavigation again.
     */
    fun onEvent(event: MissedTransactionsLeaf) {
        when (event) {
            is TransactionSelected -> {
                emitState(
                    initialState().copy(
                        navigation = NavigateToTransactionInfo(event.transactionId)
                    )
                )
            }

            RetryFetch -> {
                emitState(initialState())
                // Invalidating makes the pager call pagingSourceFactory again, which stores the
                // new source; before the first load pagingSource is null and the call is skipped.
                pagingSource?.invalidate()
            }

            is FetchMissedTransactions -> {
                val date = event.startOffset.time
                val formattedDate = DateUtils.formatIsoDate(date, true)

                // The whole request is replaced, so only merchantId and startDate are set and
                // every other field takes its default.
                transactionsRequest = TransactionsParam.GetTransactionsList(
                    merchantId = merchantServices.getMerchantId(),
                    startDate = formattedDate
                )
                // Only the action changes, to OpenDateFilter, and the pager is not invalidated in
                // this branch.
                emitState(
                    initialState().copy(
                        action = OpenDateFilter
                    )
                )
            }
        }
    }
}
