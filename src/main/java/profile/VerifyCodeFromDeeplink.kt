/*
 * A UiEvent carrying an email and a verification code together.
 */
package profile

import events.UiEvent

data class VerifyCodeFromDeeplink(
    val email: String,
    val verificationCode: String
): UiEvent()
