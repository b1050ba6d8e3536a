/*
 * A UiEvent carrying one email string; equality compares it by value.
 */
package profile

import events.UiEvent

data class VerifyEmail(
    val email: String
): UiEvent()
