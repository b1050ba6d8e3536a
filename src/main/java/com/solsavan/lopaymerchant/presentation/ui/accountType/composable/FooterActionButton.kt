package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's single footer button: one [ButtonView] under the name the customer data sheet calls. */
@Composable
fun FooterActionButton(action: String, modifier: Modifier = Modifier, onEvent: () -> Unit) =
    ButtonView(modifier, text = action, onClick = onEvent)
