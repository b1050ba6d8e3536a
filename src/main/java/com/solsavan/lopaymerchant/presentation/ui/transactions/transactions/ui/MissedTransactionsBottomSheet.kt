/*
 * Shows the merchant's missed transactions as a paged list inside a bottom sheet and reacts to the
 * view model's states. Each composition configures the sheet, collects the view model's paging
 * flow into `transactions` and lays out a header over the list. After a state whose action is
 * OpenDateFilter, the list reloads. Before each state, NavigateToTransactionInfo opens the
 * transaction's details in TransactionsActivity as a new task, and NavigateBack closes the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics.events.NoScreen
import app.event.Action
import app.transactions.events.MissedTransactionsState
import app.transactions.events.NavigateToTransactionInfo
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addPagingItems
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder
import missedtransactions.NavigateBack
import missedtransactions.OpenDateFilter

/**
 * The paged list of the merchant's missed transactions; a tapped row opens its transaction in
 * TransactionsActivity.
 */
@AndroidEntryPoint
class MissedTransactionsBottomSheet :
    Hilt_MissedTransactionsBottomSheet<MissedTransactionsState, Action, MissedTransactionsViewModel>() {

    /** The view model's lazy, which the sheet's Java callbacks read. */
    val viewModelLazy = viewModels<MissedTransactionsViewModel>()
    /**
     * Delegating to `viewModelLazy` makes both members resolve to the same view model instance.
     */
    override val viewModel: MissedTransactionsViewModel by viewModelLazy

    /** The list's rows; set on each composition, so only read after MainContent has run. */
    lateinit var transactions: LazyPagingItems<UiItem>

    override val analyticsScreen: EventType get() = NoScreen

    @Composable
    override fun MainContent(state: MissedTransactionsState) {
        // Runs on every composition, not only the first.
        configureBottomSheet()
        // The paging items are collected again on every composition, so `transactions` always
        // points at the current composition's items.
        transactions = viewModel.pagedTransactions.collectAsLazyPagingItems()
        Column(Modifier.fillMaxWidth()) {
            // The close button dismisses with state loss allowed, so it still works after the
            // fragment's state has been saved.
            BottomSheetHeader(
                title = localisationService.allActivityTitle(localisationService),
                onClose = { dismissAllowingStateLoss() }
            )
            LazyColumn(Modifier.fillMaxWidth()) { addPagingItems(transactions) }
        }
    }

    override fun onAfterStateChange(state: MissedTransactionsState) {
        // A new date range replaces the request, so the list loads again from it.
        if (state.action == OpenDateFilter) transactions.refresh()
    }

    override fun onBeforeStateChange(viewModelState: MissedTransactionsState) {
        when (val navigation = viewModelState.navigation) {
            is NavigateToTransactionInfo -> {
                // The activity receives the transaction id and the navigation action to start
                // from.
                val bundle = BundleBuilder.of(
                    "selected_transaction" to navigation.id,
                    "start_destination_id" to R.id.action_global_transactionInfoFragment
                )
                // Started as a new task; the sheet is not dismissed on this path.
                UiExtensions.startActivityNewTask(requireActivity(), TransactionsActivity::class.java, bundle = bundle)
            }
            NavigateBack -> dismissAllowingStateLoss()
            else -> Unit
        }
    }
}
