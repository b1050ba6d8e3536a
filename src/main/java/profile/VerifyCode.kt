/*
 * A UiEvent carrying one verification code string, unchecked here.
 */
package profile

import events.UiEvent

data class VerifyCode(
    val verificationCode: String
): UiEvent()
