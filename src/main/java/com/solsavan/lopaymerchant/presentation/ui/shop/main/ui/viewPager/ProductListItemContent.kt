/*
 * Renders one product row of the shop list and drives paging. The item is cast to
 * ProductDomainModel. A next-page load is requested once the row reaches the last loaded product.
 * The row type comes from the item's position in loadedItems. PosComposables2.ProductRow draws the
 * row with the localisation service and two handlers bound to the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopActionHandler
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService
import com.domain.domain.model.pos.ProductDomainModel
import com.sybevex.core.ui.composables.pos.PosComposables2

class ProductListItemContent(
    private val items: List<Any?>,
    private val viewModel: ShopViewModel,
    private val localisationService: LocalisationService
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as ProductDomainModel
        // Reaching the last loaded item requests the next page
        if (index >= viewModel.uiState.products.size - 1 && !viewModel.uiState.isLastPage && !viewModel.uiState.isLoading) {
            // For example, with 20 products, index 19 meets index >= 19, so loadNextPage runs
            // unless the last page was reached; the isLoading check skips the call while a load is
            // in progress.
            viewModel.loadNextPage()
        }
        // The row type is taken from the item's position in loadedItems.
        val uiType: UIRowType = ComposeLayouts.rowType(
            viewModel.loadedItems,
            index,
            false
        )
        // Both handlers are remembered per view model, so recomposition passes the same instances
        // instead of new ones.
        PosComposables2.ProductRow(
            null,
            0f,
            false,
            uiType,
            localisationService,
            null,
            item,
            null,
            false,
            remember(viewModel) { ShopActionHandler(viewModel, 2) },
            remember(viewModel) { DispatchingFunction2(viewModel, 14) }
        )
    }
}
