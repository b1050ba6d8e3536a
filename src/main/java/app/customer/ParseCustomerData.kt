/*
 * A UiEvent that carries one TransactionDomainModel.Customer value.
 */
package app.customer

import app.event.UiEvent
import com.domain.domain.model.transactions.TransactionDomainModel

data class ParseCustomerData(val customer: TransactionDomainModel.Customer) : UiEvent()
