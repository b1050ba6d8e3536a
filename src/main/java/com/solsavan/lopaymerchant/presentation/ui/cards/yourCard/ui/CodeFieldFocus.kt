package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService

/** Focuses a code field once its screen is ready, as long as nothing has been typed into it yet. */
@Composable
fun requestFocusWhenReady(focusRequester: FocusRequester, isReady: Boolean, hasValue: Boolean): Modifier {
    LaunchedEffect(isReady) {
        if (isReady && !hasValue) focusRequester.requestFocus()
    }
    return Modifier.focusRequester(focusRequester)
}

/** The same focus for the login code field, with a requester of its own. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun verifyCodeFocusModifier(analytics: AnalyticsService, isReady: Boolean, hasValue: Boolean): Modifier =
    requestFocusWhenReady(remember { FocusRequester() }, isReady, hasValue)
