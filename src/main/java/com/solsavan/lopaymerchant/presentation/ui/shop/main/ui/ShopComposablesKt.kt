/*
 * Builds the shop screen as a full-size ConstraintLayout on the theme surface colour that hands
 * its content to ShopFragmentContent, and builds the retry alert card. Before layout, several
 * LaunchedEffect blocks tie view model state to the pager. A new selected tab relaunches the pager
 * scroll. One collector runs per pager state. The view type is mirrored into local state, and hero
 * carousel visibility is forwarded to the view model.
 */
@file:JvmName("ShopComposablesKt")

package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.pos.ShopViewType
import app.velvelix.base.ShopState
import app.theme.ColorPalette
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalShapes

@Composable
fun ShopFragment.ShopFragmentComposable(
    state: ShopState,
    shouldShowHeroCarousel: Boolean,
    viewModel: ShopViewModel,
    productGridPagerState: PagerState,
    collectionNamesListState: LazyListState,
    localisationService: LocalisationService
) {

    // Reading intValue during composition subscribes to selectedTab, so a new tab recomposes and
    // restarts the effect keyed on it.
    val settledCollection = viewModel.selectedTab.intValue
    // Scroll the product pager to the selected collection
    LaunchedEffect(settledCollection) {
        scrollToSelectedTab(viewModel, productGridPagerState)
    }
    // Keep the selected collection and the collection names list in sync with the pager
    LaunchedEffect(productGridPagerState) {
        // Keyed on the pager state object, this collector starts once and restarts only if a
        // different PagerState is passed in.
        collectPageIndex(productGridPagerState, collectionNamesListState, viewModel)
    }
    // Starts as GridView, so the first frame shows the grid until the effect below copies the view
    // model's value.
    var viewType by remember { mutableStateOf(ShopViewType.GridView) }
    // The view type is driven by the view model
    val storeViewType = viewModel.viewType.value

    // Keyed on the value read above, so each change of viewModel.viewType reassigns the local
    // state and recomposes with it.
    LaunchedEffect(storeViewType) {
        viewType = viewModel.viewType.value
    }

    // Pass the hero carousel visibility on to the view model
    LaunchedEffect(shouldShowHeroCarousel) {
        viewModel.onHeroCarouselVisibilityChanged(shouldShowHeroCarousel)
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColorScheme.current.surface, shape = RectangleShape),
    ) {
        // Receives the ShopFragment receiver and the local viewType, not the view model's value
        // directly.
        ShopFragmentContent(
            viewModel,
            this@ShopFragmentComposable,
            localisationService,
            shouldShowHeroCarousel,
            productGridPagerState,
            state,
            collectionNamesListState,
            viewType
        )
    }
}

/**
 * Draws a full-width card in the tertiary palette colour with the theme's full shape, padded by
 * the default spacing, and lays out its texts through ShopRetryAlertContent.
 */
@Composable
fun ShopRetryAlert(
    modifier: Modifier,
    data: ShopRetryAlertData,
) {
    val dimens = LocalDimens.current
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ColorPalette.tertiary,
                shape = LocalShapes.current.full
            )
            .padding(dimens.defaultSpacing),
    ) {
        ShopRetryAlertContent(data, dimens)
    }

}
