/*
 * Renders the working capital list from an AdvanceListState and turns the state's navigation value
 * into fragment actions. MainContent needs a CashAdvanceActivity host. It sets that activity's
 * toolbar title and fills a centred, horizontally padded lazy column with rows built by
 * LambdaDispatcher. Before each state change, onBeforeStateChange reads the navigation value:
 * NoNavigation does nothing, NavigateBack exits through CardUiHelpers, and ToDetail opens the
 * detail destination.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.analytics.events.CapitalList
import app.cashadvance2.AdvanceListState
import app.cashadvance2.ItemSelected
import app.cashadvance2.NavigateBack.INSTANCE as NavigateBack
import app.navigation3.NoNavigation.instance as NoNavigation
import app.cashadvance2.ToDetail
import app.theme.ButtonSpacing
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.CashAdvanceActivity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel.AdvanceListViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder

@AndroidEntryPoint
class AdvanceListFragment : Hilt_AdvanceListFragment<AdvanceListState, ItemSelected, AdvanceListViewModel>() {

    /**
     * The viewModels delegate scopes this view model to the fragment, so it survives configuration
     * changes but not the fragment's removal.
     */
    override val viewModel: AdvanceListViewModel by viewModels()

    /**
     * The toolbar title is set on every composition of this content, not just once per view
     * creation.
     */
    @Composable
    override fun MainContent(state: AdvanceListState) {
        // This throws unless the fragment is attached to a CashAdvanceActivity.
        val cashAdvanceActivity = requireActivity() as CashAdvanceActivity
        cashAdvanceActivity.binding.layoutToolbar.setTitleText("Working capital")
        // The row content is remembered per state and fragment, so the LambdaDispatcher is rebuilt
        // only when one of them changes.
        LazyColumn(
            modifier = p0_2.e(Modifier, 1.0f).then(p0_2.c),
            contentPadding = PaddingValues(horizontal = ButtonSpacing.horizontalPadding),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            content = remember(state, this) { LambdaDispatcher(9, state, this) }.let { rows -> fun LazyListScope.() { rows(this) } }
        )
    }

    override val analyticsScreen: EventType
        get() = CapitalList.CAPITAL_LIST

    override fun onBeforeStateChange(viewModelState: AdvanceListState) {
        // A navigation value outside these three cases throws NoWhenBranchMatchedException.
        // ToDetail passes its detail in a bundle under the key selected_transaction.
        when (val navigation = viewModelState.navigation) {
            NoNavigation -> Unit
            NavigateBack -> CardUiHelpers.exitFragmentActivity(this)
            is ToDetail -> CardUiHelpers.navigateIfDestination(
                this,
                R.id.cashAdvance_detail,
                BundleBuilder.of("selected_transaction" to navigation.detail)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
