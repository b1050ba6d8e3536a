package com.solsavan.core.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import events.UiEvent

/**
 * Hands the screen's own UI events to [handler] while the screen is shown: [UiEvent.OnRefresh]
 * each time it comes back from another screen.
 */
@Composable
fun registerEventHandler(handler: (UiEvent) -> Unit) {
    val currentHandler = rememberUpdatedState(handler)
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        var started = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (started) currentHandler.value(UiEvent.OnRefresh)
                started = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
