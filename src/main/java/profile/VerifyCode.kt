package profile

import event.UiEvent

/**
 * Holds only the code, unlike VerifyCodeFromDeeplink, which also holds the email.
 */
data class VerifyCode(
    val verificationCode: String
): UiEvent()
