/*
 * Action that carries a single string id and nothing more.
 */
package action

import app.event.Action

data class SetCardId(
    val id: String,
) : Action()
