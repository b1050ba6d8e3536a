/*
 * Supplies two lazy-list item bodies for the referrals sheet, chosen by which constructor builds
 * the object: taking the sheet first sets mode 1, taking spacing first sets mode 0. Mode 0 emits a
 * full-width row holding an info icon and the sheet's help text, both tinted with the theme's
 * onSurfaceVariant colour. Mode 1 fills the sheet's small-print string with the view model's
 * referral value and allowance and a fixed month count, then shows it in caption style. Both modes
 * apply the same skip check on the incoming flags before drawing anything.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.T_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.sybevex.core.ui.composables.text.TextComposables
import theme.LocalAppTypography
import theme.LocalThemeColors
import app.theme.Spacing

class ReferralsHelpItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    val mode: Int
    val sheet: ReferralsBottomSheet
    val spacing: Spacing

    /**
     * Argument order alone decides the mode, so swapping the two arguments at a call site switches
     * which content is drawn.
     */
    constructor(sheet: ReferralsBottomSheet, spacing: Spacing) {
        mode = 1
        this.sheet = sheet
        this.spacing = spacing
    }

    constructor(spacing: Spacing, sheet: ReferralsBottomSheet) {
        mode = 0
        this.spacing = spacing
        this.sheet = sheet
    }

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, int: Int) {
        when (mode) {
            // Example: int = 16 masks to 16 and takes the skip branch if composer.D() is true. int
            // = 17 or int = 0 masks to 17 or 0 and always draws.
            0 -> {
                // Skip when the inputs are unchanged
                if ((int and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val spacing = this.spacing
                    val padding = spacing.medium
                    // Takes the full width, then passes spacing.medium as the first three values
                    // and 0 as the fourth.
                    val rowModifier = androidx.compose.foundation.layout.a_2.x(
                        p0_2.e(Modifier, 1.0f), padding, padding, padding, 0.0f, 8
                    )
                    val measurePolicy = l0_2.b(
                        androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0
                    )
                    val composerImpl = composer
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                        v_2.C()
                    }
                    // Emit the row's layout node
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    v_2.S(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    v_2.S(composer, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    // The hash is written again only when O is true or the stored M() no longer
                    // equals compositeKeyHash; otherwise the write is skipped.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    v_2.S(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // The icon comes first and the text second. spacing.small, the text's first
                    // modifier value, is what separates them.
                    T_2.b(
                        Icons.Outlined.Info, null, null,
                        composerImpl.k(LocalThemeColors).onSurfaceVariant.value.toLong(),
                        composer, 48, 4
                    )
                    TextComposables.AppText(
                        androidx.compose.foundation.layout.a_2.x(Modifier, spacing.small, 0.0f, 0.0f, 0.0f, 14),
                        sheet.strings.referralsHelpInfo,
                        false,
                        null,
                        0,
                        0,
                        composerImpl.k(LocalThemeColors).onSurfaceVariant,
                        composerImpl.k(LocalAppTypography).body,
                        composer,
                        0,
                        60
                    )
                    // Ends the sequence opened by b0(). The icon and text calls must stay between
                    // the two so they are emitted within this row's node.
                    composerImpl.p(true)
                }
            }
            else -> {
                if ((int and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val sheet = this.sheet
                    val smallPrint = sheet.strings.referralsSmallPrint
                    // The month count is fixed at "2", while value and allowance are read from the
                    // view model on each draw. Each placeholder key is paired with the text that
                    // takes its place.
                    val pairs = arrayOf(
                        "{{value}}" to sheet.viewModel.referralValue,
                        "{{allowance}}" to sheet.viewModel.referralAllowance,
                        "{{months}}" to "2"
                    )
                    val result = smallPrint.replaceAllPairs(*pairs)
                    val composerImpl = composer
                    val style = composerImpl.k(LocalAppTypography).caption
                    val color = composerImpl.k(LocalThemeColors).onSurfaceVariant
                    val spacing = this.spacing
                    // The caption style and onSurfaceVariant colour are read before this call.
                    // spacing.medium and spacing.large are the two modifier values around the
                    // text.
                    TextComposables.AppText(
                        androidx.compose.foundation.layout.a_2.u(Modifier, spacing.medium, spacing.large),
                        result,
                        false,
                        null,
                        0,
                        0,
                        color,
                        style,
                        composerImpl,
                        0,
                        60
                    )
                }
            }
        }
    }
}
