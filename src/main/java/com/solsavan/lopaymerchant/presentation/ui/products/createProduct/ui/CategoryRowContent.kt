/*
 * Builds the lazy-list row that shows the product's category and opens the category picker on tap.
 * Its title, subtitle, colours and tint are all read from the fragment's view model and
 * localisation service each time the row composes.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Category
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.theme.ColorPalette
import theme.LocalAppColors

fun CreateProductFragment.categoryRowContent(
    categories: List<UIRowOption>
): @Composable LazyItemScope.() -> Unit {
    return {
        // The subtitle also acts as a marker. When it equals the edit-category helper text, the
        // row is treated as unset: it gets a black background in dark theme and the default icon
        // tint. Any other subtitle gives a white background and the accent tint.
        UiRowComposables.standardListItem(data =
            StandardItemData(
                itemTitle = if (viewModel.selectedCategories.isNotEmpty()) {
                    // This edit wording is used once at least one category is selected; an empty
                    // selection falls back to the add wording.
                    localisationService.productEditCategoryTitle
                } else {
                    localisationService.productAddCategoryTitle
                },
                itemSubtitle = viewModel.categoryName.value,
                imageVector = Icons.Outlined.Category,
                backgroundColor = if (isSystemInDarkTheme() && viewModel.categoryName.value == localisationService.productEditCategoryHelper) Color.Black else Color.White,
                imageVectorTint = if (viewModel.categoryName.value != localisationService.productEditCategoryHelper) ColorPalette.accent else LocalAppColors.current.iconTint,
                uiRowType = UIRowType.Between,
                onClick = {
                    openCategoryPicker()
                },
                uiRowOptions = categories
            ),
            modifier = Modifier.fillMaxWidth(1f)
        )
    }
}
