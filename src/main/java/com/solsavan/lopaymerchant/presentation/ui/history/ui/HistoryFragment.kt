/*
 * Hosts the activity tab on the shared screen base. Each new state's navigation value is turned,
 * in onBeforeStateChange, into a new-task launch of the payouts or transactions activity.
 * MainContent draws the state as a LazyColumn built by SettingsListContent. On first composition,
 * it starts the view model's update collectors and refreshes the data.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import app.analytics.events.NoScreen
import app.cards.events.HistoryState
import app.event.Action
import app.cards.events.ToPayoutBreakdown
import app.cards.events.NavigateToActivities
import app.cards.events.NavigateToSales
import app.cards.events.NavigateToSalesInfo
import app.cards.events.NavigateToTransactionInfo
import app.theme.LocalDimens
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsListContent
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.presentation.ui.payouts.PayoutsActivity
import com.sybevex.core.ui.extensions.UiExtensions
import keyevent.BundleBuilder
import com.solsavan.lopaymerchant.presentation.ui.history.viewModel.HistoryViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint

/** The activity tab: the merchant's latest payouts, sales and activity, refreshed as they change. */
@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment<HistoryState, Action, HistoryViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so a new HistoryFragment instance gets its own view
     * model.
     */
    override val viewModel: HistoryViewModel by viewModels()

    override val analyticsScreen: EventType get() = NoScreen

    /**
     * Each launch passes a bundle of keys for the target activity. For example,
     * NavigateToTransactionInfo sends its transactionId as selected_transaction together with the
     * start destination, so TransactionsActivity opens on that transaction. A state with no
     * navigation, or another kind of navigation, starts nothing here.
     */
    override fun onBeforeStateChange(viewModelState: HistoryState) {
        // A payout row opens its breakdown in the payouts screen.
        when (val navigation = viewModelState.navigation) {
            is ToPayoutBreakdown -> UiExtensions.startActivityNewTask(
                requireActivity(), PayoutsActivity::class.java,
                bundle = BundleBuilder.of("SELECTED_ITEM" to navigation.payoutId)
            )
            // "See all" of the activity opens the activity feed; an activity with a payment opens that payment.
            is NavigateToActivities -> UiExtensions.startActivityNewTask(
                requireActivity(), TransactionsActivity::class.java,
                bundle = BundleBuilder.of("start_destination_id" to R.id.allTransactionsFragment)
            )
            is NavigateToTransactionInfo -> UiExtensions.startActivityNewTask(
                requireActivity(), TransactionsActivity::class.java,
                bundle = BundleBuilder.of(
                    "selected_transaction" to navigation.transactionId,
                    "start_destination_id" to R.id.action_global_transactionInfoFragment
                )
            )
            // "See all" of the sales opens the sale list; a sale opens its detail, as the sale list does.
            is NavigateToSales -> UiExtensions.startActivityNewTask(
                requireActivity(), TransactionsActivity::class.java,
                bundle = BundleBuilder.of("start_destination_id" to R.id.tabMerchant)
            )
            is NavigateToSalesInfo -> UiExtensions.startActivityNewTask(
                requireActivity(), TransactionsActivity::class.java,
                bundle = BundleBuilder.of("start_destination_id" to R.id.fragment_sale_detail, "selected_transaction" to navigation.saleId)
            )
            else -> Unit
        }
    }

    @Composable
    override fun MainContent(state: HistoryState) {
        // Keyed on Unit, the block runs once when MainContent enters composition and is cancelled
        // when it leaves; recomposition does not restart it.
        LaunchedEffect(Unit) {
            // The calls run one after another in the effect's coroutine, each starting once the
            // previous one returns, with refreshData last.
            viewModel.collectBroadcastUpdates()
            viewModel.collectMerchantUpdates()
            viewModel.collectPusherStatus()
            viewModel.collectPayoutUpdateStatus()
            viewModel.refreshData()
        }
        // The rows are built by SettingsListContent from this fragment, the current LocalDimens
        // spacing and the state, so a new state recomposes and rebuilds them.
        LazyColumn(content = SettingsListContent(this, true, LocalDimens.current, state))
    }
}
