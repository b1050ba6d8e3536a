/*
 * Link detail state for a successful payment, holding the transaction.
 */
package app.shop.target

import com.domain.domain.model.transactions.TransactionDomainModel

data class PaymentSuccess(val transaction: TransactionDomainModel): LinkDetailState()
