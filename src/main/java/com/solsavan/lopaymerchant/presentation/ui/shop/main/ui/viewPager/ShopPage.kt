package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import app.velvelix.base.CollectionClicked
import app.velvelix.base.ShopState
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.GridItemType
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel

/**
 * One page of the shop's pager, in the compiled form the pager calls: the tiles of the collection
 * at [page] in the view model's column count. A product or folder tile goes to the view model with
 * its place on screen, unless the shop is loading; empty and add tiles take no tap.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun AppHelpers.Companion.ShopPage(
    state: ShopState, modifier: Modifier?, viewModel: ShopViewModel, page: Int, localisation: LocalisationService,
    composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        LazyVerticalGrid(GridCells.Fixed(viewModel.selectedColumnCount.intValue), modifier ?: Modifier) {
            items(viewModel.getCollectionItemsAt(page)) { item ->
                val position = remember { mutableStateOf<LayoutCoordinates?>(null) }
                UiUtils.PosGrid(
                    Modifier.onGloballyPositioned { position.value = it },
                    localisationService = localisation,
                    collectionItem = item
                ) {
                    if (it.itemType == GridItemType.GridItem && !isLoading(state)) viewModel.onEvent(CollectionClicked(it, position.value))
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
