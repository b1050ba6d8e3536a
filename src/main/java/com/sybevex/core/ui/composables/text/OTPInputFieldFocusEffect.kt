/*
 * Requests focus through the given FocusRequester when requestFocus is true; otherwise leaves
 * focus unchanged.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.ui.focus.FocusRequester

internal suspend fun OTPInputFieldFocusEffect(
    requestFocus: Boolean,
    focusRequester: FocusRequester,
) {
    if (requestFocus) {
        focusRequester.requestFocus()
    }
}
