/*
 * Wraps one transaction domain model in a data class extending AppHelpers.
 */
package app.refund.actions

import com.solsavan.core.utils.extensions.AppHelpers
import com.domain.domain.model.transactions.TransactionDomainModel

data class DismissWithResult(val transaction: TransactionDomainModel) : AppHelpers()
