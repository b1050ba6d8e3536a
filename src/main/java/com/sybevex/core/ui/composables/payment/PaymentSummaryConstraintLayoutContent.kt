/*
 * Fills a constraint layout with a payment summary: the amount text, placed by
 * PaymentConstraintLambda.ConstrainAsBottomEnd, and a clickable row holding the title and
 * PaymentCardUtils.ExpandToggle, constrained by KeypadConstraintBlock against the amount's
 * reference. A stored MutableState<Boolean>, false at first, is shared by the row click and the
 * toggle click, which are ToggleAndInvoke objects with ids 0 and 1 over the same summary. Stored
 * values are read back with M() and rebuilt only when the slot holds Composer.Empty or f() reports
 * a changed key. The scope's b is captured first and compared last, and onHelpersChanged runs only
 * when it differs.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.payment

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.UiExtensions
import kotlin.jvm.internal.Lambda
import theme.ColorLocals
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import theme.ShapeLocals
import app.theme.Spacing
import theme.SpacingLocals
import theme.TypographyLocals

/**
 * Receives the layout scope, the summary and the callback for a changed b, and runs as a
 * two-argument function taking the nullable composer and its $changed bits; a null composer fails
 * at the ComposerImpl cast.
 */
class PaymentSummaryConstraintLayoutContent(
    private val `$scope`: o_2,
    private val `$$changed`: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val `$summaryData`: PaymentSummaryData,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(`$composer`: Composer?, `$changed`: Int) {
        // Nothing changed: let the composer skip this group if it can
        if ((`$changed` and 0xb) == 2) {
            val skipping = `$composer` as ComposerImpl
            if (skipping.D()) {
                skipping.R()
                return
            }
        }
        // b is read before g() and before any content, so a change made by g() or by the content
        // below is caught by the comparison at the end.
        val helpersHashCode: Int = `$scope`.b
        `$scope`.g()
        val composer = `$composer` as ComposerImpl
        composer.X(1697504249)
        // Two successive c() calls give the amount and the row separate references, and the row's
        // constraints are keyed on amountRef.
        val refs = `$scope`.d().b_2
        val amountRef = refs.c()
        val rowRef = refs.c()
        composer.X(608948223)
        // The expanded state lives in this slot. It is built with v_2.I(false) only when the slot
        // is Empty and reused on later passes, so isExpanded starts false.
        var expandedState: Any? = composer.M()
        val empty = androidx.compose.runtime.Composer.Empty
        if (expandedState === empty) {
            expandedState = v_2.I(false)
            composer.h0(expandedState)
        }
        val isExpanded = expandedState as MutableState<Boolean>
        composer.p(false)
        val amount = `$summaryData`.amount
        // displayLarge with two overrides: a 60 sp size and FontWeight.Normal.
        val amountStyle = TextStyle.a(
            (composer.k(TypographyLocals.LocalTypography) as CustomTypography).displayLarge,
            0L,
            60.sp,
            FontWeight.Normal,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777209)
        composer.X(608958566)
        var amountConstraints: Any? = composer.M()
        if (amountConstraints === empty) {
            amountConstraints = PaymentConstraintLambda.ConstrainAsBottomEnd
            composer.h0(amountConstraints)
        }
        val constrainAmount = amountConstraints as Function1<ConstrainScope, Unit>
        composer.p(false)
        // The amount is attached to amountRef, which lets the row below be constrained against it.
        TextComposables.ConditionalText(
            o_2.b(Modifier, amountRef, constrainAmount),
            amount,
            false,
            null,
            0,
            0,
            0L,
            amountStyle,
            composer,
            0,
            124)
        val arrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val colors = ColorLocals.LocalColors
        val rowModifier = p0_2.e(
            androidx.compose.foundation.d_2.f(
                Modifier,
                (composer.k(colors) as ColorScheme).surface,
                (composer.k(ShapeLocals.LocalShapes) as CustomShapes).medium),
            1.0f)
        composer.X(608974595)
        // The row click is rebuilt when f() reports a new $summaryData, so a changed summary
        // yields a new ToggleAndInvoke in place of the stored one.
        val dataChanged = composer.f(`$summaryData`)
        var rowClick: Any? = composer.M()
        if (dataChanged || rowClick === empty) {
            rowClick = ToggleAndInvoke(`$summaryData`, isExpanded, 0)
            composer.h0(rowClick)
        }
        val onRowClick = rowClick as Function0<Unit>
        composer.p(false)
        val clickableModifier = UiExtensions.clickableItem(rowModifier, true, onRowClick)
        composer.X(608979112)
        // The row's constraints depend on amountRef, so a new amount reference rebuilds
        // KeypadConstraintBlock; otherwise the stored block is reused.
        val amountRefChanged = composer.f(amountRef)
        var rowConstraints: Any? = composer.M()
        if (amountRefChanged || rowConstraints === empty) {
            rowConstraints = KeypadConstraintBlock(amountRef, 11)
            composer.h0(rowConstraints)
        }
        val constrainRow = rowConstraints as Function1<ConstrainScope, Unit>
        composer.p(false)
        val constrainedModifier = o_2.b(clickableModifier, rowRef, constrainRow)
        val measurePolicy = l0_2.b(arrangement, alignment, composer, 54)
        val compositeKeyHash: Int = composer.P
        val localMap = composer.m()
        val materialized = androidx.compose.ui.a_2.d(composer, constrainedModifier)
        val constructor = androidx.compose.ui.node.g_2.b
        // When composer.a is not an Applier, v_2.C() runs and a NullPointerException is thrown, so
        // the row is never emitted.
        if (composer.a !is androidx.compose.runtime.Applier<*>) {
            v_2.C()
            throw NullPointerException()
        }
        composer.b0()
        // O selects the path: constructor goes to l() when it is true, and k0() runs otherwise;
        // after either path, measurePolicy, localMap and the materialized modifier are stored
        // through v_2.S.
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        v_2.S(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
        v_2.S(composer, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        // The key hash goes through Y0_2.y only when O is true or the stored slot differs from
        // compositeKeyHash, so an unchanged hash is not written again.
        if (composer.O || composer.M() != compositeKeyHash) {
            Y0_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        v_2.S(composer, materialized, androidx.compose.ui.node.g_2.d)
        val title = `$summaryData`.itemTitle
        val titleColor = (composer.k(colors) as ColorScheme).onSurface
        val spacing = SpacingLocals.LocalSpacing
        TextComposables.ConditionalText(
            androidx.compose.foundation.layout.a_2.v(Modifier, 0.0f, (composer.k(spacing) as Spacing).small, 1),
            title,
            false,
            null,
            0,
            0,
            titleColor.value.toLong(),
            null,
            composer,
            0,
            188)
        val expanded: Boolean = isExpanded.value
        val arrowModifier =
            androidx.compose.foundation.layout.a_2.v(Modifier, (composer.k(spacing) as Spacing).small, 0.0f, 2)
        composer.X(1512118966)
        // The arrow click has its own slot and id 1 but the same key and state as the row click,
        // so both clicks are rebuilt together when the summary changes.
        val dataChangedForArrow = composer.f(`$summaryData`)
        var arrowClick: Any? = composer.M()
        if (dataChangedForArrow || arrowClick === empty) {
            arrowClick = ToggleAndInvoke(`$summaryData`, isExpanded, 1)
            composer.h0(arrowClick)
        }
        val onArrowClick = arrowClick as Function0<Unit>
        composer.p(false)
        PaymentCardUtils.ExpandToggle(arrowModifier, 0L, expanded, onArrowClick, composer, 0, 2)
        composer.p(true)
        composer.p(false)
        if (`$scope`.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
