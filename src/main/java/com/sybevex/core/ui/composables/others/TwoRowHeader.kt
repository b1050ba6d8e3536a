package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's header with its loader and back button, under the name the cash advance sheet calls. */
@Composable
fun TwoRowHeader(title: String, isLoading: Boolean, modifier: Modifier = Modifier, onBack: () -> Unit) =
    BottomSheetHeader(modifier = modifier, title = title, isLoading = isLoading, onClose = onBack)
