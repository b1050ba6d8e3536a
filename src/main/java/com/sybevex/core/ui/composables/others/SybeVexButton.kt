package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView

/** The single primary button under the name the statement upload sheet calls it by: one [ButtonView]. */
@Composable
fun SybeVexButton(modifier: Modifier = Modifier, title: String, onClick: () -> Unit) =
    ButtonView(modifier, title = title, onClick = onClick)
