/*
 * Draws one slot of the product's image row as a Compose list item. A non-empty string at the
 * index is an image, shown clipped at 50 dp with a dropdown whose single option carries the delete
 * text. An empty string is the add slot: a bordered 50 dp tile with an Add icon, whose dropdown
 * offers catalogue, photos, camera and file. Both branches hand the chosen option to a callback
 * remembered in composition, and they read their texts from the fragment's localisationService.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import com.domain.data.local.LocalisationService
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.AddToPhotos
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.outlined.Cloud
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Photo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.DropdownRow
import com.sybevex.core.ui.composables.uiList.RowImage
import com.sybevex.core.ui.composables.uiList.UiListRowModel
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.theme.ColorPalette
import theme.LocalAppColors
import theme.LocalAppShapes
import app.theme.Spacing

/**
 * items holds the image strings and the caller passes the index, which must lie inside items or
 * the lookup throws.
 */
class ProductImageItemRenderer(
    private val items: List<String>,
    private val fragment: CreateProductFragment,
    private val spacing: Spacing
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val url = items[index]
        // An empty string marks the add slot rather than an image, so only non-empty strings are
        // loaded as images.
        if (url.isNotEmpty()) {
            val delete = Icons.Outlined.Delete
            // The delete option is tinted with lightOnError and is the only choice offered on an
            // existing image.
            val optionsList = listOf(
                DropdownOptionsItem(
                    fragment.localisationService.getProductImageDelete(),
                    "Delete",
                    icon = delete,
                    iconTint = ColorPalette.lightOnError
                )
            )
            // One 50 dp size is used for the image node and for the row, and the add tile below
            // also uses 50 dp, so both kinds of slot line up.
            val imageSize = 50.dp
            val leadingImage = RowImage(
                nodeSize = imageSize,
                imageUrl = url,
                showError = true,
                shape = LocalAppShapes.current.medium
            )
            // This is keyed on fragment and url, so a slot that later holds a different image gets
            // a new callback carrying that url.
            val onOptionSelected = remember(fragment, url) {
                coil.util.p_2(27, fragment, url)
            }
            DropdownRow(
                Modifier.padding(end = spacing.itemSpacing)
                    .size(imageSize)
                    .clip(LocalAppShapes.current.medium),
                DropdownItemData(
                    tag = "documentUpload",
                    optionsList = optionsList,
                    cardOptionsItem = leadingImage,
                    onOptionSelected = onOptionSelected
                )
            )
        } else {
            // Add image option
            val optionsList = listOf(
                DropdownOptionsItem(
                    fragment.localisationService.getProductCtaImageOptionCatalogue(),
                    "Catalogue",
                    icon = Icons.Outlined.AddToPhotos
                ),
                DropdownOptionsItem(
                    fragment.localisationService.chooserPhotos,
                    "Photo",
                    icon = Icons.Outlined.Photo
                ),
                DropdownOptionsItem(
                    fragment.localisationService.chooserCamera,
                    "Camera",
                    icon = Icons.Outlined.CameraAlt
                ),
                DropdownOptionsItem(
                    fragment.localisationService.chooserFiles,
                    "File",
                    icon = Icons.Outlined.Cloud
                )
            )
            // The add tile is a titleless, actionable row model with the Add icon. Its row options
            // set no horizontal padding and no click indication, with bottom padding only.
            val imageModel = UiListRowModel(
                title = "",
                type = UIRowType.Single,
                rowOptions = listOf(
                    UIRowOption.IsActionable,
                    UIRowOption.BottomPadding,
                    UIRowOption.NoClickIndication,
                    UIRowOption.NoHorizontalPadding
                ),
                iconTint = LocalAppColors.current.onSurface,
                activeIcon = Icons.Outlined.Add
            )
            // This is keyed only on fragment because adding an image needs no url, so one
            // CreateProductImageSelectionListener serves the tile across recompositions.
            val onOptionSelected = remember(fragment) {
                CreateProductImageSelectionListener(fragment)
            }
            // The add tile gets a 1 dp onSurface border in the medium shape and is not clipped,
            // unlike the image slot.
            DropdownRow(
                Modifier.border(
                    1.dp,
                    LocalAppColors.current.onSurface,
                    LocalAppShapes.current.medium
                ).size(50.dp),
                DropdownItemData(
                    tag = "documentUpload",
                    optionsList = optionsList,
                    cardOptionsItem = imageModel,
                    onOptionSelected = onOptionSelected
                )
            )
        }
    }
}

/** The image row's texts as the renderer reads them from its localisation. */
internal fun LocalisationService.getProductImageDelete(): String = productImageDelete

internal fun LocalisationService.getProductCtaImageOptionCatalogue(): String = productCtaImageOptionCatalogue
