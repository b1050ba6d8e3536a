package app.details

import app.ui.action.BaseScreenState
import com.domain.domain.model.transactions.TransactionDomainModel

// Actions
data class TransactionItemClicked(
    val transaction: TransactionDomainModel
) : BaseScreenState()
