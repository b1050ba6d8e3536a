/*
 * Action event carrying one transaction domain model as payload.
 */
package cart

import app.event.Action
import com.domain.domain.model.transactions.TransactionDomainModel

data class TransactionClicked(val transaction: TransactionDomainModel) : Action()
