/*
 * Suspending effect body that moves focus to the given requester.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.ui.focus.FocusRequester

internal suspend fun chargeInputFocusRequestEffect(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
