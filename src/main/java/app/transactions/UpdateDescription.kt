package app.transactions

import app.event.Action

/**
 * **Class Description:**
 * This class is responsible for representing a command or event related to the updating of a description. It holds the new description.
 * @property description The new description.
 */
data class UpdateDescription(
    val description: String
) : Action()
