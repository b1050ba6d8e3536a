/*
 * Wraps a transaction ID as a CardInfoComposables value; equality follows the ID.
 */
package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class NavigateToEmailReceipt(val transactionId: String) : CardInfoComposables()
