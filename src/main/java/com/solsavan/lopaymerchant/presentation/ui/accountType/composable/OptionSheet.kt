package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's single closing button, under the name the card PIN sheet calls it by. */
@Composable
fun OptionSheet(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) = ButtonView(modifier, text = text, onClick = onClick)
