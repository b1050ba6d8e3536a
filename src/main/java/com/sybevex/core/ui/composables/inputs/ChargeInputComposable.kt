/*
 * Draws a full-width single-line text entry for a charge, with shimmerEffect driven by
 * data.isLoading and a tap anywhere on the row moving focus into the field. Each edit goes to
 * ValueChangeHandler. It writes the text colour into the shared LongRef, then stores the value in
 * textState and reports it to data.onValueChange.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sybevex.core.ui.extensions.dimenToTextUnit
import com.sybevex.core.ui.extensions.noRippleClickable
import com.sybevex.core.ui.extensions.shimmerEffect
import kotlin.jvm.internal.Ref
import theme.FilledInputColor
import theme.LocalColors
import theme.LocalDimens
import theme.LocalTypography

@Composable
fun ChargeInputComposable(
    modifier: Modifier,
    data: ChargeInputData,
) {
    val dimens = LocalDimens.current
    val focusRequester = FocusRequester()
    val filledColor = FilledInputColor

    val baseStyle = data.textStyle ?: LocalTypography.current.titleLarge
    val inputStyle = baseStyle.copy(fontSize = dimenToTextUnit(baseStyle.fontSize.value))

    // Current text colour, updated by the value change handler.
    val textColor = remember { Ref.LongRef() }

    ConstraintLayout(
        modifier =
            Modifier
                .shimmerEffect(data.isLoading)
                .fillMaxWidth(1f)
                .noRippleClickable(true) { focusRequester.requestFocus() }
                .then(modifier),
    ) {
        val inputRef = createRef()
        val colors = LocalColors.current
        // Remembered inside the layout so the entered text survives recomposition; it starts empty
        // and only ValueChangeHandler replaces it.
        val textState = remember { mutableStateOf(TextFieldValue()) }

        // The text colour is read from textColor as the field composes, and the LongRef is not
        // observed by Compose. A new colour therefore shows only when a textState change
        // recomposes the field, which is why the handler writes the colour before the text.
        BasicTextField(
            value = textState.value,
            onValueChange = ValueChangeHandler(textColor, filledColor, colors, data, textState),
            modifier =
                Modifier
                    .focusRequester(focusRequester)
                    .constrainAs(inputRef) {
                        // Centred vertically with a small inset at each side; fillToConstraints
                        // stretches the field across the width between those insets.
                        centerVerticallyTo(parent)
                        start.linkTo(parent.start, dimens.small)
                        end.linkTo(parent.end, dimens.small)
                        width = Dimension.fillToConstraints
                    },
            textStyle = inputStyle.copy(color = Color(textColor.element.toULong())),
            singleLine = true,
        )
    }
}
