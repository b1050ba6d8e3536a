/*
 * Builds the call-to-action row of a charge screen inside a constrained layout. It shows a
 * secondary control unless smartSelection is Disabled, and always shows a primary control whose
 * label depends on smartSelection and the connection flags. The secondary label comes from
 * ChargeOutlinedButtonContent and the primary label from ButtonContentLambda. Clicks go to
 * onSecondaryClick directly and to onPrimaryClick through a stored OptionalActionRunner.
 * Constraint, semantics and click objects are stored through the composer and rebuilt only when
 * their inputs change. constraintLayoutScope.b is read first and compared at the end to decide
 * whether onHelpersChanged runs.
 */
package com.sybevex.core.ui.composables.charge

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.i_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.l_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.ButtonContentLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.OptionalActionRunner
import com.domain.data.local.LocalisationService
import theme.ColorLocals
import theme.ShapeLocals
import app.theme.Spacing
import theme.SpacingLocals

class ChargeScreenCTAConstraintLayoutContent(
    private val constraintLayoutScope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val smartSelection: SmartSelectionOptions,
    private val localisationService: LocalisationService,
    private val isConnected: Boolean,
    private val isConnectedToPhone: Boolean,
    private val isEnabled: Boolean,
    private val height: Float,
    private val onSecondaryClick: () -> Unit,
    private val onPrimaryClick: () -> Unit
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
        // Read before g() and the refs, so the final comparison reflects the whole pass.
        val helpersHashCode = constraintLayoutScope.b
        constraintLayoutScope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(1327676070)
        val refsScope = constraintLayoutScope.d().b_2
        val primaryButtonRef = refsScope.c()
        val secondaryButtonRef = refsScope.c()
        // This one spacing value feeds both content paddings and the primary constraint block.
        val spacing = composerImpl.k(SpacingLocals.localSpacing) as Spacing

        // Phone and Readers share one branch. When not connected the label is saleChargeCTA; when
        // connected and isConnectedToPhone is true it is formSmartTapToPay; when connected without
        // a phone it is ctaSmartReader. The when has no else and is used as a value, so any new
        // SmartSelectionOptions case needs a branch here before the code compiles.
        val primaryButtonText = when (smartSelection) {
            SmartSelectionOptions.Other -> localisationService.saleChargeCTA
            SmartSelectionOptions.Disabled -> localisationService.saleChargeCTA
            SmartSelectionOptions.Links -> localisationService.ctaSmartLinks
            SmartSelectionOptions.Phone,
            SmartSelectionOptions.Readers -> {
                if (isConnected) {
                    if (isConnectedToPhone)
                        localisationService.formSmartTapToPay
                    else
                        localisationService.ctaSmartReader
                } else {
                    localisationService.saleChargeCTA
                }
            }
            SmartSelectionOptions.Stickers -> localisationService.ctaSmartStickers
            SmartSelectionOptions.Cash -> localisationService.saleChargeCTA
            SmartSelectionOptions.Device -> localisationService.ctaSmartDevice
        }

        // Only Disabled hides the secondary control. The same flag feeds the primary constraint
        // block, so that block is rebuilt whenever the secondary control appears or disappears.
        val showSecondaryButton = smartSelection != SmartSelectionOptions.Disabled
        composerImpl.X(874140782)
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = Modifier
        if (showSecondaryButton) {
            val baseBorderColor = composerImpl.k(ColorLocals.localColors).primary
            // When isEnabled is false the colour uses 0.5f instead of 1.0f. That same colour is
            // later handed to ChargeOutlinedButtonContent as its text colour.
            val borderColor = x_2.c(if (isEnabled) 1.0f else 0.5f, baseBorderColor)
            val secondaryShape = composerImpl.k(ShapeLocals.localShapes).button
            val border = androidx.compose.foundation.d_2.a(1f, borderColor)
            // The secondary modifier takes height and then 0.32f on top; the primary modifier
            // below uses height alone.
            val secondaryModifier = p0_2.e(p0_2.g(modifier, height), 0.32f)

            composerImpl.X(874156851)
            var secondaryConstraints = composerImpl.M()
            // firstConstraints is stored only on the pass that finds Composer.Empty, and later
            // passes reuse it.
            if (secondaryConstraints === empty) {
                secondaryConstraints = ChargeConstraints.firstConstraints
                composerImpl.h0(secondaryConstraints)
            }
            val secondaryConstraintBlock = secondaryConstraints as (ConstrainScope) -> Unit
            composerImpl.p(false)
            val constrainedSecondaryModifier =
                o_2.b(secondaryModifier, secondaryButtonRef, secondaryConstraintBlock)
            val secondaryContentPadding = androidx.compose.foundation.layout.a_2.b(spacing.medium, 0.0f, 2)
            androidx.compose.material3.d_2.j(
                onSecondaryClick, constrainedSecondaryModifier, isEnabled, secondaryShape, null, null, border,
                secondaryContentPadding, null,
                androidx.compose.runtime.internal.b.c(
                    -1940680798, composerImpl,
                    ChargeOutlinedButtonContent(0, borderColor.value.toLong(), localisationService)
                ),
                composerImpl, 805306368, 304
            )
        }
        // Matches X(874140782) before the if and runs on both paths, which keeps the X and
        // p(false) calls balanced when the secondary control is hidden.
        composerImpl.p(false)

        val primaryShape = composerImpl.k(ShapeLocals.localShapes).button
        val defaultButtonColors = androidx.compose.material3.j_2.a(composerImpl)
        val colorsLocal = ColorLocals.localColors
        // Primary container colour, half transparent when disabled
        val buttonColors = i_2.b(
            defaultButtonColors,
            composerImpl.k(colorsLocal).primary,
            x_2.c(0.5f, composerImpl.k(colorsLocal).primary),
            10
        )
        val primaryModifier = p0_2.g(modifier, height)

        composerImpl.X(874185215)
        // secondConstraints takes the semantics branch of ChargeConstraints, which passes "Charge"
        // to r_2.f. It is stored once, like the constraint block above.
        var semanticsBlock = composerImpl.M()
        if (semanticsBlock === empty) {
            semanticsBlock = ChargeConstraints.secondConstraints
            composerImpl.h0(semanticsBlock)
        }
        val semanticsProperties = semanticsBlock as (SemanticsPropertyReceiver) -> Unit
        composerImpl.p(false)
        val semanticsModifier = l_2.a(primaryModifier, false, semanticsProperties)

        composerImpl.X(874187969)
        // The eager or runs g and both f calls on every pass, and any true result replaces the
        // stored CartConstraintBlock.
        val primaryConstraintsChanged =
            composerImpl.g(showSecondaryButton) or composerImpl.f(secondaryButtonRef) or composerImpl.f(spacing)
        var primaryConstraints = composerImpl.M()
        if (primaryConstraintsChanged || primaryConstraints === empty) {
            primaryConstraints = CartConstraintBlock(showSecondaryButton, secondaryButtonRef, spacing, 4)
            composerImpl.h0(primaryConstraints)
        }
        val primaryConstraintBlock = primaryConstraints as (ConstrainScope) -> Unit
        composerImpl.p(false)
        val constrainedPrimaryModifier =
            o_2.b(semanticsModifier, primaryButtonRef, primaryConstraintBlock)
        val primaryContentPadding = androidx.compose.foundation.layout.a_2.b(spacing.medium, 0.0f, 2)

        composerImpl.X(874203157)
        val primaryClickChanged = composerImpl.f(onPrimaryClick)
        var primaryClick = composerImpl.M()
        // The wrapper is replaced when f(onPrimaryClick) returns true, so a new lambda from the
        // caller is always picked up.
        if (primaryClickChanged || primaryClick === empty) {
            primaryClick = OptionalActionRunner(onPrimaryClick, 5)
            composerImpl.h0(primaryClick)
        }
        val onClick = primaryClick as () -> Unit
        composerImpl.p(false)
        // Unlike the secondary call, this one receives buttonColors and no border. Its label is
        // primaryButtonText, passed through ButtonContentLambda.
        androidx.compose.material3.d_2.b(
            onClick, constrainedPrimaryModifier, isEnabled, primaryShape, buttonColors, null, null,
            primaryContentPadding, null,
            androidx.compose.runtime.internal.b.c(
                446002181, composerImpl,
                ButtonContentLambda(primaryButtonText, 4)
            ),
            composerImpl, 805306368, 352
        )
        // Closes X(1327676070) from the start of the method. Every X call between the two is
        // paired with its own p(false).
        composerImpl.p(false)

        // If the value matches the one read at the start, nothing more is done.
        if (constraintLayoutScope.b != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
