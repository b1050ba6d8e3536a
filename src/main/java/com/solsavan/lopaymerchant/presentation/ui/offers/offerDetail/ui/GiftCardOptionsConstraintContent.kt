/*
 * Composes one gift card option inside a constraint layout scope: a Celebration media item, plus
 * data.itemTitle and data.itemSubTitle placed as a packed chain. Whether selectedIndexDelegate
 * holds any value decides both icon colors. Each constraint lambda is kept in the composer between
 * runs and rebuilt only when its references or spacing change. scope.b is read before anything is
 * composed and compared at the end, and onHelpersChanged runs only if it differs.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

import androidx.compose.runtime.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Celebration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstraintBlock2 as ConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.theme.ColorPalette
import app.theme.ColorScheme
import app.theme.CustomTypography
import theme.LocalColorScheme
import theme.LocalTypography
import app.theme.Spacing

class GiftCardOptionsConstraintContent(
    private val scope: o_2,
    private val changedBits: Int,
    private val onHelpersChanged: () -> Unit,
    private val spacing: Spacing,
    private val data: GiftCardOptionsData,
    private val selectedIndexDelegate: MutableState<Int?>
) : (Composer?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // Skips this group when nothing it reads has changed.
        if ((changed and 0x0000000b).xor(2) == 0) {
            // Reached for changed = 2 or 6, where (changed and 11) xor 2 is 0; changed = 4 gives 0
            // xor 2 = 2 and always composes.
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Read before g() and before any reference or chain is made, so the final comparison sees
        // the value from before this run.
        val contentChanged = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Each X call with a fixed key is closed by a later p(false); this outermost one closes
        // just before the scope.b comparison, so the pairs must stay matched when blocks are added
        // or removed.
        composerImpl.X(-367684991)
        val refs = scope.d().b_2
        // These are three references from one refs object, for the icon, the title and the
        // subtitle; the title and subtitle constraints each refer to the other.
        val iconRef = refs.c()
        val titleRef = refs.c()
        val subtitleRef = refs.c()
        val icon = Icons.Outlined.Celebration
        composerImpl.X(265237520)
        // Any non-null index, including 0, switches both iconColor and iconTint; null falls back
        // to onSurface and surface from LocalColorScheme.
        val iconColor = if (selectedIndexDelegate.value != null)
            ColorPalette.lightErrorContainer
        else
            (composerImpl.k(LocalColorScheme) as ColorScheme).onSurface
        composerImpl.p(false)
        composerImpl.X(265241316)
        val iconTint = if (selectedIndexDelegate.value != null)
            x_2.b
        else
            (composerImpl.k(LocalColorScheme) as ColorScheme).surface
        composerImpl.p(false)
        val size = 40f
        val modifier = Modifier
        composerImpl.X(265247353)
        val iconSpacingChanged = composerImpl.h(spacing)
        var iconConstraints = composerImpl.M()
        val empty = Composer.Empty
        // The lambda is rebuilt only when h(spacing) is true or the value from M() equals
        // Composer.Empty, as on the first run; otherwise the stored one is reused. The chain,
        // title and subtitle blocks follow this pattern.
        if (iconSpacingChanged || iconConstraints == empty) {
            iconConstraints = ConstraintBlock(spacing, 18)
            composerImpl.h0(iconConstraints)
        }
        composerImpl.p(false)
        val iconModifier = o_2.b(modifier, iconRef, iconConstraints as (Any?) -> Unit)
        UiRowComposables.itemMedia(
            iconModifier, size, iconColor, null, null, icon, null, false, null, false, false,
            null, null, null, iconTint, null, composerImpl, 48, 0, 49112
        )
        // Chains titleRef and subtitleRef together; ConstraintBlock(spacing, 19) is applied to the
        // chain itself, not to either text.
        val chain = scope.e(arrayOf(titleRef, subtitleRef), ChainStyle.Packed)
        composerImpl.X(265263542)
        val chainSpacingChanged = composerImpl.h(spacing)
        var chainConstraints = composerImpl.M()
        if (chainSpacingChanged || chainConstraints == empty) {
            chainConstraints = ConstraintBlock(spacing, 19)
            composerImpl.h0(chainConstraints)
        }
        composerImpl.p(false)
        scope.a(chain, chainConstraints as (Any?) -> Unit)
        val text = data.itemTitle
        val typographyLocal = LocalTypography
        val titleStyle = (composerImpl.k(typographyLocal) as CustomTypography).bodyLarge
        composerImpl.X(265274459)
        // Uses or rather than ||, so all three checks run on every pass.
        val titleChanged = composerImpl.f(subtitleRef) or composerImpl.f(iconRef) or composerImpl.h(spacing)
        var titleConstraints = composerImpl.M()
        if (titleChanged || titleConstraints == empty) {
            titleConstraints = ConstraintScopeBlock(subtitleRef, iconRef, spacing, 12)
            composerImpl.h0(titleConstraints)
        }
        composerImpl.p(false)
        TextComposables.ConditionalText(
            o_2.b(modifier, titleRef, titleConstraints as (Any?) -> Unit),
            text, false, null, 0, 0, 0L, titleStyle, composerImpl, 0, 124
        )
        val label = data.itemSubTitle
        // The subtitle style is built from bodyLarge with FontWeight.ExtraBold, while the title
        // uses bodyLarge unchanged.
        val subtitleStyle = TextStyle.a(
            (composerImpl.k(typographyLocal) as CustomTypography).bodyLarge,
            0L, 0L, FontWeight.ExtraBold, null, 0L, null, 0, 0L, null, null, 16777211
        )
        composerImpl.X(265293581)
        val subtitleChanged = composerImpl.f(titleRef) or composerImpl.f(iconRef) or composerImpl.h(spacing)
        var subtitleConstraints = composerImpl.M()
        if (subtitleChanged || subtitleConstraints == empty) {
            subtitleConstraints = ConstraintScopeBlock(titleRef, iconRef, spacing, 13)
            composerImpl.h0(subtitleConstraints)
        }
        composerImpl.p(false)
        TextComposables.ConditionalText(
            o_2.b(modifier, subtitleRef, subtitleConstraints as (Any?) -> Unit),
            label, false, null, 0, 0, 0L, subtitleStyle, composerImpl, 0, 124
        )
        composerImpl.p(false)
        // Tells the layout that helper references changed while composing.
        if (scope.b != contentChanged) {
            onHelpersChanged()
        }
    }
}
