package app.transactions

import app.event.Action
import com.domain.domain.model.transactions.TransactionDomainModel

/**
 * **Class Description:**
 * This class represents an event triggered when a specific refund item is clicked. It holds the refund transaction information.
 *
 * @property refund The refund transaction that was clicked.
 */
data class RefundItemClicked(
    val refund: TransactionDomainModel
) : Action()
