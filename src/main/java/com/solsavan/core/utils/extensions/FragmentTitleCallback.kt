package com.solsavan.core.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment

/** Hands a screen the title its opener passed under "SCREEN_TITLE" (null when none), once, when it is first composed. */
@Composable
fun Fragment.registerCallback(onTitle: (String?) -> Unit) {
    LaunchedEffect(this) { onTitle(arguments?.getString("SCREEN_TITLE")) }
}
