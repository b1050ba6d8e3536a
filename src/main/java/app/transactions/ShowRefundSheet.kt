/*
 * Wraps a whole transaction domain model as an AccountTypeScreen; equality compares that model.
 */
package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import com.domain.domain.model.transactions.TransactionDomainModel

data class ShowRefundSheet(val transaction: TransactionDomainModel):AccountTypeScreen()
