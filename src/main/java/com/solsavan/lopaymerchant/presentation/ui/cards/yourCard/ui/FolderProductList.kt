package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.domain.domain.model.grid.FolderItemDomainModel
import com.sybevex.core.ui.composables.pos.grid.FolderProductListItemsDefault5

/** A folder tile's products: their pictures two to a row; a tap on one hands it to onClick. */
@Composable
fun FolderProductList(modifier: Modifier, items: List<FolderItemDomainModel>, onClick: (FolderItemDomainModel) -> Unit) {
    val itemContent = FolderProductListItemsDefault5(items, onClick)
    LazyVerticalGrid(GridCells.Fixed(2), modifier, userScrollEnabled = false) {
        items(items.size) { index -> itemContent(this, index, currentComposer, 0) }
    }
}

/** [FolderProductList] for callers that hand in their composer. */
@JvmName("FolderProductListIn")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FolderProductList(
    modifier: Modifier, items: List<FolderItemDomainModel>, onClick: (FolderItemDomainModel) -> Unit, composer: Composer, changed: Int,
) {
    inComposer(composer) { FolderProductList(modifier, items, onClick) }
}
