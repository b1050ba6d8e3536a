package profile

import events.UiEvent

/**
 * Same field name as UpdateFirstName; only the class tells them apart.
 */
data class UpdateLastName(
    val name: String
): UiEvent()
