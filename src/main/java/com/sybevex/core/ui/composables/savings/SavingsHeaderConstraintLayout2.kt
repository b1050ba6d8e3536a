/*
 * Builds the savings header inside a constraint layout scope: an icon, a title and a subtitle,
 * each placed by a constraint block kept in a composer slot. Whether a positive amount is present
 * decides the styles and the subtitle text. The helper value scope.b is read before the children
 * and compared after, and onHelpersChanged runs only when that value moved.
 */
package com.sybevex.core.ui.composables.savings

import androidx.compose.runtime.*
import androidx.compose.material3.h1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import icons.ScreenAction
import app.theme.ColorPalette
import app.theme.CustomTypography
import app.theme.Spacing

class SavingsHeaderConstraintLayout2(
    private val scope: o_2,
    @Suppress("unused") private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val amount: PriceDomainModel?,
    private val spacing: Spacing,
    private val title: String,
    private val subtitle: String
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // The value is read before scope.g() and before the children, so the end check can see
        // changes made during this pass.
        val helpersHash = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-1658805032)
        val refs = scope.d().b_2
        val iconRef = refs.c()
        val titleRef = refs.c()
        val subtitleRef = refs.c()
        val model = amount
        // A null amount or units of 0 or less hides the amount. For example, units 0 gives a
        // SemiBold title and a Light subtitle, while units 5 gives a Light headline title and the
        // amount in Bold.
        val showAmount = model != null && model.units > 0

        val white = x_2.f
        val icon: ImageVector = ScreenAction.headerIcon()
        val iconBackground = ColorPalette.iconBackgroundLight
        val modifier = Modifier
        composerImpl.X(-1300425019)
        var iconConstraints = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        // The icon block is the constant HEADER_ICON and captures nothing, so it is stored only
        // when the slot is Empty and never rebuilt.
        if (iconConstraints == empty) {
            iconConstraints = SavingsLayoutConstraints.HEADER_ICON
            composerImpl.h0(iconConstraints)
        }
        val iconBlock = iconConstraints as Function1<*, *>
        composerImpl.p(false)
        UiRowComposables.itemMedia(
            o_2.b(modifier, iconRef, iconBlock), 0.0f, iconBackground, null, null, icon, null, false,
            null, false, true, null, null, null, white, null, composerImpl, 384, 24582, 48090
        )

        // The two style lookups swap roles. With an amount, the title takes headlineStyle and the
        // subtitle takes bodyStyle; without one, the title takes titleStyle and the subtitle takes
        // headlineStyle. Each branch opens its own X key, which the shared p(false) closes.
        val titleStyle: TextStyle
        if (showAmount) {
            composerImpl.X(-1300417520)
            titleStyle = composerImpl.k(CustomTypography.LocalAppTypography).headlineStyle
        } else {
            composerImpl.X(-1300416268)
            titleStyle = composerImpl.k(CustomTypography.LocalAppTypography).titleStyle
        }
        composerImpl.p(false)
        val subtitleBaseStyle: TextStyle
        if (showAmount) {
            composerImpl.X(-1300413516)
            subtitleBaseStyle = composerImpl.k(CustomTypography.LocalAppTypography).bodyStyle
        } else {
            composerImpl.X(-1300412144)
            subtitleBaseStyle = composerImpl.k(CustomTypography.LocalAppTypography).headlineStyle
        }
        composerImpl.p(false)

        val titleWeight = if (showAmount) FontWeight.Light else FontWeight.SemiBold
        composerImpl.X(-1300403730)
        // The title block captures iconRef, spacing and subtitleRef, the same values checked here,
        // so it is rebuilt when any of them changes; or runs all three checks every time.
        val titleChanged = composerImpl.f(iconRef) or composerImpl.f(spacing) or composerImpl.f(subtitleRef)
        var titleConstraints = composerImpl.M()
        if (titleChanged || titleConstraints == empty) {
            titleConstraints = ConstraintScopeBlock(iconRef, spacing, subtitleRef, 24)
            composerImpl.h0(titleConstraints)
        }
        val titleBlock = titleConstraints as Function1<*, *>
        composerImpl.p(false)
        val titleModifier = o_2.b(modifier, titleRef, titleBlock)
        h1_2.b(
            title, titleModifier, white, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composerImpl, 384, 0, 65496
        )

        val subtitleWeight = if (showAmount) FontWeight.Bold else FontWeight.Light
        // With an amount, the subtitle is its asUIText form; otherwise it is the subtitle string
        // as given.
        val subtitleText = when {
            showAmount -> amount?.asUIText() ?: ""
            else -> subtitle
        }
        // The chosen base style is passed to TextStyle.a with PlatformTextStyle(false), whose
        // Boolean argument is includeFontPadding.
        val subtitleStyle = TextStyle.a(
            subtitleBaseStyle, 0L, 0L, null, null, 0L, null, 0, 0L,
            androidx.compose.ui.text.PlatformTextStyle(false), null, 16252927
        )
        composerImpl.X(-1300385743)
        // The subtitle block depends on titleRef, iconRef and spacing, so it is reused only while
        // all three report no change.
        val subtitleChanged = composerImpl.f(titleRef) or composerImpl.f(iconRef) or composerImpl.f(spacing)
        var subtitleConstraints = composerImpl.M()
        if (subtitleChanged || subtitleConstraints == empty) {
            subtitleConstraints = ConstraintScopeBlock(titleRef, iconRef, spacing, 25)
            composerImpl.h0(subtitleConstraints)
        }
        val subtitleBlock = subtitleConstraints as Function1<*, *>
        composerImpl.p(false)
        h1_2.b(
            subtitleText, o_2.b(modifier, subtitleRef, subtitleBlock), white, 0L, null, subtitleWeight, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 384, 0, 65496
        )

        composerImpl.p(false)
        // Notify the layout when helpers were added during composition
        if (scope.b != helpersHash) {
            onHelpersChanged()
        }
    }
}
