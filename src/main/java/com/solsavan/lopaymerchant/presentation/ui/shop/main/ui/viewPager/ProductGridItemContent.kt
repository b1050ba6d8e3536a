/*
 * Renders one cell of the product grid as a reorderable item. The entry at the index becomes a
 * CollectionItemDomainModel, wrapped in ReorderModifiers.ReorderableItem under its id, and
 * ReorderGridItemContent draws the cell. A remembered offset state is filled from
 * onGloballyPositioned and handed to the cell content, and the drag modifier from reorderState is
 * attached only while the view model's teams flag is on.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.FieldStateLambda
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.sybevex.core.ui.reorder.ReorderModifiers
import com.sybevex.core.ui.reorder.ReorderState
import app.velvelix.base.ShopState

class ProductGridItemContent(
    private val items: List<Any?>,
    private val viewModel: ShopViewModel,
    private val reorderState: ReorderState,
    private val localisationService: LocalisationService,
    private val state: ShopState
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The cast throws ClassCastException if this index holds anything other than a
        // CollectionItemDomainModel.
        val item = items[index] as CollectionItemDomainModel
        // The offset starts as null and is kept across recompositions of this item.
        val dragOffset = remember { mutableStateOf<Offset?>(null) }
        // When the flag is off, the plain Modifier is passed, so no drag modifier from
        // reorderState reaches the cell.
        val reorderableModifier = if (viewModel.isTeamsEnabled.value)
            ReorderModifiers.reorderDragModifier(reorderState)
        else
            Modifier
        val modifier1 = Modifier.onGloballyPositioned(
            remember { FieldStateLambda(dragOffset, 2) }
        )
        ReorderModifiers.ReorderableItem(reorderState, item.id, modifier1, index) {
            ReorderGridItemContent(
                item,
                viewModel,
                reorderableModifier,
                localisationService,
                reorderState,
                state,
                dragOffset
            )
        }
    }
}
