/*
 * Shows the discount breakdown of one transaction inside TransactionsActivity. It sets the
 * activity's toolbar title and lays out the view model's row list in a full-size, horizontally
 * padded lazy column. DiscountSummaryViewModel builds the rows. This fragment only displays its
 * uiList.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.BundleResultHandler
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.viewModel.DiscountSummaryViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import discountsummary.DiscountSummaryEvent
import discountsummary.DiscountSummaryState
import app.analytics.events.NoScreen
import theme.LocalDimens
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems

@AndroidEntryPoint
class DiscountSummaryFragment : Hilt_DiscountSummaryFragment<DiscountSummaryState, DiscountSummaryEvent, DiscountSummaryViewModel>() {

    override val analyticsScreen: EventType
        get() = NoScreen

    /**
     * Scoped to this fragment by viewModels(), so the rows built by setupUIList survive
     * recomposition and configuration changes while the fragment lives.
     */
    override val viewModel: DiscountSummaryViewModel by viewModels()

    @Composable
    override fun MainContent(state: DiscountSummaryState): Unit = with(state) {
        // The transaction, note and description it was opened with make the rows.
        AdvanceOfferExtensions.registerCallback(this@DiscountSummaryFragment) { BundleResultHandler(this@DiscountSummaryFragment, 13)(it) }

        // The cast requires the fragment to be hosted in TransactionsActivity; any other host
        // throws ClassCastException, and requireActivity throws if the fragment is detached.
        val activity = (this@DiscountSummaryFragment.requireActivity()) as TransactionsActivity
        activity.setToolbarTitle(localisationService.lineMultipleDiscounts)

        LazyColumn(
            modifier = Modifier.fillMaxSize(1f),
            contentPadding = PaddingValues(horizontal = LocalDimens.current.defaultSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // uiList is a snapshot state list, so clearing and refilling it in setupUIList
            // recomposes these items without a new state object.
            addUIListItems(viewModel.uiList)
        }
    }
}
