package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets

/** The colour sheet's save and cancel pair, under the names the sheet passes. */
@Composable
internal fun ComposeWidgets.Companion.ButtonView(
    modifier: Modifier,
    text: String,
    descriptive: String,
    enabled: Boolean,
    progressVisible: Boolean,
    showNoButton: Boolean,
    onClick: () -> Unit,
    onNoClicked: () -> Unit,
) = com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView(
    modifier, text = text, cancelText = descriptive, enabled = enabled, isLoading = progressVisible,
    isCancelVisible = showNoButton, onClick = onClick, onCancel = onNoClicked,
)
