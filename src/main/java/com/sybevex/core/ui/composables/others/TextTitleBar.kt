package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's title bar with its close button: the sheet header under the callers' names. */
@Composable
fun TextTitleBar(modifier: Modifier = Modifier, text: String, onClose: () -> Unit) =
    SybeVexComposables.BottomSheetHeader(modifier = modifier, title = text, onClose = onClose)
