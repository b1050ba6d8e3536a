/*
 * Draws the add-tile card and its menu as a composable function object whose variant picks the
 * part to draw. Any non-zero variant draws a tappable plus icon over a faded background together
 * with a dropdown. Variant 0 draws that dropdown's entries, and the card builds them by making a
 * variant-0 instance that shares its tile data and expansion state. That shared MutableState
 * decides whether the menu is shown, and the open handler, the dismiss handler and each entry's
 * click handler all receive it.
 */
package com.sybevex.core.ui.composables.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.solsavan.core.utils.extensions.CustomDropdownMenu
import com.solsavan.core.utils.extensions.CustomDropdownMenuItem
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.OfferDetailClickHandler
import com.sybevex.core.ui.composables.others.Divider
import com.sybevex.core.ui.extensions.withTag
import theme.LocalColors
import theme.LocalDimens

/**
 * isExpanded must be the same state object in the card and in its entries, because the menu reads
 * it and every handler is handed it.
 */
class AddTileSheetContent(
    private val tileData: AddHomeTileData,
    private val isExpanded: MutableState<Boolean>,
    private val variant: Int,
) : Function3<Any, Composer, Int, Unit> {
    override operator fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The body runs as a composable in the handed composer.
        val content: @Composable () -> Unit = {
        when (variant) {
            // Entries are built in list order, so an empty tilesToAdd leaves the menu with no
            // entries and no dividers.
            0 -> {
                // Dropdown entries, one per tile that can be added
                if ((changed and 17) == 16 && composer.skipping) {
                    // When the change flags match and the composer reports skipping, the whole
                    // group keeps its earlier output and no entry is rebuilt.
                    composer.skipToGroupEnd()
                } else {
                    tileData.tilesToAdd.forEachIndexed { index, item ->
                        val title = item.second
                        // The handler is keyed on both the tile data and the pair, so it is
                        // rebuilt only when one of them changes, not on every recomposition.
                        val onClick = remember(tileData, item) {
                            OfferDetailClickHandler(tileData, 4, item, isExpanded)
                        }
                        CustomDropdownMenuItem(onClick = onClick, text = title)
                        // A divider goes only between entries; with three tiles, dividers follow
                        // indexes 0 and 1 and none follows index 2.
                        if (index != tileData.tilesToAdd.lastIndex) {
                            Divider(
                                modifier = Modifier.padding(
                                    vertical = LocalDimens.current.small,
                                ),
                            )
                        }
                    }
                }
            }
            else -> {
                // Card content: "add" button opening the dropdown of tiles
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The tile background is drawn at half its alpha over the whole card.
                    val background = Modifier.fillMaxSize()
                        .withTag("")
                        .background(LocalColors.current.tileBackground.copy(alpha = 0.5f), RectangleShape)
                    // The open and dismiss handlers are the same AddHomeTileAction class, told
                    // apart only by the last argument, and both are remembered per tileData.
                    val onOpen = remember(tileData) { AddHomeTileAction(tileData, isExpanded, 0) }
                    Box(
                        modifier = background.clickable(onClick = onOpen),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = "Add Home Tile",
                            modifier = Modifier.size(45.dp).background(LocalColors.current.primary, CircleShape),
                            tint = Color.White,
                        )
                    }
                    // Reading the state value here makes this scope recompose whenever isExpanded
                    // changes, so the menu opens and closes with it.
                    val expanded = isExpanded.value
                    val onDismiss = remember(tileData) { AddHomeTileAction(tileData, isExpanded, 1) }
                    // The menu content is kept across recompositions under a fixed key and draws
                    // the variant-0 entries.
                    CustomDropdownMenu(
                        expanded = expanded,
                        onDismissRequest = onDismiss,
                        content = rememberComposableLambda(
                            -483886671,
                            true,
                            AddTileSheetContent(tileData, isExpanded, 0),
                        ),
                    )
                }
            }
        }
        }
        // The unchecked cast runs the body straight in the composer handed to invoke, with zero
        // change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
