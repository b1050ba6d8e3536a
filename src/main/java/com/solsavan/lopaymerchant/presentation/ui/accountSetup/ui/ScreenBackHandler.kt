package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

/**
 * The solvo-tro form's back handling: [onBack] runs instead of the default while the screen is composed.
 * The callback stands aside while [onBack] runs, so an [onBack] that hands the press back to the activity
 * reaches the activity's own handling (the navigation back stack) instead of this callback again.
 */
@Composable
fun ScreenCallbackDispatcher(onBack: () -> Unit) {
    val currentOnBack by rememberUpdatedState(onBack)
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher ?: return
    DisposableEffect(dispatcher) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                currentOnBack()
                isEnabled = true
            }
        }
        dispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}
