/*
 * Builds the body of a dropdown as a ColumnScope lambda, so the caller runs it inside its own menu
 * column and owns the expanded flag. Which rows appear depends on viewType, canEditGrids and the
 * delete condition at the end. Each row sets expandedState to false and then passes a fixed string
 * key to onItemClick, and the caller must match those keys to act on them. Horizontal dividers
 * separate the rows, with 6.dp spacing around them.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.CommonComposables
import deletevectors.DeleteIcons
import listvectors.ListIcons
import palette.AppColors
import vectors.AddIcons

// Content of the shop's grid/list options dropdown; every option closes the menu and reports its action.
internal fun GridMenuContent(
    viewType: ShopViewType,
    localisationService: LocalisationService,
    onItemClick: (String) -> Unit,
    canEditGrids: Boolean,
    showDeleteCollection: Boolean,
    itemCount: Int,
    expandedState: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier
    if (viewType == ShopViewType.ProductList) {
        // In product-list mode the first row pads only its bottom, so the divider below gets
        // spacing while the top edge stays flush with the menu.
        AdvanceOfferExtensions.IconMenuItem(
            modifier = modifier.padding(bottom = 6.dp),
            onClick = {
                expandedState.value = false
                onItemClick("your_grid")
            },
            text = localisationService.gridMenuYourGrid,
            icon = Icons.Outlined.GridView
        )
        CommonComposables.HorizontalDivider()
        AdvanceOfferExtensions.IconMenuItem(
            modifier = modifier.padding(vertical = 6.dp),
            onClick = {
                expandedState.value = false
                onItemClick("filter_a_to_z")
            },
            text = localisationService.gridMenuFilterAToZ,
            icon = Icons.Outlined.ArrowDownward
        )
        // Without canEditGrids the product-list menu ends at the A-to-Z row, with no trailing
        // divider.
        if (canEditGrids) {
            CommonComposables.HorizontalDivider()
            // This is the last row in this branch, so it pads only its top, the reverse of the
            // first row's bottom-only padding.
            AdvanceOfferExtensions.IconMenuItem(
                modifier = modifier.padding(top = 6.dp),
                onClick = {
                    expandedState.value = false
                    onItemClick("add_new_product")
                },
                text = localisationService.gridMenuAddNewProduct,
                icon = AddIcons.add()
            )
        }
    } else {
        // Every viewType other than ProductList lands here. This first row has no padding of its
        // own, so the divider's top padding below gives its spacing.
        AdvanceOfferExtensions.IconMenuItem(
            onClick = {
                expandedState.value = false
                onItemClick("list_products")
            },
            text = localisationService.gridMenuListProducts,
            icon = ListIcons.list()
        )
        // The three editing rows appear only with canEditGrids; without it this branch shows the
        // single list row.
        if (canEditGrids) {
            CommonComposables.HorizontalDivider(
                modifier = modifier.padding(top = 6.dp)
            )
            AdvanceOfferExtensions.IconMenuItem(
                modifier = modifier.padding(vertical = 6.dp),
                onClick = {
                    expandedState.value = false
                    onItemClick("edit_grid_name")
                },
                text = localisationService.gridMenuEditGridName,
                icon = Icons.Rounded.EditNote
            )
            CommonComposables.HorizontalDivider()
            AdvanceOfferExtensions.IconMenuItem(
                modifier = modifier.padding(vertical = 6.dp),
                onClick = {
                    expandedState.value = false
                    onItemClick("add_product_to_the_grid")
                },
                text = localisationService.gridMenuAddProductToGrid,
                icon = AddIcons.add()
            )
            CommonComposables.HorizontalDivider()
            // Rearrange is the last editing row, so it pads only its top.
            AdvanceOfferExtensions.IconMenuItem(
                modifier = modifier.padding(top = 6.dp),
                onClick = {
                    expandedState.value = false
                    onItemClick("rearrange_grids")
                },
                text = localisationService.gridMenuRearrangeGrids,
                icon = Icons.Rounded.SwapHoriz
            )
        }
    }
    if (showDeleteCollection == true && itemCount > 1 && viewType == ShopViewType.GridView) {
        // Delete needs showDeleteCollection, itemCount above one and exactly GridView. For
        // example, itemCount 1 hides both this divider and the row, and so does ProductList mode
        // whatever the count.
        CommonComposables.HorizontalDivider(
            modifier = modifier.padding(top = 6.dp)
        )
        // Destructive colours on the text and icon set this row apart. Like the others it only
        // closes the menu and sends its key, and what follows is up to onItemClick.
        AdvanceOfferExtensions.IconMenuItem(
            modifier = modifier.padding(top = 6.dp),
            onClick = {
                expandedState.value = false
                onItemClick("delete_collection")
            },
            text = localisationService.headerDeleteCollectionName,
            icon = DeleteIcons.delete(),
            textColor = AppColors.Destructive,
            iconColor = AppColors.Destructive
        )
    }
}
