/*
 * Renders one form row inside a constraint layout, as a function object the composer invokes with
 * a change mask. Each run takes three references from the layout scope and reads spacing from a
 * composition local. It then picks one of two layouts: a clickable label with an optional icon and
 * a dropdown menu when data.options contains IsActionable, and otherwise an editable input field
 * wired to an InputChangeListener. Either branch may then add a divider, depending on
 * data.rowType. Lambdas and constraint blocks are kept through the composer and rebuilt only when
 * their keys report a change, and onHelpersChanged runs when scope.b ends up different from its
 * value at entry.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.ConstraintBlocks
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.inputs.TextFieldCallbackLambda as ClickAction
import com.sybevex.core.ui.composables.inputs.UIRowClickLambda as RowClickAction
import com.sybevex.core.ui.composables.others.OtherComposables
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.UiExtensions
import icons.AppIcons
import app.theme.AppLocals
import app.theme.AppTypography
import app.theme.ThemeColors

/**
 * Holds the values captured for invoke: onClick is shared by the row click, the dismiss action and
 * the dropdown content, and expanded decides whether the dropdown menu is shown.
 */
class StandardInputConstraintLayout2(
    private val scope: o_2,
    private val outerChanged: Int,
    private val onHelpersChanged: () -> Unit,
    private val inputModifier: Modifier,
    private val data: StandardInputData,
    private val onClick: (Boolean) -> Unit,
    private val expanded: Boolean
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if (((changed and 0xb) xor 2) == 0) {
            // Reached only when changed masked with 0xb equals exactly 2. For example, changed = 2
            // gives 2, and 2 xor 2 = 0; changed = 6 also gives 2 because bit 2 is masked out;
            // changed = 3 gives 3 xor 2 = 1 and goes on to compose. An early return also skips the
            // onHelpersChanged check at the end.
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // Read before scope.g() so that the final comparison covers every change to scope.b made
        // anywhere in this body.
        val helperCountBefore = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(2024973833)
        val refsScope = scope.d().b_2
        // Taken in this order and used as anchors: inputRef for the field or label, dividerRef for
        // the divider, and actionRef for the dropdown icon.
        val inputRef = refsScope.c()
        val dividerRef = refsScope.c()
        val actionRef = refsScope.c()
        val spacing = composerImpl.k(AppLocals.defaultSpacing)
        val offset = spacing.defaultPadding

        // Both branches place their main content on this modifier, built from inputModifier with
        // spacing.none and defaultPadding.
        val modifierWithPadding = androidx.compose.foundation.layout.a_2.u(inputModifier, spacing.none, offset)

        val isActionable = data.options.contains(UIRowOption.IsActionable)
        val empty = androidx.compose.runtime.Composer.Empty
        val baseModifier = Modifier
        if (isActionable) {
            composerImpl.X(2025232620)
            val needsDropdown = data.options.contains(UIRowOption.ShowDropDownOptions)
            composerImpl.X(1727900447)
            // Kotlin's Boolean or does not short-circuit, so all three composer checks run on
            // every pass; the click lambda is rebuilt when needsDropdown, onClick or data changes.
            val clickChanged = composerImpl.g(needsDropdown) or composerImpl.f(onClick) or composerImpl.h(data)
            var onClickAction = composerImpl.M()
            if (clickChanged || onClickAction === empty) {
                onClickAction = RowClickAction(onClick, 0, data, needsDropdown)
                composerImpl.h0(onClickAction)
            }
            composerImpl.p(false)

            // The same clickable modifier is reused as the base of the icon modifier below, so
            // tapping the icon runs the same row action as tapping the label.
            val modifier = UiExtensions.clickableWithEnabled(baseModifier, true, onClickAction as () -> Unit)
            val text = data.text
            val typographyLocal = AppTypography.localTypography
            val headerTextStyle = composerImpl.k(typographyLocal).bodyLarge
            // A light-weight copy of bodyLarge used for the subtitle; the input branch builds the
            // same style for its hint.
            val bodyTextStyle = TextStyle.a(
                composerImpl.k(typographyLocal).bodyLarge,
                0L, 0L, FontWeight.Light, null, 0L, null, 0, 0L, null, null, 16777211
            )
            composerImpl.X(1727920191)
            val textBlockChanged = composerImpl.f(actionRef) or composerImpl.f(spacing)
            var textBlock = composerImpl.M()
            if (textBlockChanged || textBlock === empty) {
                // Rebuilt whenever actionRef or spacing changes, so the label's constraints follow
                // the current action reference and spacing.
                textBlock = ConstraintBlock(actionRef, spacing, 13)
                composerImpl.h0(textBlock)
            }
            composerImpl.p(false)
            TextComposables.LabelSubtitle(
                o_2.b(modifierWithPadding, inputRef, textBlock as Function1<*, *>).then(modifier),
                data.itemTitle, text, data.placeholder, headerTextStyle, bodyTextStyle, spacing.medium.value, 0,
                false, false, 0L, 0L, null, composerImpl, 0, 0, 8064
            )

            // The icon is shown only when onImageClick is non-null; the callback itself is not
            // invoked here, and taps go through the row's click modifier.
            val onImageClick = data.onImageClick
            composerImpl.X(1727931755)
            if (onImageClick != null) {
                val icon = AppIcons.dropdownIcon()
                val tint = composerImpl.k(ThemeColors.localColors).error
                val iconModifier = p0_2.p(modifier, 16f)
                composerImpl.X(1588243888)
                val iconBlockChanged = composerImpl.f(spacing)
                var iconBlock = composerImpl.M()
                if (iconBlockChanged || iconBlock === empty) {
                    iconBlock = UpsellConstraintBlock(spacing, 12)
                    composerImpl.h0(iconBlock)
                }
                composerImpl.p(false)
                // Uses the error color from the theme as the tint and "Action" as the content
                // description, and is anchored on actionRef.
                T_2.b(icon, "Action", o_2.b(iconModifier, actionRef, iconBlock as Function1<*, *>), tint, composerImpl, 48, 0)
            }
            composerImpl.p(false)

            // The second argument depends on a boolean read through the composer, choosing between
            // x_2.b and x_2.f.
            val boxModifier = androidx.compose.foundation.d_2.f(
                androidx.compose.ui.draw.a_2.k(baseModifier, 16f, null, false, 0L, 0L, 30),
                if (androidx.compose.foundation.d_2.l(composerImpl)) x_2.b else x_2.f,
                I_2.a
            )
            composerImpl.X(1727953463)
            val dismissChanged = composerImpl.f(onClick)
            var dismissAction = composerImpl.M()
            if (dismissChanged || dismissAction === empty) {
                // Keyed only on onClick; it passes index 1, while the row click lambda passes
                // index 0.
                dismissAction = ClickAction(onClick, 1)
                composerImpl.h0(dismissAction)
            }
            composerImpl.p(false)
            // Visibility comes from expanded; the menu body is CreateProductComposable wrapped
            // with the composer under a fixed key, and dismissAction handles dismissal.
            ComposeWidgets.dropdownMenu(
                boxModifier,
                expanded,
                0L,
                dismissAction as () -> Unit,
                androidx.compose.runtime.internal.b.c(
                    1201484356, composerImpl,
                    CreateProductComposable(25, data, onClick)
                ),
                composerImpl, 24576, 4
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(2028130810)
            val text = data.text
            val hintStyle = TextStyle.a(
                composerImpl.k(AppTypography.localTypography).bodyLarge,
                0L, 0L, FontWeight.Light, null, 0L, null, 0, 0L, null, null, 16777211
            )
            // Falls back to a fresh FocusRequester when data carries no focus requester.
            var focusRequester = data.focusRequester
            if (focusRequester == null) {
                // This instance is created inside invoke and is not stored through the composer,
                // unlike the blocks and listeners around it.
                focusRequester = FocusRequester()
            }
            composerImpl.X(1728018401)
            var inputBlock = composerImpl.M()
            // Has no change key, so it is stored once and then reused, because
            // InputConstrainBlocks.inputField is a fixed value.
            if (inputBlock === empty) {
                inputBlock = InputConstrainBlocks.inputField
                composerImpl.h0(inputBlock)
            }
            composerImpl.p(false)
            val inputFieldModifier = o_2.b(modifierWithPadding, inputRef, inputBlock as Function1<*, *>)
            composerImpl.X(1728026084)
            val listenerChanged = composerImpl.h(data)
            var onValueChanged = composerImpl.M()
            // Rebuilt whenever data changes, so edits are always reported against the current
            // data.
            if (listenerChanged || onValueChanged === empty) {
                onValueChanged = InputChangeListener(data, 0)
                composerImpl.h0(onValueChanged)
            }
            composerImpl.p(false)
            // The line limit, keyboard type, IME action, capitalization and delete icon all come
            // from data, and the field uses the light hint style built above.
            TextComposables.CustomInputField(
                inputFieldModifier, text, data.itemTitle, false, data.placeholder, data.maxLines, true, true,
                data.analyticsTag, data.visualTransformation, focusRequester, hintStyle, 0L, null,
                data.imeAction, data.keyboardType, data.keyboardActions, data.capitalization, data.showDeleteIcon,
                null, onValueChanged as Function1<*, *>, composerImpl, 14155776, 0, 0, 536584
            )
            composerImpl.p(false)
        }

        composerImpl.X(1728031423)
        val rowType = data.rowType
        // Only Between, First and None rows draw a divider; every other row type ends without one.
        if (rowType == UIRowType.Between || rowType == UIRowType.First || rowType == UIRowType.None) {
            composerImpl.X(1728038281)
            val dividerBlockChanged = composerImpl.f(inputRef)
            var dividerBlock = composerImpl.M()
            if (dividerBlockChanged || dividerBlock === empty) {
                // Keyed on inputRef, so the divider's constraints follow the input's reference.
                dividerBlock = ConstraintBlocks(inputRef, 24)
                composerImpl.h0(dividerBlock)
            }
            composerImpl.p(false)
            OtherComposables.Divider(
                0.0f, 0, 14, 0L, composerImpl,
                o_2.b(baseModifier, dividerRef, dividerBlock as Function1<*, *>), false
            )
        }
        // Matches X(1728031423) for the divider section; the next line matches X(2024973833)
        // opened at the start of the body.
        composerImpl.p(false)
        composerImpl.p(false)

        // Notify when the constraint helpers changed during composition
        if (scope.b != helperCountBefore) onHelpersChanged()
    }
}
