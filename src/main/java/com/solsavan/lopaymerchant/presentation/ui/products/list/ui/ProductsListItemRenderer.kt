/*
 * Supplies two lazy-list item bodies for the products list as a three-argument function taking the
 * item scope, the composer and the change flags. Kind 0 draws a full-width header titled by the
 * fragment's localisation service. The other kind builds a HelperPillData whose title, body and
 * row options depend on the view model's isLinkFilter, and passes it to
 * CardInfoAction.TopPaddedSection. Both kinds check the change flags and the composer's skipping
 * state first, and skip to the group end instead of drawing when both allow it. The suppression
 * lets the file use references that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.lopaymerchant.presentation.ui.products.list.ui

import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.theme.ColorPalette
import com.solsavan.core.base.UIRowOption
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.UiRowComposables

/**
 * List item content of the products list: kind 0 draws the products header,
 * any other kind draws the info card shown when there are no products.
 */
class ProductsListItemRenderer(private val fragment: ProductsListFragment, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val `$this$item` = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The composer must be a ComposerImpl, since skipping and skipToGroupEnd are read
                // from it.
                val composer2 = composer as ComposerImpl
                // Drawing is skipped only when the flags masked by 17 equal 16 and the composer is
                // skipping. For example, changed = 16 with skipping true skips, while changed = 0
                // always draws because 0 and 17 is 0.
                if ((changed and 17) != 16 || !composer2.skipping) {
                    UiRowComposables.headerItem(
                        p0_2.e(Modifier.Companion, 1f),
                        HeaderItemModel(
                            itemTitle = fragment.localisationService.getProductsTitle(),
                        ),
                        composer,
                        70,
                        0
                    )
                } else {
                    // Skipping leaves the output from the previous composition of this group in
                    // place.
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val `$this$item` = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composer2 = composer as ComposerImpl
                if ((changed and 17) != 16 || !composer2.skipping) {
                    val tint = ColorPalette.NeutralSurface
                    val cta = fragment.localisationService.infoProductsCTA
                    // isLinkFilter is read three times here; when it is true, the link-filter
                    // empty texts replace the info products texts.
                    val body = if (fragment.viewModel.isLinkFilter) {
                        fragment.localisationService.linkEmptyFilterBody
                    } else {
                        fragment.localisationService.infoProductsBody
                    }
                    val title = if (fragment.viewModel.isLinkFilter) {
                        fragment.localisationService.linkEmptyFilterTitle
                    } else {
                        fragment.localisationService.infoProductsTitle
                    }
                    // Only the non-link case marks the row actionable; with a link filter the row
                    // has top padding only.
                    val options = if (fragment.viewModel.isLinkFilter) {
                        listOf(UIRowOption.TopPadding)
                    } else {
                        listOf(UIRowOption.TopPadding, UIRowOption.IsActionable)
                    }
                    // Remembers the click callback while the fragment stays the same
                    composer2.startReplaceableGroup(-1036254737)
                    // True when the fragment differs from the one seen in the last composition,
                    // which forces a new callback.
                    val fragmentChanged = composer2.changed(fragment)
                    var onClick = composer2.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on the first
                    // composition.
                    if (fragmentChanged || onClick === Composer.Empty) {
                        onClick = ProductsListEventCallback(fragment, 0)
                        composer2.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onRemoveClick = onClick as () -> Unit
                    // The group must close before the card is composed, so that each start has its
                    // matching end.
                    composer2.endReplaceableGroup()
                    val helperPillData = HelperPillData(
                        uiRowOptions = options,
                        itemTitle = title,
                        itemBody = body,
                        itemCTA = cta,
                        imageId = R.drawable.ic_qr_code,
                        itemTint = tint,
                        onRemoveClick = onRemoveClick
                    )
                    // The first argument is passed as null, and the card gets the remembered
                    // callback through helperPillData.
                    CardInfoAction.TopPaddedSection(
                        null,
                        helperPillData,
                        composer2,
                        64,
                        1
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
