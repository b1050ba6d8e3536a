/*
 * Action carrying the clicked refund as a full transaction domain model.
 */
package app.reports.refund

import app.event.Action
import com.domain.domain.model.transactions.TransactionDomainModel

data class RefundClicked(val refund: TransactionDomainModel) : Action()
