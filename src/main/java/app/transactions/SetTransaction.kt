package app.transactions

import app.event.Action

/**
 * **Class Description:**
 * This class is responsible for representing a command or event related to the setting of a transaction. It holds the transaction id and its optional description and note.
 * @property transactionId The id of the transaction being set.
 * @property description The description of the transaction, if any.
 * @property note The note of the transaction, if any.
 */
data class SetTransaction(
    val transactionId: String, val description: String?, val note: String?
) : Action()
