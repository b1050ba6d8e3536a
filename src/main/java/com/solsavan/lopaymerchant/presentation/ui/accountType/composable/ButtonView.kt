package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's call-to-action, shown only while isVisible: the primary button alone, or with a
 * secondary (cancel) button under it when cancelText is given.
 */
@Composable
fun ButtonView(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isVisible: Boolean = true,
    cancelText: String? = null,
    onCancel: () -> Unit = {},
    onClick: () -> Unit,
) {
    if (!isVisible) return
    if (cancelText == null) {
        ActionButton(modifier = modifier, text = text, enabled = enabled, isLoading = isLoading, onClick = onClick)
    } else {
        ActionButtons(
            modifier = modifier,
            primaryText = text,
            secondaryText = cancelText,
            isPrimaryEnabled = enabled,
            isLoading = isLoading,
            onPrimaryClick = onClick,
            onSecondaryClick = onCancel,
        )
    }
}

/** The receipt screens' form: buttonText on the primary button, text on the cancel button under it. */
@Composable
fun ButtonView(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isLoading: Boolean,
    confirmedButton: Boolean,
    text: String,
    buttonText: String,
    onCancel: () -> Unit,
    callback: () -> Unit,
) = ButtonView(modifier, buttonText, isEnabled, isLoading, cancelText = text.takeIf { confirmedButton }, onCancel = onCancel, onClick = callback)

/** A secondary (outlined) button holding its text. */
@Composable
fun CTAPurpleRegular(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ActionButton(modifier = modifier, title = text, isSecondary = true, onClick = onClick)
