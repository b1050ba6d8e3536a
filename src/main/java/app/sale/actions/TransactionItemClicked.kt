package app.sale.actions

import app.ui.action.BaseScreenState
import com.domain.domain.model.transactions.TransactionDomainModel

/**
 * User clicks a transaction
 */
data class TransactionItemClicked(val transaction: TransactionDomainModel) : BaseScreenState()
