/*
 * Lays out a charge input row inside a ConstraintLayout scope. The row has an optional leading
 * icon, a text field that stretches between its neighbours, an optional clickable helper text at
 * the end, and a divider for some row types. invoke records the scope's helpers hash code, resets
 * the scope, builds the children, then calls onHelpersChanged if the hash differs. The icon colour
 * lives in the shared drawableBg reference, which is written both during composition and on every
 * edit. The field shows locally remembered state seeded from data.text, and each edit is reported
 * through data.onValueChange.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.a_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.others.RowDivider
import com.sybevex.core.ui.composables.text.AppText
import com.sybevex.core.ui.composables.uiList.UIRowIcon
import com.sybevex.core.ui.extensions.toTextUnit
import theme.HelperTextColor
import theme.LocalAppColors
import theme.LocalAppTypography
import app.theme.Spacing
import kotlin.jvm.internal.Ref

/** Content of the charge input's ConstraintLayout: icon, text field, helper text and divider. */
private class ChargeInputConstraintContentLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val data: ChargeInputData,
    private val focusRequester: FocusRequester,
    private val drawableBg: Ref.LongRef,
    private val drawableBgDefault: Long,
    private val spacing: Spacing,
    private val textStyle: TextStyle,
) {
    @Composable
    operator fun invoke() {
        // The hash is read before reset so that, once the children are rebuilt, the end of the
        // method can tell whether the constraint helpers changed.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (dividerRef, iconRef, inputRef, helperRef) = createRefs()

            val colorPalette = LocalAppColors.current

            // Keyed on Unit, the focus request runs once when this enters composition with
            // requestFocus true, not on every recomposition.
            if (data.requestFocus) {
                LaunchedEffect(key1 = Unit) {
                    chargeInputFocusRequestEffect(focusRequester)
                }
            }

            // The icon background depends on whether the input holds any text
            if (data.showIcon) {
                // Non-empty text selects drawableBgDefault and empty text selects the placeholder
                // colour. Color.value is a ULong and toLong keeps its bits, so the value
                // round-trips through the Long reference.
                if (data.text != "") {
                    drawableBg.element = drawableBgDefault
                } else {
                    drawableBg.element = colorPalette.placeholderColor.value.toLong()
                }

                UIRowIcon(
                    modifier = Modifier.constrainAs(iconRef) {
                        start.linkTo(parent.start, margin = spacing.defHorizontalSpacing)
                        centerVerticallyTo(parent)
                    },
                    color = Color(drawableBg.element.toULong()),
                    drawableStartIcon = data.icon,
                )
            }

            // inputText only decides whether the placeholder shows. Typing never updates it; it
            // follows data.text through the effect keyed on data.text.
            val inputText = remember {
                mutableStateOf(
                    data.text,
                )
            }
            // The field value is seeded from data.text only on first composition. After that only
            // onValueChange and the cursor block change it, so later changes to data.text do not
            // replace what the field shows.
            val inputTextState = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = data.text,
                    ),
                )
            }
            LaunchedEffect(key1 = data.text) {
                chargeInputTextStateEffect(data, inputText)
            }

            // Only ImeAction.Done gets a handler: it hides the keyboard when a controller is
            // available, then calls data.onDone. Any other action keeps the default behaviour.
            val keyboardActions = if (data.imeAction == ImeAction.Done) {
                val keyboardController = LocalSoftwareKeyboardController.current

                KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        data.onDone()
                    },
                )
            } else {
                KeyboardActions.Default
            }

            val textFieldValue = inputTextState.value
            val cursorBrush = SolidColor(colorPalette.textColor)
            val keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = data.imeAction,
            )
            val inputTextStyle = textStyle.copy(
                color = colorPalette.textColor,
                textAlign = data.textAlign,
            )

            // The input's start is anchored to the icon or the parent, and its end to the helper
            // or the parent. The block passed with it moves the selection to the end of the text,
            // so "12.5" gets TextRange(4).
            val inputModifier = a_2.f(
                a_2.k(
                    Modifier.constrainAs(inputRef) {
                        start.linkTo(
                            if (data.showIcon) iconRef.end else parent.start,
                            margin = spacing.defHorizontalSpacing,
                        )
                        end.linkTo(
                            if (data.showHelperText) helperRef.start else parent.end,
                            margin = spacing.defHorizontalSpacing,
                        )
                        top.linkTo(parent.top, margin = spacing.halfSpacing)
                        bottom.linkTo(parent.bottom, margin = spacing.halfSpacing)
                        // fillToConstraints sizes the width to the gap between the two anchors, so
                        // the field narrows when the icon or helper text is present.
                        width = Dimension.fillToConstraints
                    },
                ) {
                    // Keeps the cursor at the end of the current text
                    inputTextState.value = inputTextState.value.copy(
                        selection = TextRange(inputTextState.value.text.length),
                    )
                },
                focusRequester,
            )

            // The handler stores the whole value, including the selection, before reporting the
            // text. Ref.LongRef is not Compose state, so writing drawableBg here triggers no
            // recomposition by itself. The next composition recomputes it from data.text.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    inputTextState.value = newValue
                    drawableBg.element = if (newValue.text != "") {
                        drawableBgDefault
                    } else {
                        colorPalette.placeholderColor.value.toLong()
                    }
                    data.onValueChange(newValue.text)
                },
                modifier = inputModifier,
                textStyle = inputTextStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                cursorBrush = cursorBrush,
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder is drawn in the same Box as the inner field, so it sits
                        // under the typed text while inputText is empty.
                        if (inputText.value.isEmpty()) {
                            BasicText(
                                text = data.placeholder,
                                style = textStyle.copy(color = colorPalette.placeholderColor),
                            )
                        }
                        innerTextField()
                    }
                },
            )

            if (data.showHelperText) {
                val helperTextStyle = LocalAppTypography.current.helper.copy(fontWeight = FontWeight.SemiBold)
                // The font size is rebuilt from the raw number of the helper style's size through
                // toTextUnit, so the unit comes from that extension and not from the original
                // style.
                val helperStyle = helperTextStyle.copy(fontSize = helperTextStyle.fontSize.value.toTextUnit())

                AppText(
                    modifier = Modifier
                        .constrainAs(helperRef) {
                            end.linkTo(parent.end, margin = spacing.defHorizontalSpacing)
                            centerVerticallyTo(parent)
                        }
                        .clickable {
                            data.onHelperTextClick()
                        },
                    text = data.helperText,
                    isBold = true,
                    color = HelperTextColor,
                    style = helperStyle,
                )
            }

            // Between, First and None rows get a gray divider, and any other row type gets none.
            // The divider is pinned only by its top to the input's bottom.
            if (data.rowType in setOf(UIRowType.Between, UIRowType.First, UIRowType.None)) {
                RowDivider(
                    modifier = Modifier.constrainAs(dividerRef) {
                        top.linkTo(inputRef.bottom)
                    },
                    isGray = true,
                )
            }
        }

        // The comparison runs after all children are built, so onHelpersChanged fires only when
        // this pass changed the helpers.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
