/*
 * Carries only a transaction's nested Customer model, not the transaction, as an
 * AccountTypeScreen.
 */
package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import com.domain.domain.model.transactions.TransactionDomainModel

data class ShowCustomerInformation(val customer: TransactionDomainModel.Customer):AccountTypeScreen()
