/*
 * Draws one placeholder piece per variant inside a lazy list item, sized from the shared Spacing
 * values. The piece is a ghost line tinted with the theme's placeholder colour, a ghost list row
 * tagged First, Between or Last, or a drawable image scaled with ContentScale.FillBounds. Nothing
 * is drawn when the changed flags show nothing new and the composer allows skipping.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui

import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.R
import com.sybevex.core.ui.composables.others.OtherComposables
import com.sybevex.core.ui.composables.uiList.StandardGhostItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import res.PainterLoader
import app.theme.Spacing
import theme.ThemeLocals

@OptIn(InternalComposeApi::class)
class LazyRowContent(
    @JvmField val spacing: Spacing,
    @JvmField val variant: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (variant) {
            0 -> {
                // The placeholder colour is read from the theme's composition local on every call,
                // so the ghost line follows the current colour set.
                val colorsLocal = ThemeLocals.localColors
                OtherComposables.ghostLine(0.0f, 0, 6, composer.consume(colorsLocal).placeholderColor, composer, p0_2.e(a_2.x(Modifier, 0.0f, spacing.defaultPadding, 0.0f, 0.0f, 13), 0.6f), false)
            }
            // Variants 1, 4 and 5 draw the same Between ghost row with defaultPadding and differ
            // from 2 and 3 only in row type.
            1 -> UiRowComposables.standardGhostListItem(StandardGhostItemData(UIRowType.Between), a_2.v(Modifier, spacing.defaultPadding, 0.0f, 2), composer, 8)
            2 -> UiRowComposables.standardGhostListItem(StandardGhostItemData(UIRowType.Last), a_2.v(Modifier, spacing.defaultPadding, 0.0f, 2), composer, 8)
            // Variant 3 is the only row tagged First and the only one that also passes
            // sectionSpacing besides defaultPadding.
            3 -> UiRowComposables.standardGhostListItem(StandardGhostItemData(UIRowType.First), a_2.v(a_2.x(Modifier, 0.0f, spacing.sectionSpacing, 0.0f, 0.0f, 13), spacing.defaultPadding, 0.0f, 2), composer, 8)
            4 -> UiRowComposables.standardGhostListItem(StandardGhostItemData(UIRowType.Between), a_2.v(Modifier, spacing.defaultPadding, 0.0f, 2), composer, 8)
            5 -> UiRowComposables.standardGhostListItem(StandardGhostItemData(UIRowType.Between), a_2.v(Modifier, spacing.defaultPadding, 0.0f, 2), composer, 8)
            else -> {
                // Every variant above 5, and any negative one, falls through to this image.
                val painter = PainterLoader.load(R.drawable.img, composer, 6)
                val contentScale = ContentScale.FillBounds
                d_2.c(painter, "Acme image", a_2.v(p0_2.e(Modifier, 1.0f), 0.0f, spacing.defaultPadding, 1), null, contentScale, 0.0f, null, composer, 24624, 104)
            }
        }
        return Unit
    }
}
