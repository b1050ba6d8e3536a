package com.solsavan.lopaymerchant.presentation.ui.intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2

/**
 * The intro screen inside IntroActivity's theme: DispatchingFunction2's intro case (4) composes it
 * for the activity that hosts the composition (the view model's state, the pager and its buttons,
 * the error and network dialogs).
 */
class IntroScreenRoute {
    @Composable
    operator fun invoke() {
        val activity = LocalContext.current as IntroActivity
        val content = remember(activity) { DispatchingFunction2(activity, 4) }
        content(currentComposer, 0)
    }
}
