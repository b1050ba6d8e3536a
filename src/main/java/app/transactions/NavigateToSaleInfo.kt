package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * **Class Description:**
 * This class represents an event for navigating to the sale information screen. It holds the id of the sale to display.
 */
data class NavigateToSaleInfo(
    val saleId: String
) : CardInfoComposables()
