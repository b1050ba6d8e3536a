/*
 * Renders the shop's main parts from a ShopViewModel: a row of collection tab titles, the
 * collections pager and a flat product list. The tabs and the list read tabTitles and loadedItems
 * from the view model directly. The pager hands off to ShopViewPager with the current composer.
 * The list triggers paging itself and sends cart additions back as events.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.velvelix.base.AddProductToCart
import app.velvelix.base.ShopState
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel

/** The collections' names as tabs; tapping one selects its page. */
@Composable
fun CollectionTabs(
    modifier: Modifier,
    viewModel: ShopViewModel,
    selectedIndex: Int,
    listState: LazyListState,
    onTabSelected: (Int) -> Unit
) {
    // listState belongs to the caller, so the caller controls how the tab row scrolls.
    LazyRow(modifier = modifier, state = listState) {
        // Selection shows only as bold text. A tap reports its index but does not change the bold
        // tab here, which follows the caller's selectedIndex.
        itemsIndexed(viewModel.tabTitles) { index, title ->
            Text(
                text = title,
                fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.clickable { onTabSelected(index) }.padding(horizontal = 12.dp, vertical = 8.dp)
            )
        }
    }
}

/** The collections' pager: ShopViewPager, its compiled form, draws each page (ShopPage). */
@Composable
fun ProductGridPager(
    state: ShopState,
    modifier: Modifier,
    pagerState: PagerState,
    viewModel: ShopViewModel,
    localisationService: LocalisationService
) = ShopViewPager(state, modifier, pagerState, viewModel, localisationService, currentComposer, 0)

/** The loaded products, the next page loading at the list's end; a tap adds the product to the cart. */
@Composable
fun ProductList(modifier: Modifier, viewModel: ShopViewModel, hasSearch: Boolean, localisationService: LocalisationService) {
    LazyColumn(modifier = modifier) {
        // Keyed by index, the effect runs once each time a new last item is composed. For example,
        // with 20 items loaded, item 19 asks for the next page; once 40 are loaded, item 39 asks
        // again.
        itemsIndexed(viewModel.loadedItems) { index, product ->
            if (index == viewModel.loadedItems.lastIndex) LaunchedEffect(index) { viewModel.loadNextPage() }
            Text(
                text = product.name,
                modifier = Modifier.fillMaxWidth().clickable { viewModel.handleEvent(AddProductToCart(product, null)) }.padding(16.dp)
            )
        }
        // The no-results row appears only during a search that has loaded nothing. An empty list
        // with no search shows nothing at all.
        if (hasSearch && viewModel.loadedItems.isEmpty()) {
            item { Text(text = localisationService.posNoResultsTitle, modifier = Modifier.padding(16.dp)) }
        }
    }
}
