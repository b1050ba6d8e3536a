package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The sheet's title with a close button that calls [onClose] (see [BottomSheetHeader]). */
@Composable
fun BottomSheetTitle(modifier: Modifier = Modifier, title: String, onClose: () -> Unit) =
    BottomSheetHeader(modifier = modifier, title = title, onClose = onClose)

/** The same, as the delivery payment sheet names it. */
@Composable
fun HeaderView(modifier: Modifier = Modifier, title: String, dismissAction: () -> Unit) =
    BottomSheetHeader(modifier = modifier, title = title, onClose = dismissAction)
