package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One text in the app's style: [AppText] under the name the payment QR section calls. */
@Composable
fun LOTextView(text: String, modifier: Modifier = Modifier) = AppText(modifier, text)
