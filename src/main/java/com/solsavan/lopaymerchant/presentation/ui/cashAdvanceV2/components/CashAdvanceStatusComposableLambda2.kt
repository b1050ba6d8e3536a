/*
 * Lays out a status row inside a constraint layout: an icon slot, a title and subtitle joined in a
 * ChainStyle.Packed chain, and a trailing navigate-next action that alone carries onClick. The
 * icon slot takes one of two branches. With a non-null progress it renders s0_2.a fed by a
 * FloatValueProvider; otherwise it renders the imageVector through itemMedia. The branch also
 * fixes the subtitle color. Each constraint block is kept through the composer's M()/h0() pair and
 * rebuilt only when a check on the references or spacing it uses returns true, or when the stored
 * value is still Composer.Empty.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.material3.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.o_2 as ConstraintLayoutScope
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.FloatValueProvider
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstrainAsBlock as ReferenceConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstraintBlock2 as SpacingConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.sybevex.core.ui.composables.text.StyledText
import com.sybevex.core.ui.composables.uiList.UiRowComposables.itemMedia as StatusItemLogoWidget
import com.sybevex.core.ui.extensions.UiExtensions
import app.theme.ColorPalette
import theme.LocalDimens
import theme.LocalTypography
import app.theme.Spacing
import app.core.AppUtils

class CashAdvanceStatusComposableLambda2 (
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val progress: Float?,
    private val imageVector: ImageVector,
    private val onClick: () -> Unit,
    private val itemTitle: String,
    private val titleHighlights: List<Any?>,
    private val itemSubtitle: String,
    private val subtitleHighlights: List<Any?>
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (((changed and 0xb) xor 2) == 0) {
            // Reached when changed and 0xb equals 2: changed = 2 and changed = 6 both mask to 2
            // and come here, while changed = 1 goes straight to layout.
            val skipComposer = composer as ComposerImpl
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // This value is saved before scope.g() and compared at the end; onHelpersChanged runs only
        // if scope.b differs.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as ComposerImpl
        composerImpl.X(688387084)
        // References for icon, title, subtitle and action come from refScope in this fixed
        // sequence; iconRef and actionRef are then named by the title and subtitle constraints.
        val refScope = scope.d().b_2
        val iconRef = refScope.c()
        val titleRef = refScope.c()
        val subtitleRef = refScope.c()
        val actionRef = refScope.c()
        // Spacing is read from LocalDimens on each run, and every constraint block below that uses
        // it is rebuilt when h(spacing) returns true.
        val spacing: Spacing = composerImpl.k(LocalDimens)
        val contentColor = x_2.f
        // Only the title and subtitle join the Packed chain; the icon slot and action are placed
        // by their own blocks.
        val chain = scope.e(arrayOf(titleRef, subtitleRef), ChainStyle.Packed)

        composerImpl.X(160760290)
        val chainChanged = composerImpl.h(spacing)
        var chainConstraints = composerImpl.M()
        val empty = Composer.Empty
        if (chainChanged || chainConstraints === empty) {
            chainConstraints = SpacingConstraintBlock(spacing, 12)
            composerImpl.h0(chainConstraints)
        }
        composerImpl.p(false)
        // SpacingConstraintBlock with selector 12 is applied to the chain through scope.a rather
        // than to a modifier.
        scope.a(chain, chainConstraints as (Any?) -> Unit)

        val modifier = Modifier
        val subtitleColor: Long
        // A non-null progress picks this branch even when it is 0f; only null falls back to the
        // static icon.
        if (progress != null) {
            composerImpl.X(688790424)
            // subtitleColor is a val assigned in both branches: x_2.b here, contentColor in the
            // icon branch.
            subtitleColor = x_2.b
            val strokeWidth = 5f
            val trackColor = x_2.c(0.2f, contentColor)
            // The progress modifier starts from p0_2.p(modifier, 35f) and is then bound to
            // iconRef, so the progress takes the same reference the icon would.
            val sizedModifier = p0_2.p(modifier, 35f)

            composerImpl.X(160779219)
            val progressConstraintsChanged = composerImpl.h(spacing)
            var progressConstraints = composerImpl.M()
            if (progressConstraintsChanged || progressConstraints === empty) {
                progressConstraints = SpacingConstraintBlock(spacing, 13)
                composerImpl.h0(progressConstraints)
            }
            composerImpl.p(false)
            val progressModifier = ConstraintLayoutScope.b(
                sizedModifier,
                iconRef,
                progressConstraints as (Any?) -> Unit
            )

            composerImpl.X(160770337)
            // The provider is rebuilt when f(progress) returns true or none is stored; s0_2.a
            // receives it as a () -> Float, not the raw number.
            val progressChanged = composerImpl.f(progress)
            var progressProvider = composerImpl.M()
            if (progressChanged || progressProvider === empty) {
                progressProvider = FloatValueProvider(progress, 9)
                composerImpl.h0(progressProvider)
            }
            composerImpl.p(false)

            s0_2.a(
                progressProvider as () -> Float,
                progressModifier,
                contentColor,
                strokeWidth,
                trackColor,
                1,
                0f,
                composerImpl,
                28032,
                64
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(689477694)
            // The icon branch tints with ColorPalette.grey3 and uses SpacingConstraintBlock
            // selector 14 where the progress branch uses 13.
            val iconColor = ColorPalette.grey3

            composerImpl.X(160795251)
            val iconConstraintsChanged = composerImpl.h(spacing)
            var iconConstraints = composerImpl.M()
            if (iconConstraintsChanged || iconConstraints === empty) {
                iconConstraints = SpacingConstraintBlock(spacing, 14)
                composerImpl.h0(iconConstraints)
            }
            composerImpl.p(false)

            StatusItemLogoWidget(
                ConstraintLayoutScope.b(modifier, iconRef, iconConstraints as (Any?) -> Unit),
                0f,
                iconColor,
                null,
                null,
                imageVector,
                null,
                false,
                null,
                false,
                false,
                null,
                null,
                null,
                0L,
                null,
                composerImpl,
                0,
                0,
                65498
            )
            composerImpl.p(false)
            subtitleColor = contentColor
        }

        val actionIcon = AppUtils.navigateNext()
        // Only the action icon gets the clickable modifier, with its enabled flag fixed to true;
        // the icon slot, title and subtitle receive no click handler.
        val clickableModifier = UiExtensions.clickableWithEnabled(modifier, true, onClick)

        composerImpl.X(160813041)
        // The action's block depends on iconRef and spacing, so either check returning true
        // rebuilds ReferenceConstraintBlock(iconRef, spacing, 6).
        val actionChanged = composerImpl.f(iconRef) or composerImpl.h(spacing)
        var actionConstraints = composerImpl.M()
        if (actionChanged || actionConstraints === empty) {
            actionConstraints = ReferenceConstraintBlock(iconRef, spacing, 6)
            composerImpl.h0(actionConstraints)
        }
        composerImpl.p(false)

        T_2.b(
            actionIcon,
            "Action",
            ConstraintLayoutScope.b(clickableModifier, actionRef, actionConstraints as (Any?) -> Unit),
            contentColor,
            composerImpl,
            3120,
            0
        )

        val typographyLocal = LocalTypography
        val titleStyle = composerImpl.k(typographyLocal).bodyLarge

        composerImpl.X(160827997)
        // The title's block names both iconRef and actionRef, so it is rebuilt if a check on
        // either reference or on spacing returns true.
        val titleChanged = composerImpl.f(iconRef) or composerImpl.h(spacing) or composerImpl.f(actionRef)
        var titleConstraints = composerImpl.M()
        if (titleChanged || titleConstraints === empty) {
            titleConstraints = ConstraintScopeBlock(iconRef, spacing, actionRef, 2)
            composerImpl.h0(titleConstraints)
        }
        composerImpl.p(false)

        StyledText(
            ConstraintLayoutScope.b(modifier, titleRef, titleConstraints as (Any?) -> Unit),
            itemTitle,
            0,
            0,
            0,
            titleHighlights,
            contentColor,
            titleStyle,
            composerImpl,
            1572864,
            28
        )

        val subtitleStyle = composerImpl.k(typographyLocal).bodyLarge
        // The subtitle modifier is built by a_2.x with spacing.default as its second argument
        // before being bound to subtitleRef.
        val paddedModifier = a_2.x(modifier, 0f, spacing.default, 0f, 0f, 13)

        composerImpl.X(160847225)
        // The subtitle block takes titleRef, actionRef and spacing in that argument order, with
        // selector 3 where the title's ConstraintScopeBlock uses 2.
        val subtitleChanged = composerImpl.f(titleRef) or composerImpl.f(actionRef) or composerImpl.h(spacing)
        var subtitleConstraints = composerImpl.M()
        if (subtitleChanged || subtitleConstraints === empty) {
            subtitleConstraints = ConstraintScopeBlock(titleRef, actionRef, spacing, 3)
            composerImpl.h0(subtitleConstraints)
        }
        composerImpl.p(false)

        // The subtitle text uses the branch-chosen subtitleColor, while the title always uses
        // contentColor.
        StyledText(
            ConstraintLayoutScope.b(paddedModifier, subtitleRef, subtitleConstraints as (Any?) -> Unit),
            itemSubtitle,
            0,
            0,
            0,
            subtitleHighlights,
            subtitleColor,
            subtitleStyle,
            composerImpl,
            0,
            28
        )
        // This closes X(688387084), the last one still open; every other X(key) in this method has
        // already been matched by a p(false).
        composerImpl.p(false)

        // onHelpersChanged fires at most once per call, after all four children have been emitted.
        if (scope.b != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
