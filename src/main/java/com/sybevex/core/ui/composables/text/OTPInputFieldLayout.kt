package com.sybevex.core.ui.composables.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.composables.others.Scrim
import app.analytics.events.TextKey
import icons.ClearIcon
import theme.LocalSpacing
import theme.LocalThemeColors
import theme.LocalThemeTypography

/**
 * A composable that displays an input field with an optional label on top, a clear icon
 * while the field holds text, and a [Scrim] below the field for some row types.
 *
 * A [BasicTextField] is used as the editable text field.
 *
 * @param modifier Modifier to attach to the input field's outer layout.
 * @param label The text to display above the input field.
 * @param keyboardAction The keyboard actions of this text field.
 * @param keyboardType The keyboard type to be used for this text field.
 * @param capitalization The keyboard capitalization of this text field.
 * @param imeAction The IME action of this text field.
 * @param maxLines Indicates the maximum number of visible lines for this text field.
 * @param analytics An optional [BaseMarker] to track analytics or other events when the focus changes.
 * @param analyticsTag The analytics key associated with this text field.
 * @param textStyle The style of the entered text.
 * @param fontWeight The font weight of the label.
 * @param textFieldDescription The content description of the text field.
 * @param placeholder The hint text to be displayed when the text field is empty.
 * @param uiRowType The row type; a [Scrim] is shown below the field for Between, First and None.
 * @param requestFocus Indicates whether the text field requests focus when shown.
 * @param focusRequester The focus requester attached to the text field.
 * @param textColor The color of the entered text.
 * @param textFieldValue The current value of the text field.
 * @param onValueChange Callback invoked when the input text changes or is cleared.
 */

@Composable
public fun OTPInputField(
    modifier: Modifier = Modifier,
    label: String = "",
    keyboardAction: KeyboardActions = KeyboardActions.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    imeAction: ImeAction = ImeAction.None,
    maxLines: Int = 1,
    analytics: BaseMarker? = null,
    analyticsTag: TextKey,
    textStyle: TextStyle,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textFieldDescription: String = "",
    placeholder: String = "",
    uiRowType: UIRowType = UIRowType.None,
    requestFocus: Boolean = false,
    focusRequester: FocusRequester = FocusRequester(),
    textColor: Color,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
) {
    val spacing = LocalSpacing.current
    // Keyed on requestFocus, so this reruns only when the flag changes. Staying true across
    // recompositions does not ask for focus again, but going false then true does.
    LaunchedEffect(key1 = requestFocus) {
        OTPInputFieldFocusEffect(requestFocus, focusRequester)
    }
    // The caller's modifier goes on the outer layout, not on the text field.
    ConstraintLayout(modifier) {
        val (
            labelRef,
            fieldRef,
            clearRef,
            dividerRef
        ) = createRefs()
        // The label is composed only when non-empty, so an empty label takes up no space.
        if (label.isNotEmpty()) {
            StyledText(
                modifier = Modifier
                    .padding(
                        horizontal = spacing.defaultSpacing,
                        vertical = spacing.extraSmall
                    )
                    .constrainAs(labelRef) {
                        start.linkTo(parent.start)
                        // Ends at the clear icon's start so the label does not run under the icon.
                        end.linkTo(clearRef.start)
                    },
                text = label,
                textStyle = LocalThemeTypography.current.subHeadMedium.copy(fontWeight = fontWeight),
                color = LocalThemeColors.current.primaryColor
            )
        }
        // Only the entered text gets textColor. The placeholder uses textStyle unchanged, so it
        // keeps that style's own color.
        val textStyleState = textStyle.copy(color = textColor)
        val keyboardOptions =
            KeyboardOptions(
                capitalization = capitalization,
                keyboardType = keyboardType,
                imeAction = imeAction
            )

        // The field is controlled: typed text shows only after the caller passes the new value
        // back as textFieldValue.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .focusRequester(focusRequester)
                .semantics {
                    contentDescription = textFieldDescription
                }
                .padding(
                    start = spacing.defaultSpacing,
                    bottom = spacing.extraSmall
                )
                .constrainAs(fieldRef) {
                    // Bias 0 places the field at the top of the space between the label and the
                    // divider. labelRef and dividerRef may have no composable attached (empty
                    // label, other row types), but the field is still linked to them.
                    linkTo(
                        top = labelRef.bottom,
                        bottom = dividerRef.top,
                        bias = 0f
                    )
                    end.linkTo(clearRef.start)
                }
                .onFocusChanged { focusState ->
                    analytics?.trackFieldFocus(analyticsTag, focusState.isFocused, textFieldValue.text)
                },
            enabled = true,
            textStyle = textStyleState,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardAction,
            maxLines = maxLines,
            cursorBrush = SolidColor(LocalThemeColors.current.primaryColor),
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder is drawn in the same Box under the input, and only while the
                    // text is empty.
                    if (textFieldValue.text.isEmpty()) {
                        Text(text = placeholder, style = textStyle)
                    }
                    // BasicTextField needs innerTextField called exactly once for the input to
                    // appear.
                    innerTextField()
                }
            }
        )
        // The clear icon is shown only while there is text. Clicking it sends an empty value
        // through onValueChange, which also puts the selection back at 0. The caller still decides
        // whether to apply it.
        if (textFieldValue.text.isNotEmpty()) {
            Icon(
                imageVector = ClearIcon,
                contentDescription = "clear",
                tint = LocalThemeColors.current.primaryColor,
                modifier = Modifier
                    .clickable { onValueChange(TextFieldValue("")) }
                    .padding(
                        end = spacing.defaultSpacing,
                        bottom = spacing.extraSmall,
                    )
                    .constrainAs(clearRef) {
                        // Centered vertically on the field and pinned to the layout's end.
                        top.linkTo(fieldRef.top)
                        bottom.linkTo(fieldRef.bottom)
                        end.linkTo(parent.end)
                    },
            )
        }
        // Any row type not listed here gets no Scrim below the field.
        when (uiRowType) {
            UIRowType.Between,
            UIRowType.First,
            UIRowType.None,
            -> {
                Scrim(
                    modifier = Modifier
                        .constrainAs(dividerRef) { bottom.linkTo(parent.bottom) },
                )
            }

            else -> {
            }
        }

    }
}
