package cart

import app.event.Action

/**
 * Action carrying description text, separate from the ShowUpdateDescription event.
 */
data class UpdateDescription(val desc: String) : Action()
