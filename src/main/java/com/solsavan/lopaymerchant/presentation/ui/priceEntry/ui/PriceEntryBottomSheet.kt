/*
 * Bottom sheet that hosts PriceEntryViewModel, renders the price entry sheet and forwards UI
 * events to handleEvent. It watches the state's result: Pending does nothing, and Dismiss closes
 * the sheet. A submit first publishes the amount through FragmentResultBus and then closes the
 * sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.utils.extensions.attachDispatcher
import com.solsavan.core.utils.extensions.renderPriceEntrySheet
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.viewModel.PriceEntryViewModel
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ml.FragmentResultBus
import priceentry.PriceEntryMode
import priceentry.PriceEntryResult
import priceentry.PriceEntryState
import priceentry.PriceEntrySubmit
import app.analytics.events.NoScreen
import app.velvelix.base.CollectionAction

@AndroidEntryPoint
class PriceEntryBottomSheet :
    Hilt_PriceEntryBottomSheet<
            PriceEntryState,
            CollectionAction,
            PriceEntryViewModel>() {

    override val viewModel: PriceEntryViewModel by viewModels()


    /**
     * Standard is the only mode handled, and it needs no work before the state changes.
     */
    override fun onBeforeStateChange(viewModelState: PriceEntryState) {
        when (viewModelState.mode) {
            PriceEntryMode.Standard -> Unit
        }
    }

    override val analyticsScreen get() = NoScreen

    companion object {
        /** The entered amount's units as text, for the screens that read a plain number. */
        const val PRICE = "price"
    }

    @Composable
    override fun MainContent(state: PriceEntryState) {
        configureBottomSheet()
        attachDispatcher { handleEvent(it) }
        // Renders from viewModel.uiState.value, not from the state parameter.
        renderPriceEntrySheet(
            modifier = null,
            state = viewModel.uiState.value
        )
        // The effect is keyed on state.result, so it runs again only when the result changes and a
        // submit is not published again on recomposition.
        LaunchedEffect(state.result) {
        when (state.result) {
            PriceEntryResult.Pending -> Unit
            PriceEntryResult.Dismiss -> dismissAllowingStateLoss()
            is PriceEntrySubmit -> {
               // Receivers listen on "request_amount_listener". They get the amount object under
               // "transaction_amount" and its units as text under PRICE.
               FragmentResultBus.setFragmentResult(this@PriceEntryBottomSheet, "request_amount_listener", BundleBuilder.toBundle("transaction_amount" to state.result.amount, PRICE to state.result.amount.units.toString()))
                dismissAllowingStateLoss()
            }
        }
        }
    }

}
