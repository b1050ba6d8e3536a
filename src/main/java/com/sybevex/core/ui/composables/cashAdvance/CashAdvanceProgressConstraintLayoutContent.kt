/*
 * Builds the content of a constrained layout for one cash advance progress item, taking its
 * progress, status, on-track flag and title from a CashAdvanceProgressData. On each pass it takes
 * three refs from constraintLayoutScope and then emits a progress element, a status text on a
 * coloured background and a title text. Each modifier is tied to its ref through o_2.b and a
 * constraint block. Constraint blocks and the progress source are stored through the composer and
 * reused until their inputs change. The value of constraintLayoutScope.b read at the start is
 * compared at the end, and onHelpersChanged runs when the two differ.
 */
package com.sybevex.core.ui.composables.cashAdvance

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.SetupActionRunner
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.ColorPalette
import app.theme.CustomTypography
import theme.ShapeLocals
import app.theme.Spacing
import theme.TypographyLocals

class CashAdvanceProgressConstraintLayoutContent(
    private val constraintLayoutScope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: CashAdvanceProgressData,
    private val spacing: Spacing
) : (Composer?, Int) -> Unit
{
    override fun invoke(composer: Composer?, forceRecompose: Int) {
        // Skip recomposition when the inputs are unchanged
        if (((forceRecompose and 0xb) xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Captured before g() and before any ref is taken, so the check at the end covers
        // everything this pass does.
        val helpersHashCode = constraintLayoutScope.b
        constraintLayoutScope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-628025052)
        val refsScope = constraintLayoutScope.d().b_2
        // The refs are taken in a fixed order on every pass (progress, title, status); reordering
        // these lines changes which ref each element receives.
        val progressRef = refsScope.c()
        val titleRef = refsScope.c()
        val statusRef = refsScope.c()
        val strokeWidth = 5f
        val indicatorColor = ColorPalette.progressIndicator
        // The track colour is derived from the indicator colour with 0.2f, so changing
        // ColorPalette.progressIndicator changes both.
        val trackColor = x_2.c(0.2f, indicatorColor)
        val modifier = Modifier
        val progressModifier = p0_2.p(modifier, 30f)

        composerImpl.X(-297341634)
        var progressConstraints = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        // Only the pass that finds Composer.Empty stores the shared firstConstraints. Later passes
        // reuse the stored object, so this block never depends on data.
        if (progressConstraints === empty) {
            progressConstraints = CashAdvanceConstraints.firstConstraints
            composerImpl.h0(progressConstraints)
        }
        val progressConstraintBlock = progressConstraints as (ConstrainScope) -> Unit
        composerImpl.p(false)
        val constrainedProgressModifier =
            o_2.b(progressModifier, progressRef, progressConstraintBlock)

        // The progress provider is remembered per data instance
        composerImpl.X(-297349359)
        val dataChanged = composerImpl.h(data)
        var progressProvider = composerImpl.M()
        // The first pass always builds the runner because the slot holds Composer.Empty. Later
        // passes rebuild it only when h(data) returns true.
        if (dataChanged || progressProvider === empty) {
            progressProvider = SetupActionRunner(data, 25)
            composerImpl.h0(progressProvider)
        }
        // The cast throws unless the stored runner is a () -> Float.
        val progress = progressProvider as () -> Float
        composerImpl.p(false)
        s0_2.a(progress, constrainedProgressModifier, indicatorColor, strokeWidth, trackColor, 1, 0.0f, composerImpl,
            28032, 64)

        val status = data.status
        val statusTextColor = x_2.f
        val typographyLocal = TypographyLocals.localTypography
        // Starts from f12Regular of the current typography and overrides only the weight, with
        // FontWeight.Normal.
        val statusStyle = TextStyle.a(
            (composerImpl.k(typographyLocal) as CustomTypography).f12Regular,
            0L, 0L, FontWeight.Normal, null, 0L, null, 0, 0L, null, null, 16777211
        )
        // The colour switches on data.onTrack, so flipping that flag changes only the colour; the
        // shape always comes from ShapeLocals.
        val statusBackground = androidx.compose.foundation.d_2.f(
            modifier,
            if (data.onTrack) ColorPalette.onTrackBackground else ColorPalette.offTrackBackground,
            composerImpl.k(ShapeLocals.localShapes).statusShape
        )
        val statusSpacing = spacing
        val verticalPadding = statusSpacing.small
        val statusModifier =
            androidx.compose.foundation.layout.a_2.u(statusBackground, statusSpacing.medium, verticalPadding)

        composerImpl.X(-297318278)
        var statusConstraints = composerImpl.M()
        if (statusConstraints === empty) {
            statusConstraints = CashAdvanceConstraints.secondConstraints
            composerImpl.h0(statusConstraints)
        }
        val statusConstraintBlock = statusConstraints as (ConstrainScope) -> Unit
        composerImpl.p(false)
        TextComposables.StyledText(
            o_2.b(statusModifier, statusRef, statusConstraintBlock),
            status, false, null, 0, 0, statusTextColor, statusStyle, composerImpl, 1572864, 60
        )

        val title = data.itemTitle
        val titleStyle = TextStyle.a(
            (composerImpl.k(typographyLocal) as CustomTypography).f16semiBold,
            0L, 0L, FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null, 16777211
        )

        composerImpl.X(-297307326)
        // The Boolean or here is eager, so f runs for statusRef, spacing and progressRef on every
        // pass, even when an earlier call already returned true.
        val titleConstraintsChanged =
            composerImpl.f(statusRef) or composerImpl.f(spacing) or composerImpl.f(progressRef)
        var titleConstraints = composerImpl.M()
        if (titleConstraintsChanged || titleConstraints === empty) {
            // A new ConstraintScopeBlock is stored when any of those three inputs makes f return
            // true, or when nothing is stored yet.
            titleConstraints = ConstraintScopeBlock(statusRef, spacing, progressRef, 18)
            composerImpl.h0(titleConstraints)
        }
        val titleConstraintBlock = titleConstraints as (ConstrainScope) -> Unit
        composerImpl.p(false)
        TextComposables.StyledText(
            o_2.b(modifier, titleRef, titleConstraintBlock),
            title, false, null, 0, 0, 0L, titleStyle, composerImpl, 0, 124
        )
        // Matches X(-628025052). Every X call in this method is followed by exactly one p(false),
        // and that balance must be kept when adding stored values.
        composerImpl.p(false)

        // An unchanged b means onHelpersChanged is not called for this pass.
        if (constraintLayoutScope.b != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
