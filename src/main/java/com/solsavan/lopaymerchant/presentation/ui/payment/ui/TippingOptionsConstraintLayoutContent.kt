/*
 * Composes the tipping options section of a ConstraintLayout: a help icon, the model's title, and
 * a full-width row of option buttons, each tied to a reference from the layout scope. The row
 * shows fixed amounts priced in the model's currency, or percentage labels when there are no
 * amounts, and always ends with an Other button. Selection lives in the shared MutableState<Int?>:
 * a button is highlighted when the state holds its index, -1 stands for Other, and every click
 * action receives that state. Constraint blocks and click actions are kept through the composer
 * and rebuilt only when their keyed inputs change. The help icon vector is built once into a
 * shared field, and onHelpersChanged runs when scope.b changes during a pass.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.vector.DefaultGroupName
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.FeeReportState as SpacedConstrainBlock
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.Spacing
import app.theme.CustomTypography

/**
 * All inputs arrive as constructor fields, so one instance can serve as the (Composer, Int)
 * content lambda. dataInlined supplies the title and option values, spacingInlined supplies the
 * spacing, and selectedIndexDelegateInlined is read for highlighting and passed to each click
 * action.
 */
class TippingOptionsConstraintLayoutContent(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val dataInlined: TippingOptionsModel,
    private val spacingInlined: Spacing,
    private val selectedIndexDelegateInlined: MutableState<Int?>,
) : (Composer, Int) -> Unit {
    /**
     * The body composes in a fixed order: icon, then title, then the options row with its
     * children. When the skip check fails, the else branch calls composer.R() and composes
     * nothing.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Skips the content when nothing changed and the composer allows skipping
        if (flags and 0b1011 != 0b0010 || !composer.D()) {
            // This is captured before any child composes so that the final check can tell whether
            // scope.b changed during this pass.
            val helpers = scope.b
            scope.g()
            val composerImpl = composer
            composerImpl.X(1619195875)
            // Three successive c() calls yield the three references. The title block is built from
            // iconRef and the options block from titleRef, so each element's constraints depend on
            // the reference created before it.
            val contentScope = scope.d().b_2
            val iconRef = contentScope.c()
            val titleRef = contentScope.c()
            val optionsRef = contentScope.c()
            val iconTint = ColorPalette.iconTint
            // This field is shared by every instance and stays null only until the first build
            // below stores a vector in it.
            var helpIcon: ImageVector? = D2.f_2.a

            // Builds the help icon once and caches it
            if (helpIcon == null) {
                val iconBuilder = androidx.compose.ui.graphics.vector.e_2(
                    "AutoMirrored.Outlined.Help",
                    24.0F,
                    24.0F,
                    24.0F,
                    24.0F,
                    0L,
                    0,
                    true,
                    96
                )
                val groupName = DefaultGroupName
                val fill = i0_2(x_2.b)
                val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.a(12.0F, 2.0F)
                path.j(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F)
                path.y(4.48F, 10.0F, 10.0F, 10.0F)
                path.y(10.0F, -4.48F, 10.0F, -10.0F)
                path.x(17.52F, 2.0F, 12.0F, 2.0F)
                D.a_2.j(path, 13.0F, 19.0F, -2.0F, -2.0F)
                E.c_2.p(path, 2.0F, 2.0F, 15.07F, 11.25F)
                path.s(-0.9F, 0.92F)
                path.j(13.45F, 12.9F, 13.0F, 13.5F, 13.0F, 15.0F)
                path.q(-2.0F)
                path.A(-0.5F)
                path.k(0.0F, -1.1F, 0.45F, -2.1F, 1.17F, -2.83F)
                path.s(1.24F, -1.26F)
                path.k(0.37F, -0.36F, 0.59F, -0.86F, 0.59F, -1.41F)
                path.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                path.y(-2.0F, 0.9F, -2.0F, 2.0F)
                path.r(8.0F, 9.0F)
                path.k(0.0F, -2.21F, 1.79F, -4.0F, 4.0F, -4.0F)
                path.y(4.0F, 1.79F, 4.0F, 4.0F)
                path.k(0.0F, 0.88F, -0.36F, 1.68F, -0.93F, 2.25F)
                path.i()
                // All the path steps above must run before this call adds the finished path and
                // fill to the builder. b() turns the builder into the vector only after that.
                androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, path.b, 0, fill, 1.0F, 2, 1.0F)
                helpIcon = iconBuilder.b()
                // Stored so that later invocations read a non-null value and skip every path step.
                D2.f_2.a = helpIcon
            }
            val modifier = Modifier

            composerImpl.X(-917594063)
            // No input is keyed here. A block is taken only when M() returns Composer.Empty, and
            // the value M() returns is reused on every later pass.
            var iconConstraints = composerImpl.M()
            val companion = androidx.compose.runtime.Composer.Empty
            if (iconConstraints == companion) {
                // This is the shared companion instance with kind 3, so it makes the same calls as
                // startConstraint.
                iconConstraints = ConstrainAsBlock.endConstraint
                composerImpl.h0(iconConstraints)
            }
            val iconConstrainBlock = iconConstraints as (ConstrainScope) -> Unit
            composerImpl.p(false)
            UiRowComposables.itemMedia(
                o_2.b(modifier, iconRef, iconConstrainBlock),
                0F,
                iconTint,
                null,
                null,
                helpIcon,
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
            val text = dataInlined.title
            // Starts from the body style of the typography read from AppTypography.LocalTypography
            // and sets FontWeight.SemiBold. The cast throws ClassCastException if the provided
            // value is not a CustomTypography.
            val titleStyle =
                TextStyle.a(
                    (composerImpl.k(AppTypography.LocalTypography) as CustomTypography).body,
                    0L,
                    0L,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777211
                )

            composerImpl.X(-917584084)
            // The Boolean or operator evaluates both operands, unlike ||, so both checks run on
            // every pass whatever the first returns.
            val titleChanged = composerImpl.f(iconRef) or composerImpl.h(spacingInlined)
            var titleConstraints = composerImpl.M()
            if (titleChanged || titleConstraints == companion) {
                // The options row builds the same class with titleRef and 16. Apart from the
                // reference, that last argument is the only difference between the two blocks.
                titleConstraints = SpacedConstrainBlock(iconRef, spacingInlined, 15)
                composerImpl.h0(titleConstraints)
            }
            val titleConstrainBlock = titleConstraints as (ConstrainScope) -> Unit
            composerImpl.p(false)
            TextComposables.ConditionalText(
                o_2.b(modifier, titleRef, titleConstrainBlock),
                text,
                false,
                null,
                0,
                0,
                0L,
                titleStyle,
                composerImpl,
                0, 124
            )
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val arrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween
            val fullWidth = p0_2.e(modifier, 1.0F)

            composerImpl.X(-917570678)
            // Keyed on titleRef and spacingInlined, so a change to either rebuilds the row's
            // block. A change to iconRef alone does not rebuild it.
            val optionsChanged = composerImpl.f(titleRef) or composerImpl.h(spacingInlined)
            var optionsConstraints = composerImpl.M()
            if (optionsChanged || optionsConstraints == companion) {
                optionsConstraints = SpacedConstrainBlock(titleRef, spacingInlined, 16)
                composerImpl.h0(optionsConstraints)
            }
            val optionsConstrainBlock = optionsConstraints as (ConstrainScope) -> Unit
            composerImpl.p(false)
            // Only the row starts from the full-width modifier; the icon and title start from the
            // bare Modifier.
            val rowModifier = o_2.b(fullWidth, optionsRef, optionsConstrainBlock)
            // Built from SpaceBetween and CenterVertically. This policy, the composition locals
            // and the materialized modifier are each handed to v_2.S below with their own g_2
            // field.
            val measurePolicy = l0_2.b(arrangement, alignment, composerImpl, 54)

            val compositeKeyHash = composerImpl.P
            val compositionLocalMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composerImpl, rowModifier)
            val factory = androidx.compose.ui.node.g_2.b
            // If the composer's a field is not an Applier, v_2.C() runs and a NullPointerException
            // is thrown before any node set-up.
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                v_2.C()
                throw NullPointerException()
            }
            composerImpl.b0()
            // The factory g_2.b is passed only when O is set; otherwise k0() runs instead.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.k0()
            }
            v_2.S(
                composerImpl,
                measurePolicy,
                androidx.compose.ui.node.g_2.f
            )
            v_2.S(
                composerImpl,
                compositionLocalMap,
                androidx.compose.ui.node.g_2.e
            )
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
            // The key hash goes through Y0_2.y only when O is set or the value M() returns differs
            // from compositeKeyHash.
            if (composerImpl.O ||
                composerImpl.M() != compositeKeyHash
            ) {
                Y0_2.y(
                    compositeKeyHash, composerImpl, compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            v_2.S(
                composerImpl,
                materialized,
                androidx.compose.ui.node.g_2.d
            )
            val rowScope = o0_2.a

            // Amounts take precedence over percentages. For example, with amounts [2, 5] and
            // percentages [10], only the two amount buttons appear, followed by Other.
            val amounts = dataInlined.amounts
            val percentages = dataInlined.percentages
            if (amounts != null && amounts.isNotEmpty()) {
                composerImpl.X(-973880947)
                amounts.forEachIndexed { index, amount ->
                    val label = PriceDomainModel(dataInlined.currency, amount).asUIText()
                    // Indices from forEachIndexed start at 0, so they never equal -1, the value
                    // reserved for Other. A null selection highlights no button.
                    val isSelected = selectedIndexDelegateInlined.value == index
                    // Each button gets weight factor 1.0 through rowScope.a, the same as Other,
                    // plus spacingInlined.medium in the third slot of a_2.x. Other skips a_2.x.
                    val optionModifier = androidx.compose.foundation.layout.a_2.x(
                        rowScope.a(modifier, 1.0F, true),
                        0.0F,
                        0.0F,
                        spacingInlined.medium,
                        0.0F,
                        11
                    )

                    composerImpl.X(-2100501396)
                    // Keyed on index, dataInlined and amount, so an unchanged button keeps its
                    // earlier action object.
                    val clickChanged = composerImpl.d(index) or composerImpl.h(dataInlined) or composerImpl.d(amount)
                    var onClick = composerImpl.M()
                    if (clickChanged || onClick == companion) {
                        // The last argument is 0 here and 1 in the percentage branch; that is the
                        // only difference between the two branches' arguments.
                        val action = PaymentOptionClickAction(index, dataInlined, amount, selectedIndexDelegateInlined, 0)
                        composerImpl.h0(action)
                        onClick = action
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.p(false)

                    AppUtilsKt.OptionButton(
                        0,
                        composerImpl,
                        optionModifier,
                        label,
                        onClickAction,
                        isSelected,
                    )
                }
                composerImpl.p(false)
            } else if (percentages != null && percentages.isNotEmpty()) {
                composerImpl.X(-972831752)
                percentages.forEachIndexed { index, amount ->
                    val label = "$amount%"
                    val isSelected = selectedIndexDelegateInlined.value == index
                    val optionModifier = androidx.compose.foundation.layout.a_2.x(
                        rowScope.a(modifier, 1.0F, true),
                        0.0F,
                        0.0F,
                        spacingInlined.medium,
                        0.0F,
                        11
                    )

                    composerImpl.X(-2100470868)
                    val clickChanged = composerImpl.d(index) or composerImpl.h(dataInlined) or composerImpl.d(amount)
                    var onClick = composerImpl.M()
                    if (clickChanged || onClick == companion) {
                        val action = PaymentOptionClickAction(index, dataInlined, amount, selectedIndexDelegateInlined, 1)
                        composerImpl.h0(action)
                        onClick = action
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.p(false)

                    AppUtilsKt.OptionButton(
                        0,
                        composerImpl,
                        optionModifier,
                        label,
                        onClickAction,
                        isSelected,
                    )
                }
                composerImpl.p(false)
            } else {
                // When neither list has entries, only an empty group with its own key is opened
                // and closed, so the row holds just the Other button.
                composerImpl.X(-971963969)
                composerImpl.p(false)
            }

            // Other is selected only when the state holds exactly -1.
            val isOtherSelected = selectedIndexDelegateInlined.value == -1
            val otherModifier = rowScope.a(modifier, 1.0F, true)
            composerImpl.X(-585536627)
            // Keyed on dataInlined alone, because this action takes no index or amount.
            val otherChanged = composerImpl.h(dataInlined)
            var onOtherClick = composerImpl.M()
            if (otherChanged || onOtherClick == companion) {
                onOtherClick = LoginUiAction(11, dataInlined, selectedIndexDelegateInlined)
                composerImpl.h0(onOtherClick)
            }
            val onOtherClickAction = onOtherClick as () -> Unit
            composerImpl.p(false)
            // Passes 384 where the list buttons pass 0, and uses the plain weighted modifier, so
            // Other is always the row's last child.
            AppUtilsKt.OptionButton(
                384,
                composerImpl,
                otherModifier,
                "Other",
                onOtherClickAction,
                isOtherSelected,
            )

            // These calls come after every row child, closing first with true and then with false.
            composerImpl.p(true)
            composerImpl.p(false)
            // scope.b is compared with the value captured at the start, and onHelpersChanged runs
            // only if it differs.
            if (scope.b != helpers)
                onHelpersChanged()
        } else
            composer.R()
    }
}
