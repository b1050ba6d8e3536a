package app.transactions

import app.event.Action
import com.domain.domain.model.transactions.TransactionDomainModel

/**
 * **Class Description:**
 * This class represents an event that signals the completion of a refund for a transaction. It holds information about the refunded transaction.
 * @property transaction The transaction that has been refunded.
 */
data class RefundCompleted(val transaction: TransactionDomainModel) : Action()
