/*
 * Action carrying one transaction domain model, which data-class equality compares.
 */
package app.cards.events

import app.event.Action
import com.domain.domain.model.transactions.TransactionDomainModel

data class TransactionUpdated(val transaction: TransactionDomainModel) : Action()
