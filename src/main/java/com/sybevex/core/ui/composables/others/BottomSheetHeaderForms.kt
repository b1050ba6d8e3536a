package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [BottomSheetHeader] as the login code sheet names it: the close button shows when [imageVisible]. */
@Composable
fun bottomSheetHeader(modifier: Modifier = Modifier, title: String, imageVisible: Boolean, onCancelClick: () -> Unit) =
    BottomSheetHeader(modifier, title, onClose = onCancelClick.takeIf { imageVisible })
