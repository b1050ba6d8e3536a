/*
 * Shows the stock report screen: the view model's rows render in a lazy list, the reports toolbar
 * gets the stock report title, and state changes drive navigation and support. Before each state
 * is rendered, a ToStockBreakdown navigation opens the breakdown screen for its product and
 * registers a fragment result listener. During composition, a SECOND action opens Intercom once
 * for each emitted state.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.product.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ProductReportViewModel
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import app.product2.OrderingConfirmation
import app.product2.OrderingDismiss.INSTANCE as OrderingDismiss
import app.product2.ToStockBreakdown
import app.product2.ProductReportState
import app.result.ResultListenerAdapter
import app.analytics.events.StockReportScreenEvent
import theme.LocalDimens

@AndroidEntryPoint
class ProductReportFragment :
    Hilt_ProductReportFragment<ProductReportState, Action, ProductReportViewModel>() {
    
    /**
     * viewModels returns a lazy delegate scoped to this fragment, and the override reads its
     * value, which creates the view model on first access.
     */
    val viewModelDelegate = viewModels<ProductReportViewModel>()
    override val viewModel: ProductReportViewModel get() = viewModelDelegate.value
    
    /**
     * Navigation is acted on before the new state is rendered. OrderingDismiss leaves the screen
     * in place.
     */
    override fun onBeforeStateChange(state: ProductReportState) {
        when (state.navigation) {
            OrderingDismiss -> {}
            is ToStockBreakdown -> handleResult3(
                state.navigation.productId,
            )
        }
    }
    
    override val analyticsScreen: EventType
        get() = StockReportScreenEvent
    
    @Composable
    override fun MainContent(state: ProductReportState) {
        // This throws if the fragment is detached or if its host is not a ReportsActivity.
        val activity = requireActivity() as ReportsActivity
        
        // This runs during composition, so the title is set again on every recomposition of
        // MainContent.
        activity.setToolbarTitle(localisationService.stockReportTitle)
        
        // The list reads viewModel.rows directly rather than the state argument, so it shows
        // whatever rows are held when it recomposes.
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = LocalDimens.current.defaultSpacing // Horizontal padding
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = { addUIListItems(viewModel.rows) }
        )
        
        // This runs as an effect keyed on the state, so openIntercom is called once for each
        // emitted SECOND rather than on each recomposition.
        LaunchedEffect(state) {
            when (state.action) {
                OrderingConfirmation.FIRST -> {}
                OrderingConfirmation.SECOND -> handleResult1()
            }
        }
    }
    
    /** The list's head: the stock report's title, in the reports toolbar. */
    @Composable
    fun ReportHeader() = (requireActivity() as ReportsActivity).setToolbarTitle(localisationService.stockReportTitle)

    /**
     * Opens Intercom with the inherited supportService, and is called only from the LaunchedEffect
     * on SECOND.
     */
    fun handleResult1() {
        IntercomSupportService.openIntercom(supportService)
    }
    
    /**
     * The product id reaches the breakdown screen under the SELECTED_PRODUCT key.
     */
    fun handleResult3(productId: String) {
        navigateIfDestination(
            R.id.action_from_product_report_to_stock_breakdown,
            BundleBuilder.fromPairs("SELECTED_PRODUCT" to productId)
        )
        
        // The listener is registered after navigating, and a listener set for the same key
        // replaces any earlier one, so repeated navigation does not stack listeners.
        setFragmentResultListener("fragment_result_listener", ResultListenerAdapter(this, 28)::onFragmentResult)
    }
}
