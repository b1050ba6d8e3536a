/*
 * Renders one collection grid tile, choosing a folder, product, add-item, placeholder or fold-out
 * card from the item's type. For folders and products it also adds an option sheet for removing or
 * moving the item. Click handlers are wrapped in small callback objects held with remember, so
 * they are rebuilt only when their keyed lambdas or item change. The card is drawn by calling
 * invoke from a BoxScope; the scope itself is unused.
 */
package com.sybevex.core.ui.composables.pos.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.x_2
import com.solsavan.core.utils.extensions.ProductGridItemCard
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ClickActionRunner
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.FolderGridItemCard
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.LuxuryFoldOutCard
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesUiAction
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.isAFolder
import com.domain.domain.model.grid.isAProduct
import com.sybevex.core.ui.composables.others.OptionSheet
import com.sybevex.core.ui.extensions.clickableItem
import shape.Shapes
import theme.AddIconBackground
import theme.LocalAppColors
import theme.LocalAppDimensions
import vectors.AddIcons

class CollectionItemCard(
    val item: CollectionItemDomainModel,
    val onClick: (CollectionItemDomainModel) -> Unit,
    val localisation: LocalisationService,
    val onEmptyFolderClick: () -> Unit,
    val modifier: Modifier,
    val showRemove: Boolean,
    val onRemove: () -> Unit,
    val onMoveToCollection: (CollectionItemDomainModel) -> Unit,
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: BoxScope) {
        // Branches follow the ordinal of itemType, not the constant names, so reordering that enum
        // would route items to different tiles.
        when (item.itemType.ordinal) {
            // Folder or product tile
            0 -> {
                if (item.isAFolder()) {
                    // The !! throws if isAFolder is true while folder is null.
                    val folder = item.folder!!
                    // Kind 0 makes CollectionItemClick expect a FolderDomainModel argument and
                    // pass the whole collection item to onClick.
                    val onFolderClick = remember(onClick, item) { CollectionItemClick(onClick, item, 0) }
                    FolderGridItemCard(null, folder, onFolderClick)
                } else {
                    val product = item.product!!
                    // Kind 1 expects a ProductDomainModel argument; onClick still receives the
                    // collection item.
                    val onProductClick = remember(onClick, item) { CollectionItemClick(onClick, item, 1) }
                    ProductGridItemCard(null, localisation, product, false, null, null, onProductClick)
                }
            }

            // Add-item tile
            2 -> {
                // Keyed only on onEmptyFolderClick, so the runner is reused across recompositions
                // while that lambda stays the same.
                val onAddClick = remember(onEmptyFolderClick) { ClickActionRunner(onEmptyFolderClick, 11) }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableItem(true, onAddClick as () -> Unit)
                        .background(LocalAppColors.current.cardBackground),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = AddIcons.add(),
                        contentDescription = "Add item",
                        modifier = a_2.t(
                            p0_2.p(Modifier.background(AddIconBackground, Shapes.rounded), 60),
                            LocalAppDimensions.current.iconPadding
                        ),
                        tint = Color(x_2.f.toULong())
                    )
                }
            }

            // Empty placeholder tile
            1 -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(x_2.c(0.5f, LocalAppColors.current.cardBackground))
                ) {}
            }

            3 -> {
                // Only this branch uses the card's modifier parameter.
                LuxuryFoldOutCard(modifier)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // The sheet is emitted after the tile content, and only when isAFolder or isAProduct holds
        // for the item.
        if (item.isAFolder() || item.isAProduct()) {
            val ctaRemoveFromCollection = localisation.ctaRemoveFromCollection
            val onRemoveClick = remember(onRemove) { ClickActionRunner(onRemove, 12) }
            // Keyed on both the callback and the item, so the captured item always matches the one
            // this card currently shows.
            val onMoveClick = remember(onMoveToCollection, item) {
                CategoriesUiAction(27, onMoveToCollection, item)
            }
            OptionSheet(ctaRemoveFromCollection, showRemove, onRemoveClick, onMoveClick)
        }
    }
}
