/*
 * Composes one lazy-grid entry: the product image of the folder item at index, sized with
 * squareSize(40), which calls onClick with that item when tapped. invoke first folds the scope and
 * index checks into dirty bits and may return early. Otherwise it reuses or rebuilds the click
 * lambda and calls ProductImage with a null modifier.
 */
package com.sybevex.core.ui.composables.pos.grid

import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.solsavan.core.utils.extensions.ProductImage
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.squareSize
import com.domain.domain.model.grid.FolderItemDomainModel

class FolderProductListItemsDefault5(
    private val items: List<FolderItemDomainModel>,
    private val onClick: Function1<FolderItemDomainModel, Unit>,
) : Function4<LazyGridItemScope, Int, Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer?, changed: Int) {
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if ((composer as Composer).f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Skipping requires dirty and 0x93 to equal 146. For example, with changed = 128 and both
        // f and d returning false, dirty becomes 128 or 2 or 16 = 146, so skipping is considered.
        // Bit 128 comes only from changed, so without it the test always fails.
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as Composer).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
            val skipComposer = composer as Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // items[index] throws IndexOutOfBoundsException if the grid asks for an index past the end
        // of items.
        val model = items[index]
        val composerImpl = composer as Composer
        composerImpl.X(-1280907177)
        val imageUrls: List<String> = model.product.imageUrls
        val colour = model.product.colour
        val name = model.product.name
        val size = squareSize(40)
        composerImpl.X(-1703881558)
        val clickChanged = composerImpl.f(onClick) or composerImpl.h(model)
        var itemClick = composerImpl.M()
        if (clickChanged || itemClick === androidx.compose.runtime.Composer.Empty) {
            itemClick = { onClick(model) }
            composerImpl.h0(itemClick)
        }
        val onItemClick = itemClick as Function0<Unit>
        composerImpl.p(false)
        ProductImage(null, size, imageUrls, colour, name, onItemClick, composerImpl, 48, 1)
        composerImpl.p(false)
    }
}
