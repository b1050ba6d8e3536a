/*
 * Supplies the content of one row of the edit variant form as a composable lambda for a lazy list,
 * with the index fixed at construction choosing the row: a header, text fields for stock, SKU and
 * barcode, then actionable cost price and sales price rows. Every row reads its current value from
 * the fragment's viewModel and its labels from localisationService on each composition. The
 * text-field rows remember a FormInputHandler that sends typed text back to the viewModel as
 * events. The price rows remember an EditVariantActionInvoker used as the tap action, and both are
 * rebuilt only when the fragment changes.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.headerItem
import com.sybevex.core.ui.composables.uiList.standardListItem

// Content of the rows in the edit variant form list; [index] selects the row.
class VariantFormItems(
    val fragment: EditVariantFragment,
    val index: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // Indexes 0 to 4 map to the header, stock, SKU, barcode and cost price rows; any other
        // value, 5 or a negative or larger one, falls through to the sales price row.
        when (index) {
            0 -> {
                // Nothing changed since the last composition: skip this row
                if ((changedFlags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header spans the full width, and its text comes from
                    // posSectionSalesTitle, read from the fragment each time the row is composed.
                    headerItem(
                        Modifier.fillMaxWidth(1.0f),
                        HeaderItemModel(
                            null,
                            null,
                            fragment.localisationService.posSectionSalesTitle,
                            null,
                            null,
                            false,
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            2043
                        ),
                        composer,
                        70,
                        0
                    )
                }
            }

            1 -> {
                if ((changedFlags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // The text shown is read from stockState on each composition; typed text
                    // reaches it only through the handler below, which sends UpdateVariantStock
                    // with the text unchanged.
                    val value = fragment.viewModel.stockState.value
                    val title = fragment.localisationService.salesFormStockTitle
                    val placeholder = fragment.localisationService.posFormEnterPlaceholder
                    // First marks the top of the grouped fields: SKU, barcode and cost price use
                    // Between and the sales price row uses Last, in index order.
                    val type = UIRowType.First
                    // Keep the input handler across recompositions while the fragment is the same
                    composer.startReplaceGroup(644008380)
                    val changed = composer.changed(fragment)
                    // On the first composition the slot holds Composer.Empty, so a handler is
                    // created then; afterwards the stored one is reused unless changed(fragment)
                    // reports a different fragment.
                    var handler = composer.rememberedValue()
                    if (changed || handler === Composer.Empty) {
                        handler = FormInputHandler(fragment, 0)
                        composer.updateRememberedValue(handler)
                    }
                    val onValueChange = handler as (String, String) -> Unit
                    composer.endReplaceGroup()
                    ConstrainedTextField(
                        modifier,
                        TextFieldData(
                            null, type, title, null, null, value, placeholder, null, 3, 0, null, 0, null, 0, false,
                            0, null, null, null, null, null, onValueChange, 8388249
                        ),
                        composer,
                        70,
                        0
                    )
                }
            }

            2 -> {
                if ((changedFlags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val value = fragment.viewModel.skuState.value
                    val title = fragment.localisationService.salesFormSKUTitle
                    // Unlike the stock field, which shows a localised placeholder, the SKU field
                    // takes its hint from the viewModel's skuHint state.
                    val hint = fragment.viewModel.skuHint.value
                    val type = UIRowType.Between
                    // Each row uses its own group key, so the stock, SKU and barcode handlers stay
                    // in separate remembered slots.
                    composer.startReplaceGroup(644035683)
                    val changed = composer.changed(fragment)
                    var handler = composer.rememberedValue()
                    if (changed || handler === Composer.Empty) {
                        // Index 1 makes the handler send the SKU with surrounding whitespace
                        // removed.
                        handler = FormInputHandler(fragment, 1)
                        composer.updateRememberedValue(handler)
                    }
                    val onValueChange = handler as (String, String) -> Unit
                    composer.endReplaceGroup()
                    ConstrainedTextField(
                        modifier,
                        TextFieldData(
                            null, type, title, null, null, value, hint, null, 0, 0, null, 1, null, 0, false,
                            0, null, null, null, null, null, onValueChange, 8384409
                        ),
                        composer,
                        70,
                        0
                    )
                }
            }

            3 -> {
                if ((changedFlags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val value = fragment.viewModel.barcodeState.value
                    val type = UIRowType.Between
                    val title = fragment.localisationService.salesFormBarcodeTitle
                    // The barcode hint is defaultValue, the same state the price rows show as
                    // their subtitle when they have no value.
                    val hint = fragment.viewModel.defaultValue.value
                    composer.startReplaceGroup(644064878)
                    val changed = composer.changed(fragment)
                    var handler = composer.rememberedValue()
                    if (changed || handler === Composer.Empty) {
                        // Index 2 makes the handler drop every character that is not a letter or
                        // digit, so "12-34 AB" is sent as "1234AB".
                        handler = FormInputHandler(fragment, 2)
                        composer.updateRememberedValue(handler)
                    }
                    val onValueChange = handler as (String, String) -> Unit
                    composer.endReplaceGroup()
                    ConstrainedTextField(
                        modifier,
                        TextFieldData(
                            null, type, title, null, null, value, hint, null, 0, 0, null, 1, null, 0, false,
                            0, null, null, null, null, null, onValueChange, 8384409
                        ),
                        composer,
                        70,
                        0
                    )
                }
            }

            4 -> {
                if ((changedFlags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val type = UIRowType.Between
                    val title = fragment.localisationService.salesFormCostPriceTitle
                    // The cost price and sales price rows pass the same pair of options,
                    // IsActionable and ShowSubtitle.
                    val list: List<UIRowOption> = listOf(UIRowOption.IsActionable, UIRowOption.ShowSubtitle)
                    // Dim the subtitle while no cost price is entered
                    val alpha = if (fragment.viewModel.costPriceState.value.length == 0) 0.3f else 1.0f
                    // Example: an empty costPriceState gives alpha 0.3f and the defaultValue text
                    // as the subtitle; "12.50" gives alpha 1.0f and "12.50" itself.
                    val value = fragment.viewModel.costPriceState.value as String?
                    val subtitle = if (value.isNullOrEmpty()) fragment.viewModel.defaultValue.value as String? else value
                    composer.startReplaceGroup(644101027)
                    val changed = composer.changed(fragment)
                    var action = composer.rememberedValue()
                    if (changed || action === Composer.Empty) {
                        // Invoker index 1 (VariantSaveEvent, the cost price) belongs to this
                        // cost price row; the sales price row passes 0 (VariantDeleteEvent).
                        action = EditVariantActionInvoker(fragment, 1)
                        composer.updateRememberedValue(action)
                    }
                    // The remembered invoker becomes the row's click action, so a tap runs
                    // EditVariantActionInvoker with index 1 for this fragment.
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    val standardItemData = StandardItemData(
                        title,
                        type,
                        null,
                        list, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        subtitle,
                        alpha, null, null, null, null, null, null, 0, 0.0f, false, null, null, null,
                        null, null, null, onClick, -6291468, 127
                    )
                    standardListItem(modifier, standardItemData, composer, 70, 0)
                }
            }

            else -> {
                if ((changedFlags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Last closes the group of rows that the stock row opens with First.
                    val type = UIRowType.Last
                    val title = fragment.localisationService.salesFormSalesPriceTitle
                    val list: List<UIRowOption> = listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.ShowSubtitle
                    )
                    // Dim the subtitle while no sales price is entered
                    val alpha = if (fragment.viewModel.salesPriceState.value.length == 0) 0.3f else 1.0f
                    // Same fallback as the cost price row: an empty sales price shows defaultValue
                    // at alpha 0.3f, and a value such as "9.99" is shown as is at alpha 1.0f.
                    val value = fragment.viewModel.salesPriceState.value as String?
                    val subtitle = if (value.isNullOrEmpty()) fragment.viewModel.defaultValue.value as String? else value
                    // Same remembered-action pattern as the cost price row, with invoker index 0.
                    composer.startReplaceGroup(644128932)
                    val changed = composer.changed(fragment)
                    var action = composer.rememberedValue()
                    if (changed || action === Composer.Empty) {
                        // Index 0 gives this row a different invoker from the cost price row's
                        // index 1; both are rebuilt only when the fragment changes.
                        action = EditVariantActionInvoker(fragment, 0)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    // Apart from title, type, subtitle, alpha and onClick, this data matches the
                    // cost price row's data, including the final two integer arguments.
                    val standardItemData = StandardItemData(
                        title,
                        type,
                        null,
                        list, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        subtitle,
                        alpha, null, null, null, null, null, null,
                        0, 0.0f, false, null, null, null, null, null, null,
                        onClick, -6291468, 127
                    )

                    standardListItem(modifier, standardItemData, composer, 70, 0)
                }
            }
        }
    }
}
