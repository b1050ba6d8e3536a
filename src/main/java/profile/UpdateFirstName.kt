package profile

import events.UiEvent

/**
 * The first name as typed.
 */
data class UpdateFirstName(
    val firstName: String
): UiEvent()
