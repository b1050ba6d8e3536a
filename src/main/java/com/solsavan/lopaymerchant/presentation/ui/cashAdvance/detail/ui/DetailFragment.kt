/*
 * Shows the detail of one cash advance as a Compose list and reacts to the navigation and action
 * state from DetailViewModel. MainContent hands the cash advance from the fragment arguments to
 * the view model once, then clears the arguments. Paged transactions are collected only when the
 * view model reports the advance as repaid. DetailContent then gets either those items or null.
 * onBeforeStateChange turns navigation state into leaving the host activity or opening
 * TransactionsActivity. The action state opens a URL in the browser or retries paging.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics.events.CapitalApplicationDetail
import app.details.IdleContent
import app.details.NoNavigation
import app.details.OpenUrlAction
import app.details.SetCashAdvanceDetail
import app.details.ToTransactionDetail
import app.details.DetailState
import app.theme.AppLocals
import app.ui.action.BaseScreenState
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.CashAdvanceActivity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel.DetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.capital.CashAdvanceDomainModel
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder

@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment<DetailState, BaseScreenState, DetailViewModel>() {

    override val viewModel by viewModels<DetailViewModel>()
    /**
     * This stays null until a composition sees hasRepaid as true, so the transactions getter
     * throws NullPointerException if it is read earlier.
     */
    private var pagingItems: LazyPagingItems<*>? = null

    /** The paged transactions, as the composed detail list reads them. */
    val transactions: LazyPagingItems<*> get() = pagingItems!!

    /**
     * Catch user state when navigation requested
     */
    override fun onBeforeStateChange(viewModelState: DetailState) {
        when (val nav = viewModelState.navigation) {
            NoNavigation.Idle -> {}
            NoNavigation.Back -> {
                //Back navigation action requested
                CardUiHelpers.exitFragmentActivity(fragment = this@DetailFragment)
            }
            //Navigation to one of destinations
            is ToTransactionDetail -> {
                // start_destination_id uses the same key that CashAdvanceActivity reads to pick
                // its start destination, here pointing at cash_advance_nav_detail.
                val bundle = BundleBuilder.of(
                    "selected_transaction" to nav.id,
                    "start_destination_id" to R.id.cash_advance_nav_detail
                )
                UiExtensions.startActivityNewTask(
                    activity = requireActivity(),
                    target = TransactionsActivity::class.java,
                    bundle = bundle
                )
            }
        }
    }

    override val analyticsScreen: EventType get() = CapitalApplicationDetail.CAPITAL_APPLICATION_DETAIL

    @Composable
    override fun MainContent(state: DetailState) {
        //Pass the selected cash advance to the view model once, then drop the arguments
        arguments?.let { gotArguments ->
            val transactionSelected = if (gotArguments.containsKey("selected_transaction")) {
                // On API 33 and above the parcel is read through BundleArguments. Older versions
                // use the untyped getParcelable with a safe cast, which yields null for a value of
                // any other type.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    BundleArguments.getSelectedTransaction(gotArguments) as CashAdvanceDomainModel?
                } else {
                    gotArguments.getParcelable(
                        "selected_transaction"
                    ) as? CashAdvanceDomainModel
                }
            } else null
            transactionSelected?.let { safeTransaction ->
                viewModel.onEvent(SetCashAdvanceDetail(safeTransaction))
                // With the arguments cleared, the outer let is skipped on later recompositions, so
                // SetCashAdvanceDetail is sent once. When no cash advance was found, the arguments
                // stay in place.
                setArguments(null)
            }
        }
        // The cast needs the fragment to be hosted by CashAdvanceActivity and throws
        // ClassCastException otherwise. The title set here replaces the back-arrow title that the
        // activity set.
        val requestedNavigation = requireActivity() as CashAdvanceActivity
        //Set screen title
        requestedNavigation.binding.layoutToolbar.setTitleOnly(
            localisationService.yourApplicationTitle
        )
        //Only if overall repayment was done -> get transactions
        if (viewModel.hasRepaid.value) {
            // hasRepaid is read through value, so pagingItems is assigned only on a composition
            // where it is already true, and DetailContent gets null before that.
            pagingItems = viewModel.transactionsFlow.collectAsLazyPagingItems()
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = AppLocals.LocalDimens.current.defaultPadding,
            content = remember<LazyListScope.() -> Unit>(this) {
                { DetailContent(vm = viewModel, lazyPaging = pagingItems) }
            },
        )
        when (val action = state.action) {
            IdleContent.Idle -> {}
            is OpenUrlAction -> {
                // Keyed on state, this opens the URL once for each new state rather than on every
                // recomposition.
                LaunchedEffect(state) {
                    AppHelpers.openUrlInBrowser(
                        context = requireContext(),
                        url = action.url,
                        false
                    )
                }
            }
            // pagingItems is null when transactions were never collected, and in that case nothing
            // is retried.
            IdleContent.RetryPaging -> {
                //Retry click pressed for paging if some loading error occurs
                pagingItems?.retry()
            }
        }
    }
}
