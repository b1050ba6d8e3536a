package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets

/** The 2FA setup screen's continue and "do it later" pair, under the names the screen passes. */
@Composable
internal fun ComposeWidgets.Companion.ButtonView(
    modifier: Modifier,
    buttonText: String,
    buttonText2Nd: String,
    isEnabled: Boolean,
    isLoading: Boolean,
    hasTertiaryButton: Boolean,
    onSecondaryTap: () -> Unit,
    onTertiaryTap: () -> Unit,
) = com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView(
    modifier, text = buttonText, cancelText = buttonText2Nd, enabled = isEnabled, isLoading = isLoading,
    isCancelVisible = hasTertiaryButton, onClick = onSecondaryTap, onCancel = onTertiaryTap,
)
