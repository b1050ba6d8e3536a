/*
 * Renders one of three rows in the create-option-set list, chosen by an index fixed at
 * construction: a helper line with an icon, the name text field, or the options section header.
 * Texts come from the fragment's localisation service. The name field shows the view model's
 * current name value and routes edits through a DispatchingFunction2 remembered in the composer,
 * so the handler is rebuilt only when the fragment changes.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.di.dispatchers.NavigationTarget
import app.theme.ColorPalette

internal class OptionSetItemContent(
    private val fragment: CreateOptionSetFragment,
    private val caseIndex: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            // Nothing to redraw when the inputs are unchanged and the composer can skip
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            when(caseIndex) {
            // Index 0 is a single-line row with an image and small wrapped text, tinted tertiary,
            // showing the helper text for creating an option set.
            0 -> UiRowComposables.standardListItem(
                Modifier.fillMaxWidth(),
                StandardItemData(
                    itemTitle = fragment.localisationService.optionSetCreateHelper,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
                    imageVector = NavigationTarget.icon(),
                    imageColor = ColorPalette.tertiary,
                ),
                composer,
                70,
                0,
            )
            1 -> {
                // The change handler is remembered per fragment instance
                composer.startReplaceGroup(1368823923)
                // changed runs on every pass so the composer keeps the latest fragment to compare
                // against. With the same fragment and a stored handler, the earlier
                // DispatchingFunction2 is reused instead of a new one.
                val fragmentChanged = composer.changed(fragment)
                var rememberedHandler = composer.rememberedValue()
                if (fragmentChanged || rememberedHandler == Composer.Empty) {
                    rememberedHandler = DispatchingFunction2(fragment, 7)
                    composer.updateRememberedValue(rememberedHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val onNameChanged = rememberedHandler as (String, Int) -> Unit
                composer.endReplaceGroup()
                // The field displays whatever name the view model holds when this row composes,
                // and typed text goes to onNameChanged rather than being stored here.
                ConstrainedTextField(
                    Modifier.fillMaxWidth(),
                    TextFieldData(
                        uiRowType = UIRowType.Single,
                        itemTitle = fragment.localisationService.posFormNameTitle,
                        text = fragment.viewModel.name.value,
                        placeholder = fragment.localisationService.posFormEnterPlaceholder,
                        onValueChange = onNameChanged
                    ),
                    composer,
                    70,
                    0,
                )
            }
            else -> UiRowComposables.headerItem(
                Modifier.fillMaxWidth(),
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = fragment.localisationService.posSectionOptionsTitle
                ),
                composer,
                70,
                0,
            )
        }
    }
}
