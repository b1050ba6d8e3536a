/*
 * Lays out the OTP screen inside a constraint scope by taking three references and composing an
 * info row, the input field and the CTA buttons, each bound to its own reference through o_2.b.
 * Text, labels and callbacks come from data, and the two MutableState values hold the current and
 * previous field text. Constraint blocks and handlers are cached in the composer and rebuilt only
 * when their inputs change. scope.b is read before and after composing, and onHelpersChanged runs
 * when it differs.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.verification

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubble
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UiLambdaDispatcher as ProfileLambda
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.a
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.text.ConstraintBlock as TextLambda
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiListLambda
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.theme.Spacing
import theme.ThemeColors
import theme.ThemeLocals

/**
 * Content of the ConstraintLayout on the OTP verification screen:
 * an info row, the OTP input field and the CTA buttons.
 */
class OTPVerificationContent(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: OTPVerificationData,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val prevTextFieldValueState: MutableState<TextFieldValue>,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * The skip check runs only when p2 and 0xb equals 2: p2 = 2 or 6 gives 2 and is checked, while
     * p2 = 3 gives 3 and always composes; p1 must then be a ComposerImpl.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // Skip when nothing changed and the composer allows it
        if (((p2 and 0xb) xor 2) == 0) {
            val skippableComposer = p1 as ComposerImpl
            if (skippableComposer.D()) {
                skippableComposer.R()
                return
            }
        }
        // Read before g() so the final comparison can tell whether this pass changed scope.b.
        val previousHelpersHashCode = scope.b
        scope.g()
        val composer = p1 as ComposerImpl
        // Opens the outer group, which the last p(false) closes; each inner X call below is closed
        // by its own p(false) before the next one opens.
        composer.X(-871970862)
        // The three c() calls run in a fixed order, so full, top and bottom get the same
        // references on every pass; full holds the row and also feeds the field's constraint.
        val constraintRefs = scope.d().b_2
        val full = constraintRefs.c()
        val top = constraintRefs.c()
        val bottom = constraintRefs.c()
        // The cast needs a non-null controller from the local; that same object goes into the
        // keyboard action and decides when it is rebuilt.
        val keyboardController = composer.k(LocalSoftwareKeyboardController) as SoftwareKeyboardController

        val items = listOf(
            UIRowOption.ShowImage,
            UIRowOption.SmallWrappedText
        )
        val position = UIRowType.Single
        val itemTitle = data.itemTitle
        val iconColor = ThemeColors.accent
        val chatBubble = Icons.Outlined.ChatBubble
        // A single row showing the title with the chat-bubble icon tinted in the accent colour;
        // every other optional field is null, zero or false.
        val itemData = StandardItemData(
            itemTitle, position, null, items, null, null, null, null, null, null, null, null, x_2(iconColor),
            chatBubble, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0.0f,
            false, null, null, null, null, null, null, null, -49164, 255
        )
        val modifier = Modifier
        val rowModifier = p0_2.e(modifier, 1.0f)
        composer.X(1495907526)
        var rowConstraint = composer.M()
        val empty = Composer.Empty
        // A stored value equal to Composer.Empty means nothing was saved yet, so the shared
        // simpleConstraint is stored once; it never varies and therefore needs no key check.
        if (rowConstraint == empty) {
            rowConstraint = ConstraintBlock.simpleConstraint
            composer.h0(rowConstraint)
        }
        composer.p(false)
        UiRowComposables.UiRow(
            o_2.b(rowModifier, full, rowConstraint as Function1<*, *>),
            itemData,
            composer,
            0,
            0
        )

        // OTP input field
        val value = textFieldValueState.value
        val fieldData = data
        val placeholder = fieldData.inputFieldPlaceholder
        composer.X(1495920126)
        // Uses the non-short-circuit or, so f runs for both the controller and data on every pass;
        // the action is rebuilt if either call returns true.
        val keyboardActionChanged = composer.f(keyboardController) or composer.f(data)
        var keyboardAction = composer.M()
        if (keyboardActionChanged || keyboardAction == empty) {
            keyboardAction = ProfileLambda(textFieldValueState, 16, keyboardController, data)
            composer.h0(keyboardAction)
        }
        composer.p(false)
        val keyboardActions =
            androidx.compose.foundation.text.v_2(keyboardAction as Function1<*, *>, null, null, 62)
        val label = data.inputFieldLabel
        // The field's offset takes the theme's itemSpacing, read from ThemeLocals.spacing on each
        // pass.
        val fieldModifier = p0_2.e(
            androidx.compose.foundation.layout.a_2.x(
                modifier,
                0.0f,
                (composer.k(ThemeLocals.spacing) as Spacing).itemSpacing,
                0.0f,
                0.0f,
                13
            ),
            1.0f
        )
        composer.X(1495987588)
        val fullChanged = composer.f(full)
        var fieldConstraint = composer.M()
        // The field's constraint is built from full, so it is rebuilt whenever full changes.
        if (fullChanged || fieldConstraint == empty) {
            fieldConstraint = TextLambda(full, 17)
            composer.h0(fieldConstraint)
        }
        composer.p(false)
        val constrainedFieldModifier =
            o_2.b(fieldModifier, top, fieldConstraint as Function1<*, *>)
        composer.X(1495935717)
        val valueChangeDataChanged = composer.f(data)
        var onValueChange = composer.M()
        // Keyed on data only; the two text states are fixed for this instance, and the handler
        // receives both the current and the previous value.
        if (valueChangeDataChanged || onValueChange == empty) {
            onValueChange = ProfileLambda(data, 17, textFieldValueState, prevTextFieldValueState)
            composer.h0(onValueChange)
        }
        composer.p(false)
        TextComposables.InputField(
            constrainedFieldModifier, label, placeholder, 0, position, null, value, false, null, null, null, 0L,
            null, null, 7, fieldData.keyboardType, keyboardActions, 1, onValueChange as Function1<*, *>, composer,
            12607488, 12607488, 16168
        )

        // CTA buttons
        val buttonData = data
        val primaryLabel = buttonData.primaryCTALabel
        // True only when the text has a non-whitespace character: "" or "   " gives false, "12"
        // gives true; it is passed to CTAButtons next to isLoading.
        val hasInput = !textFieldValueState.value.a.a.isBlank()
        composer.X(1496003718)
        var buttonConstraint = composer.M()
        // Same one-time store as the row constraint, here holding the shared fullConstraint.
        if (buttonConstraint == empty) {
            buttonConstraint = ConstraintBlock.fullConstraint
            composer.h0(buttonConstraint)
        }
        composer.p(false)
        val buttonModifier = o_2.b(modifier, bottom, buttonConstraint as Function1<*, *>)
        composer.X(1496009698)
        val primaryDataChanged = composer.f(data)
        var primaryClickHandler = composer.M()
        // The primary handler takes data and the text state and is rebuilt when data changes.
        if (primaryDataChanged || primaryClickHandler == empty) {
            primaryClickHandler = VerificationLambda(data, textFieldValueState, 0)
            composer.h0(primaryClickHandler)
        }
        composer.p(false)
        composer.X(1496013606)
        val secondaryDataChanged = composer.f(data)
        var secondaryClickHandler = composer.M()
        // The secondary handler depends on data alone.
        if (secondaryDataChanged || secondaryClickHandler == empty) {
            secondaryClickHandler = UiListLambda(data, 3)
            composer.h0(secondaryClickHandler)
        }
        composer.p(false)
        ComposeWidgets.CTAButtons(
            buttonModifier, primaryLabel, buttonData.secondaryCTALabel, 0L, 0L, 0L, 0L, null, null, null, 0.0f,
            hasInput, buttonData.isLoading, false, true, primaryClickHandler as Function0<*>,
            secondaryClickHandler as Function0<*>, composer, 0, 24576, 10232
        )
        // Closes the outer group before the helpers check.
        composer.p(false)

        // Update constraint layout definitions when helpers change
        if (scope.b != previousHelpersHashCode) {
            // Runs only when scope.b after composing differs from the value read before g(); an
            // unchanged value skips it.
            onHelpersChanged()
        }
    }

}
