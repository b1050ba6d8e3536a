package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's close button: one [ButtonView] under the name the cash advance sheet calls. */
@Composable
fun Close(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ButtonView(modifier, text = text, onClick = onClick)
