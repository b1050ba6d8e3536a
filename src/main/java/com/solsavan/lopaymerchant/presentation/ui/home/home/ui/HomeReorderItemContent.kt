/*
 * Draws one reorderable home tile. It reads localisation, the unused-items value and whether any
 * tile is selected from the fragment and its view model. It then builds a modifier from the
 * reorder state plus the drag offset, pads it by grid column, and passes everything to
 * HomeTileItem with three remembered callbacks. Drag and selection flags arrive with each call,
 * while the tile's index, type and edit mode are fixed when the object is built.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.solsavan.core.enums.HomeTileType
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.SelectionCallback
import com.sybevex.core.ui.composables.home.HomeTileItem
import com.sybevex.core.ui.extensions.DragConfig
import com.sybevex.core.ui.extensions.offsetByState
import com.sybevex.core.ui.reorder.ReorderModifiers
import com.sybevex.core.ui.reorder.ReorderState
import app.theme.Spacing
import app.density.Density

/**
 * Content of a reorderable home tile in the grid.
 */
internal class HomeReorderItemContent(
    private val fragment: HomeFragment,
    private val reorderState: ReorderState,
    private val dragConfig: DragConfig,
    private val density: Density,
    private val index: Int,
    private val spacing: Spacing,
    private val isEditMode: Boolean,
    private val tileType: HomeTileType,
) {

    @Composable
    operator fun invoke(
        scope: Any,
        isDragging: Boolean,
        isHovered: Boolean,
        isSelected: Boolean,
    ) {
        val localisationService = fragment.localisationService
        val isUnused = fragment.viewModel.unusedItems.value
        // True only when the view model reports no selected tile.
        val hasNoSelection = fragment.viewModel.selectedTile() == null

        val reorderModifier = ReorderModifiers
            .reorder(reorderState)
            .offsetByState(dragConfig, density)

        // Left column tiles take the outer padding at the start, right column tiles at the end.
        val column = index % 2
        // Example: index 5 gives column 1, so the tile gets inner start padding and outer end
        // padding.
        val paddingStart = if (column == 0) spacing.outer else spacing.inner
        val paddingEnd = if (column == 1) spacing.outer else spacing.inner
        // Each callback is remembered against the values it captures, so HomeTileItem receives the
        // same instance across recompositions until one of those inputs changes.
        val onAddRequest = remember(reorderState) { ReorderCallback(reorderState, 0) }
        // Keyed on isSelected so that a new callback holds the current selection flag after it
        // flips.
        val onMenuPresented = remember(isSelected, fragment) { SelectionCallback(isSelected, 2, fragment) }
        val onRemoveRequest = remember(fragment, reorderState) { coil.util.p_2(20, fragment, reorderState) }
        HomeTileItem(
            reorderModifier
                .padding(
                    start = paddingStart,
                    top = spacing.vertical,
                    end = paddingEnd,
                    bottom = 0.dp,
                ),
            isSelected,
            isDragging,
            isEditMode,
            hasNoSelection,
            onAddRequest,
            tileType,
            isUnused,
            localisationService,
            onMenuPresented,
            onRemoveRequest,
        )
    }
}
