/*
 * Holds a measurer and, when invoked as a semantics lambda, passes the receiver together with that
 * stored measurer to x_2.a.
 */
package com.sybevex.core.ui.composables.socialAuthentication

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class `SocialAuthenticationButtonKt$AuthenticationTitle$$inlined$ConstraintLayout$1`(
    val measurer: v_2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
