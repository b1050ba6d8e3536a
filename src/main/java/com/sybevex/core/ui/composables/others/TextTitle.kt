package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's title with its close button, under the name the customer data sheet calls it by. */
@Composable
fun TextTitle(modifier: Modifier = Modifier, title: String, onEvent: () -> Unit) =
    TextTitleBar(modifier = modifier, text = title, onClose = onEvent)
