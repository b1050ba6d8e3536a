package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import app.velvelix.base.CollectionClicked
import app.velvelix.base.ShopState
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.GridItemType
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.sybevex.core.ui.reorder.ReorderableItem
import com.sybevex.core.ui.reorder.rememberReorderState
import com.sybevex.core.ui.reorder.reorderDragModifier
import com.sybevex.core.ui.reorder.reorderable

/**
 * One page of the shop's pager, in the compiled form the pager calls: the tiles of the collection
 * at [page] in the view model's column count. A product or folder tile goes to the view model with
 * its place on screen, unless the shop is loading; empty and add tiles take no tap. A long press
 * lifts a tile; dropped on another, it goes to the shop's drop handler (onto a product: a folder of
 * the two; onto a folder: into it).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun AppHelpers.Companion.ShopPage(
    state: ShopState, modifier: Modifier?, viewModel: ShopViewModel, page: Int, localisation: LocalisationService,
    composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        // The page holds its items; the view model's broadcast of a collection's new items (its
        // index and items) replaces them.
        val items = remember(page) { mutableStateOf(viewModel.getCollectionItemsAt(page)) }
        val update = viewModel.broadcastState.collectAsState().value as? Pair<*, *>
        LaunchedEffect(update) { if (update?.first == page && update.second != null) items.value = update.second as List<CollectionItemDomainModel> }
        val reorderState = rememberReorderState(onMove = { _, _ -> }, onItemDrop = remember(viewModel) { ShopActionHandler(viewModel, 1) })
        LazyVerticalGrid(GridCells.Fixed(viewModel.selectedColumnCount.intValue), (modifier ?: Modifier).reorderable(reorderState), reorderState.gridState) {
            items(items.value, key = { it.id }) { item ->
                val position = remember { mutableStateOf<LayoutCoordinates?>(null) }
                ReorderableItem(reorderState, item.id) { isDragging ->
                    UiUtils.PosGrid(
                        Modifier.onGloballyPositioned { position.value = it }.then(reorderDragModifier(reorderState)),
                        activeColorProgress = isDragging,
                        localisationService = localisation,
                        collectionItem = item
                    ) {
                        if (it.itemType == GridItemType.GridItem && !isLoading(state)) viewModel.onEvent(CollectionClicked(it, position.value))
                    }
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
