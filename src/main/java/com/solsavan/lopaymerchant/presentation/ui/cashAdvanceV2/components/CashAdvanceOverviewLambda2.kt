/*
 * Lays out a cash advance overview inside a constraint layout. It shows the formatted amount
 * first. When the amount's units are non-zero it adds the amount description. Up to two optional
 * title rows follow, placed under whichever of those ends lowest. The amount and description
 * constraint blocks are kept through the composer's M()/h0() slot pair, while the two row
 * constraints are built fresh on each run and each receives the other row's reference. All content
 * comes from the CashAdvanceOverviewData held since construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.compose.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.o_2 as ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.e
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.itemTitleMain
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.packIntWithLowTag
import com.domain.domain.model.common.asUIText
import com.sybevex.core.ui.composables.text.TextComposables
import kotlin.jvm.internal.Ref
import app.theme.ColorPalette
import theme.LocalAppColors
import theme.LocalTypography
import app.theme.Spacing

class CashAdvanceOverviewLambda2(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: CashAdvanceOverviewData,
    private val spacing: Spacing
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (((changed and 0xb) xor 2) == 0) {
            // Reached only when changed and 0xb equals 2. For example, changed = 2 passes, while
            // changed = 3 gives 3 xor 2 = 1 and goes straight to layout. Even here, D() must
            // return true before R() and the early return.
            val skipComposer = composer as ComposerImpl
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // scope.b is read before scope.g() runs and compared again at the very end, so this read
        // must stay ahead of g().
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as ComposerImpl
        composerImpl.X(408711687)
        // Four references are taken from refScope in a fixed sequence, one per child: amount,
        // description and the two rows. The rows get references even when they are hidden, because
        // each row's constraint names the other.
        val refScope = scope.d().b_2
        val amountRef = refScope.c()
        val descriptionRef = refScope.c()
        val firstRowRef = refScope.c()
        val secondRowRef = refScope.c()

        val price = data.amount
        // The flag given to asUIText is price.units >= 0, so units of 0 or 250 pass true and -250
        // passes false.
        val amountText = price.asUIText(price.units >= 0)

        val typographyLocal = LocalTypography
        // The amount style starts from the theme's bodyLarge, read through LocalTypography,
        // combined with the value packIntWithLowTag(34) returns; the description below uses the
        // same base with FontWeight.Light instead.
        val amountStyle = TextStyle.a(
            composerImpl.k(typographyLocal).bodyLarge,
            0L,
            packIntWithLowTag(34),
            null,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777213
        )

        val modifier = Modifier
        composerImpl.X(151738999)
        // AmountConstraintBlock.INSTANCE depends on no local value, so it is stored only when the
        // value M() returns equals Composer.Empty and is reused on every later run.
        var amountConstraints = composerImpl.M()
        val empty = Composer.Empty
        if (amountConstraints === empty) {
            amountConstraints = AmountConstraintBlock.INSTANCE
            composerImpl.h0(amountConstraints)
        }
        composerImpl.p(false)

        TextComposables.ConditionalText(
            ConstraintLayoutScope.b(modifier, amountRef, amountConstraints as (Any?) -> Unit),
            amountText,
            false,
            null,
            0,
            0,
            0L,
            amountStyle,
            composerImpl,
            0,
            124
        )

        // Bottom anchor the rows are placed under; moves below the description when it is shown
        val bottomAnchor = Ref.ObjectRef<ConstraintLayoutBaseScope.HorizontalAnchor>()
        // The row constraint objects are given this holder itself, not its current element, so
        // they see whichever anchor it holds after the description step.
        bottomAnchor.element = amountRef.e
        composerImpl.X(151745641)

        // The description shows only for non-zero units. With units of 0 it is skipped and
        // bottomAnchor keeps amountRef.e, while negative units still show it.
        if (data.amount.units != 0) {
            val description = data.amountDescription
            val descriptionStyle = TextStyle.a(
                composerImpl.k(typographyLocal).bodyLarge,
                0L,
                0L,
                FontWeight.Light,
                null,
                0L,
                null,
                0,
                0L,
                null,
                null,
                16777211
            )

            composerImpl.X(151752366)
            // descriptionConstraints is rebuilt as SwitchableConstraintBlock(amountRef, 0)
            // whenever f(amountRef) returns true or nothing is stored yet, so the description's
            // block always names the current amountRef.
            val amountRefChanged = composerImpl.f(amountRef)
            var descriptionConstraints = composerImpl.M()
            if (amountRefChanged || descriptionConstraints === empty) {
                descriptionConstraints = SwitchableConstraintBlock(amountRef, 0)
                composerImpl.h0(descriptionConstraints)
            }
            composerImpl.p(false)

            TextComposables.ConditionalText(
                ConstraintLayoutScope.b(modifier, descriptionRef, descriptionConstraints as (Any?) -> Unit),
                description,
                false,
                null,
                0,
                0,
                0L,
                descriptionStyle,
                composerImpl,
                0,
                124
            )

            bottomAnchor.element = descriptionRef.e
        }

        composerImpl.p(false)

        composerImpl.X(151760614)

        if (data.showFirstRow) {
            val textColor = x_2.f
            val colorsLocal = LocalAppColors
            val subtitleColor = x_2.c(0.5f, composerImpl.k(colorsLocal).outlineVariant)

            composerImpl.X(151770216)

            // Highlighted first rows use ColorPalette.tertiaryContainer; otherwise the title gets
            // the same x_2.c(0.5f, outlineVariant) value already used for subtitleColor.
            val titleColor = if (data.isFirstRowHighlighted) {
                ColorPalette.tertiaryContainer
            } else x_2.c(0.5f, composerImpl.k(colorsLocal).outlineVariant)

            composerImpl.p(false)

            // Unlike the amount and description blocks, CashAdvanceTopConstraint is created anew
            // on every run, with bottomAnchor, spacing, the whole data object and secondRowRef.
            ComposeWidgets.itemTitleMain(
                ConstraintLayoutScope.b(
                    modifier,
                    firstRowRef,
                    CashAdvanceTopConstraint(bottomAnchor, spacing, data, secondRowRef)
                ),
                data.firstRowTitle,
                null,
                0L,
                titleColor,
                subtitleColor,
                textColor,
                null,
                null,
                null,
                0.0f,
                false,
                false,
                false,
                false,
                data.firstRowAction,
                null,
                composerImpl,
                1572864,
                0,
                98188
            )
        }

        composerImpl.p(false)

        composerImpl.X(151791224)

        if (data.showSecondRow) {
            val textColor = x_2.f
            val titleColor = ColorPalette.accent

            // The second row differs from the first in several places. Its title color is a fixed
            // ColorPalette.accent. It passes 0L where the first passes subtitleColor. It puts
            // data.isSecondRowEmphasized in the slot where the first passes false, and its
            // trailing int is 96172.
            ComposeWidgets.itemTitleMain(
                ConstraintLayoutScope.b(
                    modifier,
                    secondRowRef,
                    CashAdvanceBottomConstraint(bottomAnchor, spacing, data, firstRowRef)
                ),
                data.secondRowTitle,
                null,
                0L,
                titleColor,
                0L,
                textColor,
                null,
                null,
                null,
                0.0f,
                data.isSecondRowEmphasized,
                false,
                false,
                false,
                data.secondRowAction,
                null,
                composerImpl,
                1572864,
                0,
                96172
            )
        }

        // Each X(key) call in this method is matched by a later p(false); these two close
        // X(151791224) and then the outer X(408711687).
        composerImpl.p(false)
        composerImpl.p(false)

        // onHelpersChanged runs at most once per invocation, and only after every child has been
        // emitted.
        if (scope.b != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
