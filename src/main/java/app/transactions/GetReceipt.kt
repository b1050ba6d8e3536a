package app.transactions

import app.event.Action

/**
 * **Class Description:**
 * This class is responsible for representing a command or event related to the retrieval of a receipt associated with a transaction. It holds data related to the type of receipt being retrieved.
 * @property type The type of receipt being retrieved.
 */
data class GetReceipt(val type: String) : Action()
