/*
 * Wraps the incoming viewType in a remembered state holder and hands it, with the other screen
 * parts, to ShopConstraintContent, passing an empty trailing lambda.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.velvelix.base.ShopState
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.sybevex.core.ui.composables.pos.ShopViewType

/** The shop screen's content in its constraint layout, as [ShopConstraintContent] lays it out. */
@Composable
fun ConstraintLayoutScope.ShopFragmentContent(
    viewModel: ShopViewModel,
    fragment: ShopFragment,
    localisationService: LocalisationService,
    isConnected: Boolean,
    productGridPagerState: PagerState,
    state: ShopState,
    collectionNamesListState: LazyListState,
    viewType: ShopViewType,
) {
    // remember keeps a single State object across recompositions, so ShopConstraintContent always
    // receives the same holder rather than a new one each time.
    val shopViewType = remember { mutableStateOf(viewType) }
    // Writing the parameter on every recomposition keeps the holder in step with the caller. If
    // the caller passes Grid and then List, the holder reads List from the next composition on.
    shopViewType.value = viewType
    ShopConstraintContent(
        this, isConnected, viewModel, fragment, localisationService, productGridPagerState, state,
        collectionNamesListState, shopViewType
    ) {}
}
