package com.solsavan.core.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

/** A tap on the screen's root view (outside any field) runs [onClick], e.g. to hide the keyboard. */
@Composable
fun setHideKeyboardOnClick(onClick: () -> Unit) {
    val view = LocalView.current
    DisposableEffect(view) {
        view.setOnClickListener { onClick() }
        onDispose { view.setOnClickListener(null) }
    }
}
