/*
 * A UiEvent carrying one email string; no format check happens here.
 */
package profile

import events.UiEvent

data class UpdateEmail(
    val email: String
): UiEvent()
