package com.solsavan.core.utils.extensions

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment

/** Hands the screen's arguments to [onResult] once, when it is first composed. */
@Composable
fun Fragment.observeNavigationResult(onResult: (Bundle) -> Unit) =
    AdvanceOfferExtensions.registerCallback(this, onResult)

/** The sheets' other name for [observeNavigationResult]. */
@Composable
fun Fragment.observeFragmentResult(onResult: (Bundle) -> Unit) = observeNavigationResult(onResult)

/** Takes the back press for [onBack] while this screen is started; registered once, when it is first composed. */
@Composable
fun Fragment.secureBackCallback(onBack: () -> Unit) {
    LaunchedEffect(this) { handleBackPress(onBack) }
}

/** The same, as the login code screen names it. */
@Composable
fun Fragment.setResultHandler(onResult: (Bundle) -> Unit) = observeNavigationResult(onResult)
