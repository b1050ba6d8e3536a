package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's bottom button: the primary call to action, or the outlined one when [isSecondary]. */
@Composable
fun BottomButtonV2(modifier: Modifier = Modifier, title: String, isLoading: Boolean = false, isSecondary: Boolean = false, onClick: () -> Unit) =
    ActionButton(modifier = modifier, title = title, isSecondary = isSecondary, isLoading = isLoading, onClick = onClick)
