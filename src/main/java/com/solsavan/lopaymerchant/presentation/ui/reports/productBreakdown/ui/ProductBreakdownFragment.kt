/*
 * Shows a stock report screen in Compose: a list of rows from the view model above a bottom button
 * that starts a product download. The base class passes each state to onBeforeStateChange, which
 * handles navigation, and to MainContent, which draws the screen and handles one-off actions. A
 * "SELECTED_PRODUCT" fragment argument becomes a single ProductSelected event. Actions on the
 * state either hand a downloaded file to handleDownloadedFile or open a date-time filter sheet and
 * register a fragment result listener.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.ui

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel.ProductBreakdownViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import app.event.Action
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.StockReportScreenEvent
import app.accounttype.AccountTypeDefault.instance as AccountTypeDefault
import app.accounttype.AccountTypeToggle
import app.accounttype.HandleDownloadedFile
import app.accounttype.ProductBreakdownState
import app.accounttype.FetchReport as ProductSelected
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.core.base.UiItem
import app.accounttype.ShowFilter
import app.theme.AppLocals
import app.analytics.ml.FragmentResultBus
import app.result.ResultListenerAdapter
import keyevent.BundleBuilder

@AndroidEntryPoint
class ProductBreakdownFragment :
    Hilt_ProductBreakdownFragment<ProductBreakdownState, Action, ProductBreakdownViewModel>() {
    /**
     * The view model is created lazily through the viewModels() delegate and exposed to the base
     * class through the viewModel override below.
     */
    private val viewModelDelegate: ProductBreakdownViewModel by viewModels()
    /**
     * The launcher is registered in a field initializer so that registration happens while the
     * fragment is being created, which the Activity Result API requires. Its callback is empty, so
     * the launched activity's result is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }

    override val viewModel: ProductBreakdownViewModel get() = viewModelDelegate

    override fun onBeforeStateChange(viewModelState: ProductBreakdownState) {
        // Idle does nothing. OpenAddProduct opens ProductsActivity with the add-product
        // destination.
        when (viewModelState.navigation) {
            AccountTypeToggle.Idle -> Unit
            AccountTypeToggle.OpenAddProduct -> {
                // The destination id goes into a bundle under "start_destination_id", and that
                // bundle rides in the intent under "intent_bundle_extra".
                val bundle =
                    BundleBuilder.build(
                        "start_destination_id" to R.id.addProductFragment,
                    )
                val intent =
                    Intent(
                        requireContext(),
                        ProductsActivity::class.java,
                    ).putExtra("intent_bundle_extra", bundle)

                resultLauncher.launch(intent)
                // The slide transition is applied right after the launch, so it affects the
                // activity that was just started.
                requireActivity().overridePendingSlideForward()
            }
        }
    }

    override val analyticsScreen: EventType
        get() = StockReportScreenEvent

    @Composable
    override fun MainContent(state: ProductBreakdownState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(localisationService.stockReportTitle)
        val selectedProduct = arguments?.getString("SELECTED_PRODUCT")

        // The selected product is consumed once, then the arguments are cleared
        if (selectedProduct != null) {
            viewModel.onEvent(ProductSelected(selectedProduct))
            // MainContent runs on every recomposition. Without clearing the arguments,
            // ProductSelected would be sent again each time.
            arguments = null
        }

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // There are two references, one for the list and one for the button.
            val (list, cta) = createRefs()
            LazyColumn(
                modifier =
                    Modifier.fillMaxWidth().constrainAs(list) {
                        // Linking the list's bottom to the button's top keeps the rows above the
                        // button.
                        bottom.linkTo(cta.top)
                    },
                contentPadding = PaddingValues(horizontal = AppLocals.LocalDimens.current.defaultSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only rows that are UiItem instances are shown. Any other row type is dropped
                // here.
                addUIListItems(viewModel.rows.filterIsInstance<UiItem>())
            }

            ButtonView(
                text = localisationService.addProductStockCTA,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(AppLocals.LocalDimens.current.defaultSpacing)
                        .constrainAs(cta) {
                            // The button is pinned to the parent's bottom. Its eternalHide flag
                            // follows the loading state.
                            bottom.linkTo(parent.bottom)
                        },
                eternalHide = state.baseState.isLoading,
                onClick = { viewModel.handleDownloadProducts() },
            )
        }

        // The action comes from state, so this branch is keyed on the state and runs once for
        // each emitted state rather than on every composition.
        LaunchedEffect(state) {
        when (val action = state.action) {
            // The default action needs no handling.
            AccountTypeDefault -> Unit
            is HandleDownloadedFile -> handleDownloadedFile(action.format, "", action.file)
            is ShowFilter -> {
                // The filter sheet gets its current range as "start_date" and "end_date" from the
                // action's start and end offsets.
                DateTimeFilterBottomSheet().also {
                    it.arguments =
                        BundleBuilder.build(
                            "start_date" to action.startOffset,
                            "end_date" to action.endOffset,
                        )
                    // The sheet is shown through the parent fragment manager, using its own tag.
                    it.show(parentFragmentManager, it.tag)
                }
                // The listener is registered under "fragment_result_listener" right after the
                // sheet is shown. This happens again for each emitted ShowFilter state.
                FragmentResultBus.setResultListener(
                    this@ProductBreakdownFragment,
                    "fragment_result_listener",
                    ResultListenerAdapter(this@ProductBreakdownFragment, 29),
                )
            }
        }
        }
    }
}
