/*
 * Rebuilds the variants screen's row list in the view model's shared uiItems. The rows are an
 * option-set summary row, a section header, an "all" switch, and then one switch per generated
 * variant. Each switch's checked state is read from selectedVariants at build time. Each switch
 * also gets a VariantSelectionHandler that reports toggles back to the view model. Once the rows
 * are added, the default state is emitted so the screen redraws from the new list, and an empty
 * variants list yields only the three leading rows with "all" unchecked.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import app.theme.ColorPalette
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.domain.domain.model.pos.VariantDomainModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchItemData

internal class SetupUiListAction(private val viewModel: VariantsViewModel) {
    suspend operator fun invoke() {
        // Clearing first makes each call a full rebuild, so repeated calls do not append duplicate
        // rows.
        viewModel.uiItems.clear()

        // The subtitle is every option set's name joined with the default separator, so it shows
        // what the variants were generated from.
        val options = viewModel.posHelper.optionSets.joinWithDefaultSeparator { it.name }

        viewModel.uiItems.add(
            StandardItemData(
                itemTitle = viewModel.localisationService.optionSetListTitle,
                uiRowOptions = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.ShowSubtitle,
                    UIRowOption.NoVerticalPadding,
                ),
                uiRowType = UIRowType.Single,
                drawableBg = ColorPalette.darkErrorContainer,
                imageVector = Icons.Outlined.ContentCopy,
                itemSubtitle = options
            )
        )
        viewModel.uiItems.add(
            HeaderItemModel(
                uiRowOptions = emptyList<UIRowOption>(),
                itemTitle = viewModel.localisationService.productEditVariantSectionTitle
            )
        )

        // The "all" row is a synthetic variant whose id "all" is the value the view model's
        // UpdateVariantIsActive branch checks to toggle every variant at once.
        val allModel = VariantDomainModel(
            name = viewModel.localisationService.getCtaAll(),
            id = "all",
        )
        // The "all" switch starts checked only when every variant is in selectedVariants.
        viewModel.uiItems.add(
            SwitchItemData(
                uiRowOptions = emptyList<UIRowOption>(),
                uiRowType = UIRowType.Single,
                itemTitle = allModel.name,
                itemTag = allModel.id,
                isChecked = viewModel.variants.isNotEmpty() && viewModel.variants.all { variant ->
                    viewModel.selectedVariants.any { it.id == variant.id }
                },
                onCheck = VariantSelectionHandler(viewModel, allModel, 0)
            )
        )

        // Each variant row's position in the list decides its row type, so the first and last rows
        // can be drawn as the ends of one group.
        viewModel.uiItems.addAll(
            viewModel.variants.mapIndexed { index, goalItem ->
                val rowType = viewModel.variants.getRowType(index, false)
                // itemTag is the variant name, but the checked state compares ids with
                // selectedVariants. Only Single or First rows get top padding.
                SwitchItemData(
                    uiRowType = rowType,
                    uiRowOptions = if (rowType == UIRowType.Single || rowType == UIRowType.First
                    ) listOf(UIRowOption.TopPadding) else listOf<UIRowOption>(),
                    itemTitle = goalItem.name,
                    itemTag = goalItem.name,
                    isChecked = viewModel.selectedVariants.any { it.id == goalItem.id },
                    onCheck = VariantSelectionHandler(viewModel, goalItem, 1)
                )
            }
        )
        // A fresh default state is emitted after the list is complete, so the screen observes the
        // finished rows rather than a half-built list.
        viewModel.emitState(VariantsViewModel.createDefaultState())
    }
}
