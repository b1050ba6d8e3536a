/*
 * Draws the rewards help section as a lazy list of three fixed cards. It builds a full-width
 * modifier and content padding from spacing. It then caches a ReferralsRewardsRowContent for the
 * sheet in the composition, so the list content is rebuilt only when the sheet instance changes,
 * and hands that content to the lazy list call. The same skip check on the incoming flags as the
 * other item bodies runs first.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.Spacing

class ReferralsRewardsItem(
    val spacing: Spacing,
    val sheet: ReferralsBottomSheet
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, int: Int) {
        // Skip when the inputs are unchanged
        if ((int and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            // Card order here is the display order. The list is rebuilt on every draw but only
            // reaches the list content when the cache is refreshed.
            val cards = listOf(
                ReferralsBottomSheet.RewardsHelpItemCard.One,
                ReferralsBottomSheet.RewardsHelpItemCard.Two,
                ReferralsBottomSheet.RewardsHelpItemCard.Three
            )
            val spacing = this.spacing
            val contentPadding = androidx.compose.foundation.layout.a_2.b(spacing.medium, 0.0f, 2)
            val modifier = p0_2.e(
                p0_2.w(androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, spacing.medium, 0.0f, 0.0f, 13)),
                1.0f
            )
            val composerImpl = composer
            // X here and p(false) below bracket the caching steps. Keep them paired, with no early
            // return between them.
            composerImpl.X(-1504237901)
            val sheet = this.sheet
            // Remembers the row content while the sheet instance stays the same
            val sheetChanged = composerImpl.h(sheet)
            var remembered = composerImpl.M()
            // Empty means nothing has been stored yet, so the first draw always builds the content
            // even if h(sheet) reports no change.
            if (sheetChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                remembered = ReferralsRewardsRowContent(cards, sheet)
                composerImpl.h0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val content = remembered as (LazyListScope) -> Unit
            composerImpl.p(false)
            androidx.compose.foundation.lazy.b.c(
                modifier, null, contentPadding, false, null, null, null, false, content, composerImpl, 0, 250
            )
        }
    }
}
