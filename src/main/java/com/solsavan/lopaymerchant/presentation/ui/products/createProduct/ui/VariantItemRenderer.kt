/*
 * Draws one variant row for the product's variant list. The row's position style comes from the
 * view model's variant list, and the subtitle sums up price and stock as styled text. A copy icon
 * at the end runs an action made for that variant. The row carries the drag handling of the list's
 * shared reorderState.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.utils.extensions.getRowType as rowTypeFor
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction as CreateProductVariantClick
import com.domain.domain.model.pos.VariantDomainModel
import com.sybevex.core.ui.composables.pos.appendPrice
import com.sybevex.core.ui.composables.pos.appendStock
import com.sybevex.core.ui.composables.uiList.UiListRow
import com.sybevex.core.ui.composables.uiList.UiListRowModel
import com.sybevex.core.ui.reorder.ReorderState
import com.sybevex.core.ui.reorder.reorderDragModifier
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * items is the list being drawn, and uiRowOptions are applied unchanged to every row.
 */
class VariantItemRenderer(
    val items: List<VariantDomainModel>,
    private val fragment: CreateProductFragment,
    val uiRowOptions: List<UIRowOption>,
    val reorderState: ReorderState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val variant = items[index]
        // rowTypeFor reads fragment.viewModel.variantList rather than items, so index must point
        // at the same variant in both lists.
        val rowType = rowTypeFor(
            fragment.viewModel.variantList,
            index,
            false
        )
        val title = variant.name
        val fontSize = LocalAppTypography.current.caption.fontSize
        val localisationService = fragment.localisationService
        // There are four cases. Price and stock together give the price with overrideColors, then
        // the stock. Price alone gives the price in its default colours, and stock alone gives the
        // stock. Neither gives nothing for an unnamed variant and the light
        // variantsListSalesInformation hint otherwise. For example, price set with stock null
        // gives the price alone.
        val rightSection = buildAnnotatedString {
            if (variant.salesInfo.price != null && variant.salesInfo.stock != null) {
                appendPrice(
                    fontSize = fontSize,
                    overrideColors = true,
                    price = variant.salesInfo.price!!
                )
                appendStock(
                    localisationService,
                    variant.salesInfo.stock!!,
                    fontSize
                )
            } else if (variant.salesInfo.price != null) {
                appendPrice(
                    fontSize = fontSize,
                    price = variant.salesInfo.price!!
                )
            } else if (variant.salesInfo.stock != null) {
                appendStock(
                    localisationService,
                    variant.salesInfo.stock!!,
                    fontSize
                )
            } else {
                // A variant with no name gets an empty subtitle rather than the hint.
                if (variant.name.isEmpty()) {
                    append("")
                } else {
                    withStyle(
                        SpanStyle(
                            color = LocalAppColors.current.onSurface.copy(alpha = 1.0f),
                            fontSize = fontSize,
                            fontWeight = FontWeight.Light
                        )
                    ) {
                        append(localisationService.variantsListSalesInformation)
                    }
                }
            }
        }
        val endIcon = Icons.Outlined.ContentCopy
        // This is keyed on fragment and variant, so the copy action is rebuilt when the row shows
        // another variant.
        val onEndIconClick = remember(fragment, variant) {
            CreateProductVariantClick(
                13,
                fragment,
                variant
            )
        }
        val data = UiListRowModel(
            title = title,
            type = rowType,
            rowOptions = uiRowOptions,
            endIcon = endIcon,
            subtitle = rightSection,
            onEndIconClick = onEndIconClick,
            // The row's tap opens the variant's form.
            onClick = { fragment.viewModel.onEvent(createproduct.OpenVariant(variant)) }
        )
        // reorderDragModifier(reorderState) ties the row to the list's reorder state, the same
        // state the fragment passes to the LazyColumn.
        UiListRow(
            reorderDragModifier(reorderState),
            data
        )
    }
}
