/*
 * A UiEvent data class that carries a single notes string.
 */
package app.actions4

import app.event.UiEvent

data class UpdateNotes(val notes: String) : UiEvent()
