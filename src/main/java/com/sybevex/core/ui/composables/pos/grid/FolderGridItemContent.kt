/*
 * Draws the lazy grid cell at a given index as a product thumbnail built from that folder item's
 * product.
 */
package com.sybevex.core.ui.composables.pos.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.solsavan.core.utils.extensions.ProductThumbnail
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.packIntWithLowTag
import com.domain.domain.model.grid.FolderItemDomainModel

class FolderGridItemContent(
    private val items: List<FolderItemDomainModel>,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: LazyGridItemScope,
        index: Int
    ) {
        val item = items[index]
        // Every thumbnail receives the same onClick, so the handler cannot tell which index was
        // tapped.
        ProductThumbnail(
            textSize = packIntWithLowTag(20),
            imageUrls = item.product.imageUrls,
            colour = item.product.colour,
            name = item.product.name,
            onClick = onClick
        )
    }
}
