/*
 * Pairs a transaction with a link note and description, either of which may be null.
 */
package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.domain.domain.model.transactions.TransactionDomainModel

data class NavigateToFeeSummary(val linkNote: String?,val linkDescription: String?, val transaction: TransactionDomainModel) : CardInfoComposables()
