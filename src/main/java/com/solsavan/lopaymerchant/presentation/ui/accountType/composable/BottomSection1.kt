package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A save button with an optional cancel button under it, as the edit variant screen names them. */
@Composable
fun BottomSection1(
    buttonActiveState: Boolean, saveText: String, cancelText: String, modifier: Modifier = Modifier,
    showCancelButton: Boolean = false, onSaveClicked: () -> Unit, onCancelClicked: () -> Unit,
) = ButtonView(
    modifier, text = saveText, cancelText = cancelText, enabled = buttonActiveState, showCancel = showCancelButton,
    onClick = onSaveClicked, onCancel = onCancelClicked,
)
