/*
 * Renders one of two informational pill rows for a lazy list, picking the variant from an index
 * fixed at construction and reading its texts from the fragment's localisation service. Variant 0
 * builds an actionable pill whose handler is an OptionSetListAction remembered in the composer, so
 * the same handler survives recompositions until the fragment changes. Any other index shows a
 * passive pill with no handler. Both variants hand their data to CardInfoAction.TopPaddedSection.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.solsavan.core.base.UIRowOption
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.sybevex.core.ui.composables.helper.HelperPillData
import app.theme.ColorPalette

internal class OptionSetInfoItems(
    private val fragment: OptionSetListFragment,
    private val caseIndex: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            // Nothing to redraw when the inputs are unchanged and the composer can skip
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            when(caseIndex) {
                0 -> {
                    val backgroundColor = ColorPalette.primaryTone
                    val headerText = fragment.localisationService.infoOptionSetTitle
                    val bodyText = fragment.localisationService.infoOptionSetBody
                    val callToAction = fragment.localisationService.categoriesCreateCTA
                    // The action is remembered per fragment instance
                    composer.startReplaceGroup(815287769)
                    // changed is evaluated on every pass, before the empty check, so the composer
                    // records the current fragment. A new action is built only when that fragment
                    // differs from the last composition or nothing was stored yet; otherwise the
                    // stored one is reused.
                    val fragmentChanged = composer.changed(fragment)
                    var rememberedAction = composer.rememberedValue()
                    if (fragmentChanged || rememberedAction == Composer.Empty) {
                        rememberedAction = OptionSetListAction(fragment, 0)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onAction = rememberedAction as () -> Unit
                    // Every startReplaceGroup needs this matching end before other composable
                    // calls continue, because an unbalanced group throws off the composer's slot
                    // layout.
                    composer.endReplaceGroup()
                    CardInfoAction.TopPaddedSection(
                        null,
                        HelperPillData(
                            backgroundColor = backgroundColor,
                            options = listOf(UIRowOption.IsActionable),
                            headerText = headerText,
                            bodyText = bodyText,
                            callToAction = callToAction,
                            backingImage = R.drawable.currency_sign,
                            actionHandler = onAction
                        ),
                        composer,
                        64,
                        1,
                    )
                }
                else -> CardInfoAction.TopPaddedSection(
                    null,
                    HelperPillData(
                        backgroundColor = ColorPalette.primaryTone,
                        options = listOf(UIRowOption.TopPadding),
                        headerText = fragment.localisationService.posNoResultsTitle,
                        bodyText = fragment.localisationService.linkEmptyFilterBody,
                        backingImage = R.drawable.currency_sign
                    ),
                    composer,
                    64,
                    1,
                )
        }
    }
}

/** The list's callbacks under the name the info rows use. */
internal typealias OptionSetListAction = OptionSetListCallback
