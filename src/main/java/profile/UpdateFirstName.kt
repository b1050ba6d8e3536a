package profile

import events.UiEvent

/**
 * Same field name as UpdateLastName; only the class tells them apart.
 */
data class UpdateFirstName(
    val name: String
): UiEvent()
