/*
 * Builds the content of an OTP entry field inside a ConstraintLayout scope. It takes four
 * references from the scope and lays out an optional label, a text field whose value lives in a
 * remembered MutableState, a clear icon shown only while that state is non-empty, and a divider
 * when isSpacingRow holds for the data. Each lambda handed to a modifier or to the field is cached
 * in the composer and rebuilt only when the values it captures report a change. The same text
 * state is shared by the field's constraint block and its focus, value-change, decoration and
 * clear callbacks. After all children are emitted, scope.b is compared with its value at entry,
 * and onHelpersChanged runs if it moved.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.*
import androidx.compose.material3.T_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.constraintlayout.compose.o_2
import androidx.datastore.preferences.protobuf.d0_2
import icons.AppIcons
import com.solsavan.core.base.UseCaseKt
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction2
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiLambda
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UiLambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui.ConfirmationUiLambda
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.pos.grid.ChainedCallback
import app.theme.AppTypography
import app.theme.CustomTypography
import app.theme.Spacing
import app.theme.ThemeColors

/**
 * Content of the OTP field's ConstraintLayout: an optional label, the input, a clear icon while
 * text is present, and a divider below for a spacing row.
 */
class OTPTextFieldConstraintLayout2(private val scope: o_2, private val changed: Int, private val onHelpersChanged: Function0<Unit>, private val data: OtpTextFieldData, private val spacing: Spacing, private val analytics: BaseMarker, private val keyboardController: SoftwareKeyboardController?) :
    Function2<Composer?, Int, Unit> {

    /**
     * Emits the children in a fixed order: label, field, clear icon, divider. The unchecked casts
     * turn cached Any? values into the function types that the modifiers and the field expect.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer?, changed: Int) {
        // The early return is possible only when changed and 0xb equals 2. For example, changed =
        // 6 gives 6 and 11 = 2, then 2 xor 2 = 0, so it is checked; changed = 3 gives 3 xor 2 = 1,
        // so the body always runs. Even when checked, it returns only if D() is true, after
        // calling R().
        if (((changed and 0xb) xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Remember the helpers hash so helper changes can be reported after the content is laid out.
        val helpersHashCode = this.scope.b
        this.scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-1227617525)
        // Four references are taken in fixed order. The label goes on startRef, the field on
        // endRef, the clear icon on errorRef and the divider on clearRef.
        val refs = this.scope.d().b_2
        val startRef = refs.c()
        val endRef = refs.c()
        val errorRef = refs.c()
        val clearRef = refs.c()
        composerImpl.X(1484418047)
        val labelLength = this.data.label.length
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // An empty label emits nothing, so startRef gets no composable; the field's constraint
        // block still captures startRef either way.
        if (labelLength > 0) {
            val label = this.data.label
            val labelColor = composerImpl.k(ThemeColors.localColors).primaryText
            // The label style is otpStyle from the local typography with data.fontWeight passed
            // in, so the label and the field start from the same base style.
            val labelStyle = TextStyle.a(
                (composerImpl.k(AppTypography.localTypography) as CustomTypography).otpStyle,
                0L, 0L, this.data.fontWeight, null, 0L, null, 0, 0L, null, null, 16777211
            )
            val vertical = this.spacing.vertical
            val labelPadding = androidx.compose.foundation.layout.a_2.u(modifier, this.spacing.horizontal, vertical)
            composerImpl.X(1484434143)
            val labelRefChanged = composerImpl.f(errorRef)
            var labelBlock = composerImpl.M()
            // The label's constraint block captures errorRef, the clear icon's reference. It is
            // rebuilt only when f reports that errorRef changed or M() returns Composer.Empty;
            // otherwise the cached instance is reused.
            if (labelRefChanged || labelBlock === empty) {
                labelBlock = KeypadConstraintBlock(errorRef, 26)
                composerImpl.h0(labelBlock)
            }
            composerImpl.p(false)
            TextComposables.AppText(
                o_2.b(labelPadding, startRef, labelBlock as Function1<Any?, Unit>),
                label, false, null, 0, 0, labelColor, labelStyle, composerImpl, 0, 60
            )
        }
        // Closes the label group and opens the group of the remembered input state.
        var rememberedText = d0_2.i(composerImpl, false, 1484442936)
        // On the first pass the value read back is Empty, so a new state holding "" is created and
        // handed to h0. Later passes reuse the returned object, so the typed value is kept here
        // rather than in data.
        if (rememberedText === empty) {
            rememberedText = androidx.compose.runtime.v_2.I("")
            composerImpl.h0(rememberedText)
        }
        val text = rememberedText as MutableState<String>
        composerImpl.p(false)
        val value = text.value
        val otpData = this.data
        val maxLines = otpData.maxLines
        val colors = ThemeColors.localColors
        val cursorBrush = i0_2(composerImpl.k(colors).primaryText)
        val transformation = this.data.visualTransformation
        // When data has no transformation, VisualTransformation.None is used instead.
        val visualTransformation = transformation ?: VisualTransformation.None
        val baseStyle = (composerImpl.k(AppTypography.localTypography) as CustomTypography).otpStyle
        val textColor = this.data.textColor
        composerImpl.X(1484457480)
        // A null data.textColor falls back to the theme's primaryText, the same colour used for
        // the cursor brush above.
        val color = if (textColor == null) composerImpl.k(colors).primaryText else textColor
        composerImpl.p(false)
        val textStyle = TextStyle.a(baseStyle, color, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
        val keyboardData = this.data
        val imeAction = keyboardData.imeAction
        val keyboardOptions = androidx.compose.foundation.text.w_2(
            keyboardData.capitalization, null, keyboardData.keyboardType, imeAction, 114
        )
        val focusModifier = androidx.compose.ui.focus.a_2.f(modifier, this.data.focusRequester)
        composerImpl.X(1484479211)
        val semanticsChanged = composerImpl.h(this.data)
        var semanticsBlock = composerImpl.M()
        // This block captures only data, so it is rebuilt only when h reports that data changed.
        if (semanticsChanged || semanticsBlock === empty) {
            semanticsBlock = ConfirmationUiLambda(this.data, 13)
            composerImpl.h0(semanticsBlock)
        }
        composerImpl.p(false)
        val semanticsModifier = androidx.compose.ui.semantics.l_2.a(
            focusModifier, false, semanticsBlock as Function1<Any?, Unit>
        )
        val paddedModifier = androidx.compose.foundation.layout.a_2.x(
            semanticsModifier, this.spacing.horizontal, 0.0f, 0.0f, this.spacing.vertical, 6
        )
        composerImpl.X(1484486837)
        // The field's constraint block captures startRef, clearRef, errorRef and the text state.
        // Only the three references are checked for changes; text is not part of the check.
        val refsChanged = composerImpl.f(startRef) or composerImpl.f(clearRef) or composerImpl.f(errorRef)
        var fieldBlock = composerImpl.M()
        if (refsChanged || fieldBlock === empty) {
            fieldBlock = LoginUiLambda(15, startRef, clearRef, errorRef, text)
            composerImpl.h0(fieldBlock)
        }
        composerImpl.p(false)
        val fieldModifier = o_2.b(paddedModifier, endRef, fieldBlock as Function1<Any?, Unit>)
        composerImpl.X(1484502154)
        // The focus block receives data, the text state and analytics. It is rebuilt when either
        // data or analytics reports a change, not when text changes.
        val focusChanged = composerImpl.h(this.data) or composerImpl.h(this.analytics)
        var focusBlock = composerImpl.M()
        if (focusChanged || focusBlock === empty) {
            focusBlock = UiLambdaDispatcher(this.data, 14, text, this.analytics)
            composerImpl.h0(focusBlock)
        }
        composerImpl.p(false)
        val focusedFieldModifier = androidx.compose.ui.focus.a_2.k(fieldModifier, focusBlock as Function1<Any?, Unit>)
        composerImpl.X(1484467298)
        val valueChanged = composerImpl.h(this.data)
        var onValueChange = composerImpl.M()
        // The field shows text.value read earlier, and the callback built here receives both data
        // and text. It is rebuilt only when data changes.
        if (valueChanged || onValueChange === empty) {
            onValueChange = ChainedCallback(1, this.data, text)
            composerImpl.h0(onValueChange)
        }
        composerImpl.p(false)
        // The decoration box also captures data and text, so it renders from the same state the
        // field reads.
        val decorationBox = androidx.compose.runtime.internal.b.c(
            628425635, composerImpl, CreateProductComposable(29, this.data, text)
        )
        // maxLines and keyboardActions come straight from data, and the transformation falls back
        // to None as described above.
        androidx.compose.foundation.text.d_2.b(
            value, onValueChange as Function1<Any?, Unit>, focusedFieldModifier, true, false, textStyle,
            keyboardOptions, otpData.keyboardActions, false, maxLines, 0, visualTransformation, null, null,
            cursorBrush, decorationBox, composerImpl, 3072, 196608, 13584
        )
        composerImpl.X(1484533454)
        // The clear icon is composed only while text.value is non-empty; for example, one typed
        // digit makes the length 1 and shows it. While text is "" the icon is absent, yet the
        // label's block still refers to errorRef.
        if (text.value.length > 0) {
            val vector: ImageVector = AppIcons.clear()
            val tint = composerImpl.k(colors).primaryText
            val iconPadding = androidx.compose.foundation.layout.a_2.x(
                modifier, 0.0f, 0.0f, this.spacing.horizontal, this.spacing.vertical, 3
            )
            composerImpl.X(1484546112)
            // The clear action is rebuilt when data or keyboardController changes. The controller
            // is nullable and is passed on as is.
            val clearChanged = composerImpl.h(this.data) or composerImpl.f(this.keyboardController)
            var onClear = composerImpl.M()
            if (clearChanged || onClear === empty) {
                onClear = LoginUiAction2(this.data, this.keyboardController, text)
                composerImpl.h0(onClear)
            }
            composerImpl.p(false)
            val clickableModifier = androidx.compose.foundation.i_2.c(
                iconPadding, null, false, onClear as Function0<Unit>, 7
            )
            composerImpl.X(1484552805)
            val fieldRefChanged = composerImpl.f(endRef)
            var clearBlock = composerImpl.M()
            // The icon's constraint block depends on endRef, the field's reference, so it is
            // rebuilt only if that reference changes.
            if (fieldRefChanged || clearBlock === empty) {
                clearBlock = KeypadConstraintBlock(endRef, 27)
                composerImpl.h0(clearBlock)
            }
            composerImpl.p(false)
            T_2.b(
                vector, "clear", o_2.b(clickableModifier, errorRef, clearBlock as Function1<Any?, Unit>),
                tint, composerImpl, 48, 0
            )
        }
        composerImpl.p(false)
        composerImpl.X(1484559619)
        // The divider's constraint block is fixed, so it is stored once and never rebuilt.
        if (UseCaseKt.isSpacingRow(this.data)) {
            composerImpl.X(1484563811)
            var loaderBlock = composerImpl.M()
            if (loaderBlock === empty) {
                loaderBlock = ConstraintBlocks.bottomViewConstraints
                composerImpl.h0(loaderBlock)
            }
            composerImpl.p(false)
            // The divider is placed on clearRef. When isSpacingRow is false, clearRef gets no
            // composable, even though the field's block captured it.
            SybeVexComposables.Scrim(
                0.0f, 0, 14, 0L, composerImpl,
                o_2.b(modifier, clearRef, loaderBlock as Function1<Any?, Unit>), false
            )
        }
        composerImpl.p(false)
        composerImpl.p(false)
        // This check runs only after every child above has been emitted; onHelpersChanged is
        // invoked only when b differs from helpersHashCode.
        if (this.scope.b != helpersHashCode) {
            this.onHelpersChanged.invoke()
        }
    }
}
