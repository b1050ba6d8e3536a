/*
 * Draws a square tile with a light grey rounded border and centred text, and sends a tap to the
 * callback. The reorderState parameter is not read here; dragging reaches the tile only through
 * isDragging.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.grid.GridItemType
import com.sybevex.core.ui.reorder.ReorderState

/**
 * One tile of the folder grid: the product's name; a tap hands the item on. The empty placeholders
 * draw nothing, and the tile being dragged is dimmed.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ReorderGridItemContent(
    item: FolderItemDomainModel,
    reorderState: ReorderState,
    isDragging: Boolean,
    onItemTap: (FolderItemDomainModel) -> Unit
) {
    // An EmptyItem returns before any layout, so its grid slot stays blank and takes no tap.
    if (item.itemType == GridItemType.EmptyItem) return
    // The modifier order matters. Alpha comes before the border, so the border dims too while the
    // tile is dragged. Clickable comes before padding, so the whole square, including its 8 dp
    // inset, takes the tap.
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .alpha(if (isDragging) 0.6f else 1f)
            .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp))
            .clickable { onItemTap(item) }
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // An AddItem shows "+" in place of a product name; every other type shows its product's
        // name.
        Text(text = if (item.itemType == GridItemType.AddItem) "+" else item.product.name)
    }
}
