/*
 * OrderingComposablesKt subclass that carries one transaction id string.
 */
package app.details

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt

data class ToTransactionDetail(val id: String) : OrderingComposablesKt()
