/*
 * Renders each fixed row of the product form from the index the list passes in. The rows are an
 * empty-option-set notice, a sales header, a colour row, a variations switch and a
 * variation-options row, with a variant section header for every other index. Each row reads its
 * text from the localisation service and its state from the view model while it composes. Taps go
 * back to fragment methods: the colour picker dialog, the variations info, the variations toggle
 * handler and pushViewState.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import icons.IconSet
import app.theme.ColorPalette
import theme.LocalAppColors

// Content of the fixed rows of the create-product list, chosen by index.
fun CreateProductFragment.itemContent(index: Int): @Composable LazyItemScope.() -> Unit {
    return {
        // Only indexes 0 to 4 have their own rows; negatives and anything past 4 fall to the else
        // branch. A new fixed row therefore needs its own branch placed before else.
        when (index) {
            // Index 0 is a bold single-row notice with a multi-line subtitle and bottom padding,
            // and its content never depends on view model state.
            0 -> {
                val title = localisationService.optionSetEmptyTitle
                val subtitle = localisationService.optionSetEmptyPlaceholder
                UiRowComposables.standardListItem(data =
                    StandardItemData(
                        itemTitle = title,
                        itemSubtitle = subtitle,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = listOf(
                            UIRowOption.BoldTitle,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.BottomPadding,
                            UIRowOption.MultiLineSubtitle
                        )
                    ), modifier = Modifier.fillMaxWidth(1f)
                )
            }

            1 -> {
                val title = localisationService.posSectionSalesTitle
                UiRowComposables.headerItem(
                    data = HeaderItemModel(itemTitle = title),
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }

            // A null selectedColour means no colour has been chosen yet. The row then uses the add
            // title and unset subtitle, a black background under dark theme, and the default icon
            // tint. Once a colour is set, its ARGB value tints the palette icon, so choosing red
            // shows a red icon. The dialog opens with the current colour, which is null when none
            // is chosen. The !! follows a non-null check in the same expression.
            2 -> {
                UiRowComposables.standardListItem(data =
                    StandardItemData(
                        uiRowType = UIRowType.First,
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.IsActionable,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.NoVerticalPadding,
                            UIRowOption.MultiLineSubtitle
                        ),
                        itemTitle = if (viewModel.selectedColour != null) localisationService.productsEditColourTitle else localisationService.productsAddColourTitle,
                        imageVector = Icons.Outlined.Palette,
                        backgroundColor = if (isSystemInDarkTheme() && viewModel.selectedColour == null) Color.Black else Color.White,
                        imageVectorTint = if (viewModel.selectedColour != null) Color(
                            viewModel.selectedColour!!.toArgb()
                        ) else LocalAppColors.current.iconTint,
                        onClick = {
                            displayColorPickerDialogFor(viewModel.selectedColour)
                        },
                        itemSubtitle = if (viewModel.selectedColour != null) localisationService.productsEditColourSubtitleSuccess else localisationService.productsEditColourSubtitle,
                    ),
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }

            // hasVariations() is read twice, once for the checked state and once for the row type.
            // With variations the row is First, and without them it is Single. The toggle only
            // forwards the new value to onVariationsToggled.
            3 -> {
                UiRowComposables.switchItem(data =
                    SwitchItemData(
                        title = localisationService.productVariationsTitle,
                        isChecked = viewModel.hasVariations(),
                        onImageClick = {
                            showVariationsInfo()
                        },
                        onToggle = { isChecked ->
                            onVariationsToggled(isChecked)
                        },
                        icon = IconSet.helpOutline,
                        iconTint = ColorPalette.secondary,
                        placeholder = localisationService.productVariationsPlaceholder,
                        options = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.ShowSubtitle
                        ),
                        type = if (viewModel.hasVariations()) UIRowType.First else UIRowType.Single,
                    ),
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }

            // This row is typed Last and shows the view model's options summary as its subtitle.
            // It gets the accent tint and white background only when variants exist. With an empty
            // variants list it keeps the default tint, and a tap pushes no view state.
            4 -> {
                UiRowComposables.standardListItem(data =
                    StandardItemData(
                        uiRowType = UIRowType.Last,
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.IsActionable,
                            UIRowOption.ShowSubtitle
                        ),
                        itemTitle = localisationService.productVariationOptionsTitle,
                        imageVector = Icons.Outlined.ContentCopy,
                        itemSubtitle = viewModel.variantOptionsSummary.value,
                        backgroundColor = if (isSystemInDarkTheme() && viewModel.variants.isEmpty()) Color.Black else Color.White,
                        imageVectorTint = if (viewModel.variants.isNotEmpty()) ColorPalette.accent else LocalAppColors.current.iconTint,
                        onClick = {
                            if (viewModel.variants.isNotEmpty()) {
                                pushViewState(ScreenRouteViewState.VariationOptions)
                            }
                        }
                    ),
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }

            else -> {
                // Every index outside 0 to 4 renders this same header.
                val title = localisationService.productEditVariantSectionTitle
                UiRowComposables.headerItem(
                    data = HeaderItemModel(itemTitle = title),
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }
        }
    }
}
