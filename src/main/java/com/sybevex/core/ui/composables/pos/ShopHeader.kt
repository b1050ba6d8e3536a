/*
 * Draws a right-aligned row of up to two icon buttons: a toggle that switches to whichever view
 * type is not current, and an overflow button that opens a dropdown whose entries come from
 * GridMenuContent. The dropdown's open flag is local remembered state. The overflow button calls
 * onOptionsClick before it opens the menu. GridMenuContent reports the picked entry as a string
 * key, and the when-block routes that key either back to onViewTypeSelected or, as a
 * ShopManagerOption, to onOptionSelected. currentPage is not read.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.domain.data.local.LocalisationService
import com.solsavan.core.utils.extensions.AppDropdownMenu

/**
 * The shop's header over the collections: the shown collection's options (for those who manage
 * products, once a collection exists) and the grid/list switch. Both wait while the shop is busy.
 * The options open the grid menu (GridMenuContent); a picked entry goes to [onOptionSelected].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ShopHeader(
    modifier: Modifier,
    currentPage: Int,
    showHeaderActions: Boolean,
    enabled: Boolean,
    collectionCount: Int,
    viewType: ShopViewType,
    showViewTypeToggle: Boolean,
    localisationService: LocalisationService,
    onOptionsClick: () -> Unit,
    onViewTypeSelected: (ShopViewType) -> Unit,
    onOptionSelected: (ShopManagerOption) -> Unit = {},
) {
    // Whether the dropdown is open; it survives recomposition, is also passed to GridMenuContent
    // as its last argument, and starts closed.
    val expanded = remember { mutableStateOf(false) }
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        if (showViewTypeToggle) {
            // The toggle names the target view, not the current one: in GridView the icon is the
            // list icon and a tap selects ProductList, and the reverse.
            val next = if (viewType == ShopViewType.GridView) ShopViewType.ProductList else ShopViewType.GridView
            IconButton(onClick = { onViewTypeSelected(next) }, enabled = enabled) {
                // The content description is the target's enum name, e.g. "ProductList" while the
                // grid is shown.
                Icon(if (next == ShopViewType.ProductList) Icons.Filled.List else Icons.Filled.GridView, contentDescription = next.name)
            }
        }
        // The overflow button and its menu appear only when header actions are allowed and at
        // least one collection exists; a collectionCount of 0 hides both.
        if (showHeaderActions && collectionCount > 0) {
            // onOptionsClick fires before the menu opens; while enabled is false neither happens.
            IconButton(onClick = { onOptionsClick(); expanded.value = true }, enabled = enabled) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
            // Keys missing from the when are ignored; showHeaderActions is passed for two of
            // GridMenuContent's parameters.
            AppDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false },
                content = GridMenuContent(viewType, localisationService, { key ->
                    when (key) {
                        "your_grid" -> onViewTypeSelected(ShopViewType.GridView)
                        "list_products" -> onViewTypeSelected(ShopViewType.ProductList)
                        "filter_a_to_z" -> onOptionSelected(ShopManagerOption.FilterAtoZ)
                        "add_new_product" -> onOptionSelected(ShopManagerOption.CreateProduct)
                        "edit_grid_name" -> onOptionSelected(ShopManagerOption.RenameGrid)
                        "add_product_to_the_grid" -> onOptionSelected(ShopManagerOption.AddProductToCategory)
                        "rearrange_grids" -> onOptionSelected(ShopManagerOption.RearrangeCategories)
                        "delete_collection" -> onOptionSelected(ShopManagerOption.DeleteGrid)
                    }
                }, showHeaderActions, showHeaderActions, collectionCount, expanded))
        }
    }
}
