/*
 * Lays out a labelled text input inside a constraint layout scope: an optional label, the editable
 * field, an optional divider and an optional clear icon. invoke is the body run for that scope. It
 * takes four references from the scope and gives each child a constraint block that places it
 * against the others through those references. Each block and callback is kept in the composer
 * between runs and rebuilt only when the inputs it captured change. onHelpersChanged is called at
 * the end when scope.b moved during the run.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.*
import app.analytics.events.TextKey
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.material3.h1_2
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreenContent
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiLambda
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager.ProductListContent
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.base.ComposeStateHolder
import com.sybevex.core.ui.composables.inputs.TextFieldCallbackLambda
import com.sybevex.core.ui.composables.keypad.ConstrainAsBlock
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import icons.AppIcons
import theme.ColorLocals
import theme.Dimens
import theme.TypographyLocals

class CustomInputFieldContent(
    val scope: androidx.constraintlayout.compose.o_2,
    val changed: Int,
    val onHelpersChanged: Function0<*>,
    val label: String,
    val showDeleteIcon: Boolean,
    val text: String,
    val applyMaxWidth: Boolean,
    val maxLines: Int,
    val textStyle: TextStyle,
    val textColor: Long,
    val capitalization: Int,
    val keyboardType: Int,
    val imeAction: Int,
    val focusRequester: androidx.compose.ui.focus.FocusRequester,
    val textFieldDescription: String,
    val analyticsTag: TextKey?,
    val onFocusChanged: Function1<*, *>?,
    val onValueChange: Function1<*, *>?,
    val enabled: Boolean,
    val keyboardAction: androidx.compose.foundation.text.KeyboardActions?,
    val visualTransformation: VisualTransformation?,
    val hideBottomView: Boolean,
    val placeholder: String?,
) : (androidx.compose.runtime.Composer?, Int) -> Unit {

    /**
     * (flags and 0xb xor 2) parses left to right as (flags and 0xb) xor 2, so skipping is only
     * considered when the masked bits equal 2. Flags 2 gives 2 xor 2 = 0 and may skip, while flags
     * 3 gives 3 xor 2 = 1 and always runs the body.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer?, flags: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((flags and 0xb xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // scope.b is saved before scope.g() runs, so the check at the end only sees changes made
        // while this body ran.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(606950946)
        val refs = scope.d().b_2
        // Four references come from one holder, one per child: label, field, clear icon and
        // divider. The constraint blocks below capture them to place children against one another,
        // so each child must be bound to its own reference.
        val labelRef = refs.c()
        val textFieldRef = refs.c()
        val clearIconRef = refs.c()
        val dividerRef = refs.c()
        val stateHolder = composerImpl.k(ComposeStateHolder.stateHolder) as BaseMarker
        composerImpl.X(-1781536016)
        val labelLength = label.length
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // The label is drawn only for a non-empty label. With label "" no label is drawn, but
        // labelRef is still taken and the field's constraints still capture it.
        if (labelLength > 0) {
            val labelColor = composerImpl.k(ColorLocals.LocalColorScheme).onSurface
            val labelStyle = composerImpl.k(TypographyLocals.LocalTypography).titleLarge
            composerImpl.X(-1781528383)
            // The label's block captures text, showDeleteIcon and clearIconRef, so it is rebuilt
            // whenever any of them differs from the last run, such as after each edit that changes
            // text.
            val labelInvalid = composerImpl.g(showDeleteIcon) or composerImpl.f(text) or composerImpl.f(clearIconRef)
            var labelBlock: Any? = composerImpl.M()
            // The block from the previous run is reused unless an input changed or nothing is
            // stored yet (Composer.Empty), and a new block is handed to h0 so the next run finds
            // it. Every block below follows this pattern.
            if (labelInvalid || labelBlock === empty) {
                labelBlock = ProductListContent(text, 2, clearIconRef, showDeleteIcon)
                composerImpl.h0(labelBlock)
            }
            val labelConstraints = labelBlock as Function1<*, *>
            composerImpl.p(false)
            val labelModifier = androidx.constraintlayout.compose.o_2.b(modifier, labelRef, labelConstraints)
            h1_2.b(label, labelModifier, labelColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composerImpl, 0, 0, 65528)
        }
        composerImpl.p(false)
        // With applyMaxWidth the field's modifier is built with the 0.85f fraction; otherwise the
        // bare Modifier is used.
        val fieldModifier: androidx.compose.ui.Modifier = if (applyMaxWidth) {
            p0_2.e(modifier, 0.85f)
        } else {
            modifier
        }
        // singleLine is derived from maxLines: maxLines 1 gives true, while maxLines 3 gives false
        // and 3 is still passed on as the line limit.
        val singleLine = maxLines == 1
        val colorLocal = ColorLocals.LocalColorScheme
        val cursorColor = composerImpl.k(colorLocal).onSurface
        val cursorBrush = i0_2(cursorColor)
        // textColor is laid over textStyle.
        val fieldStyle = TextStyle.a(textStyle, textColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
        val keyboardOptions = androidx.compose.foundation.text.w_2(capitalization, null, keyboardType, imeAction, 114)
        val focusModifier = androidx.compose.ui.focus.a_2.f(
            androidx.compose.foundation.layout.a_2.v(fieldModifier, 0.0f, 1f, 1), focusRequester
        )
        composerImpl.X(-1781483963)
        // This block depends only on textFieldDescription, so edits to text do not rebuild it.
        val descriptionInvalid = composerImpl.f(textFieldDescription)
        var descriptionBlock: Any? = composerImpl.M()
        if (descriptionInvalid || descriptionBlock === empty) {
            descriptionBlock = ContentDescriptionAction(textFieldDescription, 0)
            composerImpl.h0(descriptionBlock)
        }
        val descriptionAction = descriptionBlock as Function1<*, *>
        composerImpl.p(false)
        val semanticsModifier = androidx.compose.ui.semantics.l_2.a(focusModifier, false, descriptionAction as Function1<Any?, Unit>)
        composerImpl.X(-1781481057)
        // The field is constrained against the label, divider and clear icon references, so its
        // position depends on all three even when those children are not drawn.
        val fieldInvalid = composerImpl.f(labelRef) or composerImpl.f(dividerRef) or composerImpl.f(clearIconRef)
        var fieldBlock: Any? = composerImpl.M()
        if (fieldInvalid || fieldBlock === empty) {
            fieldBlock = ConstrainAsBlock(labelRef, dividerRef, clearIconRef, 2)
            composerImpl.h0(fieldBlock)
        }
        val fieldConstraints = fieldBlock as Function1<*, *>
        composerImpl.p(false)
        val constrainedModifier = androidx.constraintlayout.compose.o_2.b(semanticsModifier, textFieldRef, fieldConstraints)
        composerImpl.X(-1781471310)
        // The focus handler captures text, analyticsTag, onFocusChanged and stateHolder, and a
        // change to any of them replaces it, including each new text value.
        val focusInvalid = composerImpl.f(text) or composerImpl.h(analyticsTag) or composerImpl.h(stateHolder) or
            composerImpl.f(onFocusChanged)
        var focusBlock: Any? = composerImpl.M()
        if (focusInvalid || focusBlock === empty) {
            val focusHandler = LoginUiLambda(14, text, analyticsTag, onFocusChanged, stateHolder)
            composerImpl.h0(focusHandler)
            focusBlock = focusHandler
        }
        val focusChangeHandler = focusBlock as Function1<*, *>
        composerImpl.p(false)
        val textFieldModifier = androidx.compose.ui.focus.a_2.k(constrainedModifier, focusChangeHandler)
        val value = text
        composerImpl.X(-1781490639)
        // This block depends only on onValueChange, so it survives text edits as long as the same
        // callback is passed.
        val valueChangeInvalid = composerImpl.f(onValueChange)
        var valueChangeBlock: Any? = composerImpl.M()
        if (valueChangeInvalid || valueChangeBlock === empty) {
            valueChangeBlock = ValueChangeHandler(onValueChange, 0)
            composerImpl.h0(valueChangeBlock)
        }
        val valueChangeHandler = valueChangeBlock as Function1<*, *>
        composerImpl.p(false)
        // The field gets text as its value, the handler above, enabled, the merged style, keyboard
        // options built from capitalization, keyboardType and imeAction, keyboardAction,
        // singleLine, maxLines, visualTransformation and the cursor brush. The last lambda
        // captures text, placeholder and textStyle.
        androidx.compose.foundation.text.d_2.b(
            value, valueChangeHandler, textFieldModifier, enabled, false, fieldStyle, keyboardOptions,
            keyboardAction, singleLine, maxLines, 0, visualTransformation, null, null, cursorBrush,
            androidx.compose.runtime.internal.b.c(
                1433036203, composerImpl, AccountTypeScreenContent(text, 22, placeholder, textStyle)
            ),
            composerImpl, 0, 196608, 13328
        )
        composerImpl.X(-1781440307)
        // The divider is drawn unless hideBottomView is set, but dividerRef is taken either way
        // and the field still refers to it.
        if (!hideBottomView) {
            val dividerColor = composerImpl.k(colorLocal).onSurface
            val dividerThickness = Dimens.dividerThickness
            composerImpl.X(-1781432924)
            var dividerBlock: Any? = composerImpl.M()
            // This block is a shared constant checked only against Composer.Empty, so it is stored
            // once and reused after that.
            if (dividerBlock === empty) {
                dividerBlock = ConstraintBlocks.bottomViewConstraints
                composerImpl.h0(dividerBlock)
            }
            val dividerConstraints = dividerBlock as Function1<*, *>
            composerImpl.p(false)
            androidx.compose.material3.d_2.g(
                androidx.compose.ui.draw.a_2.a(
                    androidx.constraintlayout.compose.o_2.b(modifier, dividerRef, dividerConstraints), 0.1f
                ),
                dividerThickness, dividerColor, composerImpl, 48, 0
            )
        }
        composerImpl.p(false)
        composerImpl.X(-1781427879)
        // The clear icon needs both showDeleteIcon and a non-empty text: showDeleteIcon true with
        // text "" draws nothing.
        if (showDeleteIcon && text.length > 0) {
            val clearIcon: ImageVector = AppIcons.clear()
            val iconColor = composerImpl.k(colorLocal).onSurface
            composerImpl.X(-1781419499)
            // The click action is built from onValueChange alone, so it is replaced only when a
            // different callback arrives.
            val clearInvalid = composerImpl.f(onValueChange)
            var clearBlock: Any? = composerImpl.M()
            if (clearInvalid || clearBlock === empty) {
                clearBlock = TextFieldCallbackLambda(onValueChange, 2)
                composerImpl.h0(clearBlock)
            }
            val clearAction = clearBlock as Function0<*>
            composerImpl.p(false)
            val clickableModifier = androidx.compose.foundation.i_2.c(modifier, null, false, clearAction, 7)
            composerImpl.X(-1781417084)
            val iconInvalid = composerImpl.f(textFieldRef)
            var iconBlock: Any? = composerImpl.M()
            if (iconInvalid || iconBlock === empty) {
                iconBlock = KeypadConstraintBlock(textFieldRef, 22)
                composerImpl.h0(iconBlock)
            }
            val iconConstraints = iconBlock as Function1<*, *>
            composerImpl.p(false)
            // The icon uses the fixed description "clear" and the onSurface color. The constraints
            // call takes the clickable modifier as its input and ties the icon to the field
            // through textFieldRef.
            T_2.b(
                clearIcon, "clear",
                androidx.constraintlayout.compose.o_2.b(clickableModifier, clearIconRef, iconConstraints),
                iconColor, composerImpl, 48, 0
            )
        }
        composerImpl.p(false)
        composerImpl.p(false)
        // Notify when the helpers changed during this composition.
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
