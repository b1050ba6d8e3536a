/*
 * Cart sheet or dialog state carrying a title and message.
 */
package cart

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class ShowTagsAlert(val title: String, val message: String) : CardInfoComposables()
