/*
 * A UiEvent data class that carries a single string id.
 */
package app.actions4

import app.event.UiEvent

data class SetAuthorizationId(val id: String) : UiEvent()
