/*
 * Builds a search bar inside a ConstraintLayout scope from three references: a search icon on
 * aCon, the text field on field, and a clear image on iconAction. It keeps no state of its own.
 * The field shows the text passed in and reports edits through onValueChange, and the clear action
 * is built from that same callback. Lambdas are cached in the composer and rebuilt only when what
 * they capture changes, while the fixed constraint blocks are stored once. After the children are
 * emitted, scope.b is compared with its entry value, and onHelpersChanged runs if it differs.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.o_2
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui.ConfirmationUiLambda
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreenContent
import com.sybevex.core.ui.composables.inputs.TextFieldCallbackLambda
import com.sybevex.core.ui.composables.others.OtherComposables
import app.resources.DrawableResources
import searchicons.SearchIcon
import app.theme.AppLocals
import app.theme.AppTypography
import app.theme.CustomTypography
import app.theme.Spacing
import app.theme.ThemeColors

/**
 * Defines UI for the ConstraintLayout.
 */
class SearchInputFieldConstraintLayout2(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val enabled: Boolean,
    private val placeholder: String,
    private val capitalization: Int,
    private val keyboardType: Int,
    private val imeAction: Int,
    private val focusManager: FocusManager?,
    private val text: String,
    private val onValueChange: Function1<String, Unit>
) : Function2<Composer?, Int, Unit> {

    /**
     * Emits the icon, the field and the clear image in that order, then checks the helpers hash.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Only values of changed whose bits under 0xb equal 2 can skip. For example, changed = 2
        // gives 2 xor 2 = 0, while changed = 0 gives 2 and always runs the body. The return also
        // needs D() to be true.
        if (((changed and 0xb) xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }

        // Remember the helpers hash so helper changes can be reported after the content is laid out.
        val compositionId = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-443379295)
        val container = scope.d().b_2
        val aCon = container.c()
        val field = container.c()
        val iconAction = container.c()

        // Icon at the start of this component.
        val vector: ImageVector = SearchIcon.vector()
        val colors = ThemeColors.localColors
        val iconColor = composerImpl.k(colors).primaryText
        // The tint depends on enabled: 1.0f when enabled and 0.5f when not, passed together with
        // primaryText.
        val tint = androidx.compose.ui.graphics.x_2.c(if (enabled) 1.0f else 0.5f, iconColor)
        val modifier = androidx.compose.ui.Modifier
        val iconModifier = androidx.compose.foundation.layout.a_2.x(
            p0_2.e(modifier, 0.1f),
            (composerImpl.k(AppLocals.localSpacing) as Spacing).start,
            0.0f,
            0.0f,
            0.0f,
            14
        )
        composerImpl.X(-14290771)
        var iconBlock = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        // The icon's constraint block captures nothing, so it is stored on the first pass and
        // never rebuilt.
        if (iconBlock === empty) {
            iconBlock = TextFieldConstraints.searchIcon
            composerImpl.h0(iconBlock)
        }
        composerImpl.p(false)
        val iconConstrained = o_2.b(iconModifier, aCon, iconBlock as Function1<Any?, Unit>)
        // placeholder doubles as the icon's content description.
        T_2.b(vector, placeholder, iconConstrained, tint, composerImpl, 0, 0)

        // Input field at the center of this component.
        val cursorBrush = i0_2(composerImpl.k(colors).primaryText)
        val textStyle = TextStyle.a(
            (composerImpl.k(AppTypography.localTypography) as CustomTypography).searchStyle,
            composerImpl.k(colors).primaryText,
            0L, null, null, 0L, null, 0, 0L, null, null, 16777214
        )
        val keyboardOptions = androidx.compose.foundation.text.w_2(
            capitalization, null, keyboardType, imeAction, 114
        )
        composerImpl.X(-14267856)
        val focusChanged = composerImpl.h(focusManager)
        var onImeAction = composerImpl.M()
        // The IME action handler depends only on focusManager, which may be null. It is rebuilt
        // when h reports that focusManager changed.
        if (focusChanged || onImeAction === empty) {
            onImeAction = ConfirmationUiLambda(focusManager, 14)
            composerImpl.h0(onImeAction)
        }
        composerImpl.p(false)
        val keyboardActions = androidx.compose.foundation.text.v_2(
            onImeAction as Function1<Any?, Unit>, null, null, 62
        )
        val fieldModifier = p0_2.e(modifier, 0.85f)
        composerImpl.X(-14258894)
        // The field's block captures aCon and iconAction, the icon and clear references, and is
        // rebuilt if either one changes.
        val refsChanged = composerImpl.f(aCon) or composerImpl.f(iconAction)
        var fieldBlock = composerImpl.M()
        if (refsChanged || fieldBlock === empty) {
            fieldBlock = CreateSubConstraintBlock(aCon, iconAction, 21)
            composerImpl.h0(fieldBlock)
        }
        composerImpl.p(false)
        val fieldConstrained = o_2.b(fieldModifier, field, fieldBlock as Function1<Any?, Unit>)
        val value = text
        composerImpl.X(-14264377)
        val valueHandlerChanged = composerImpl.f(onValueChange)
        var valueHandler = composerImpl.M()
        // The handler wraps onValueChange and is replaced when f reports a different callback.
        // Because text comes from the caller, what the field shows changes only when new text is
        // passed in.
        if (valueHandlerChanged || valueHandler === empty) {
            valueHandler = ValueChangeHandler(onValueChange, 2)
            composerImpl.h0(valueHandler)
        }
        composerImpl.p(false)
        // enabled is passed through to the field. The decoration box is built from text and
        // placeholder, so the placeholder content is derived from the current text.
        androidx.compose.foundation.text.d_2.b(
            value, valueHandler as Function1<Any?, Unit>, fieldConstrained, enabled, false, textStyle,
            keyboardOptions, keyboardActions, false, 0, 0, null, null, null, cursorBrush,
            androidx.compose.runtime.internal.b.c(1973241582, composerImpl, AccountTypeScreenContent(text, 22, placeholder, null)),
            composerImpl, 0, 196608, 16144
        )

        // Clear button at the end of this component, shown only while there is text.
        val icon = DrawableResources.ic_clear
        // z is true for any non-empty text, for example "a", and false for "". The image call
        // below runs on every pass with z passed along, unlike the OTP field, where the icon is
        // skipped entirely.
        val z = text.length > 0
        val clearModifier = p0_2.e(modifier, 0.1f)
        composerImpl.X(-14229848)
        val clearChanged = composerImpl.f(onValueChange)
        var onClear = composerImpl.M()
        if (clearChanged || onClear === empty) {
            // The clear action wraps onValueChange too, so clearing goes through the same callback
            // the caller receives for typing.
            onClear = TextFieldCallbackLambda(onValueChange, 4)
            composerImpl.h0(onClear)
        }
        composerImpl.p(false)
        val clickableModifier = androidx.compose.foundation.i_2.c(
            clearModifier, null, false, onClear as Function0<Unit>, 7
        )
        composerImpl.X(-14226711)
        var clearBlock = composerImpl.M()
        // Like the icon's block, this constraint block is fixed, so it is cached once.
        if (clearBlock === empty) {
            clearBlock = TextFieldConstraints.clearIcon
            composerImpl.h0(clearBlock)
        }
        composerImpl.p(false)
        OtherComposables.ConditionalImage(
            o_2.b(clickableModifier, iconAction, clearBlock as Function1<Any?, Unit>),
            icon,
            null,
            z,
            composerImpl,
            0,
            4
        )
        composerImpl.p(false)
        // Runs after all three children are emitted; onHelpersChanged fires only when b differs
        // from compositionId.
        if (scope.b != compositionId) {
            onHelpersChanged.invoke()
        }
    }
}
