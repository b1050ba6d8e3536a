/*
 * Carries one TransactionDomainModel, never null, as a BaseScreenState subtype.
 */
package app.state

import app.ui.action.BaseScreenState
import com.domain.domain.model.transactions.TransactionDomainModel

data class RefundAdded(val transaction: TransactionDomainModel) : BaseScreenState()
