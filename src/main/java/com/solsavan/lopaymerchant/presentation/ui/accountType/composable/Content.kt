package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's call to action: one [ButtonView] under the name the verification screen calls. */
@Composable
fun Content(modifier: Modifier = Modifier, text: String, enabled: Boolean, onClick: () -> Unit) =
    ButtonView(modifier, text = text, enabled = enabled, onClick = onClick)
