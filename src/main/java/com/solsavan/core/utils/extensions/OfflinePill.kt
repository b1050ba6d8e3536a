package com.solsavan.core.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalDimens

/** The offline pill with the theme's spacing, under the name the shop screen imports. */
@Composable
fun OfflinePill(title: String, message: String, modifier: Modifier = Modifier) =
    com.sybevex.core.ui.composables.offline.OfflinePill(title, message, LocalDimens.current, modifier)
