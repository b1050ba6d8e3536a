package com.sybevex.core.ui.composables.text

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.events.TextKey
import com.solsavan.core.base.UIRowType
import theme.LocalThemeColors
import theme.LocalThemeTypography

/** The code field under the names the verification screens give it: [title] above, [hint] while empty. */
@Composable
fun OTPInputField(
    modifier: Modifier = Modifier,
    title: String,
    hint: String,
    type: UIRowType,
    textFieldState: TextFieldValue,
    imeAction: ImeAction = ImeAction.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 1,
    onTextChange: (TextFieldValue) -> Unit,
) = OTPInputField(
    modifier = modifier, label = title, keyboardAction = keyboardActions, imeAction = imeAction,
    maxLines = maxLines, analyticsTag = TextKey(title), textStyle = LocalThemeTypography.current.otpStyle,
    placeholder = hint, uiRowType = type, textColor = LocalThemeColors.current.onSurface,
    textFieldValue = textFieldState, onValueChange = onTextChange,
)

/** The same code field as the login code screen names it. */
@Composable
fun titleWithSubtitle(
    modifier: Modifier = Modifier,
    titleText: String,
    hintText: String,
    rowType: UIRowType,
    textFieldValue: TextFieldValue,
    imeAction: ImeAction = ImeAction.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 1,
    onPhoneNumberValueChange: (TextFieldValue) -> Unit,
) = OTPInputField(modifier, titleText, hintText, rowType, textFieldValue, imeAction, keyboardActions, maxLines, onPhoneNumberValueChange)
