package profile

import events.UiEvent

/**
 * The last name as typed.
 */
data class UpdateLastName(
    val lastName: String
): UiEvent()
