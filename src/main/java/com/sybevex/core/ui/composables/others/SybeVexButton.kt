package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView

/** The app's one call to action (ButtonView) under the name the upload and registration screens use. */
@Composable
fun SybeVexButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    title: String? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) = ButtonView(modifier = modifier, text = text ?: title, isEnabled = isEnabled, isLoading = isLoading, onClick = onClick)
