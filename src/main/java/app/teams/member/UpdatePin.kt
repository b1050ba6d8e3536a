/*
 * UI event carrying only a PIN string, with no member id, unlike ShowPin.
 */
package app.teams.member

import events.UiEvent

data class UpdatePin(
    val pin: String,
) : UiEvent()
