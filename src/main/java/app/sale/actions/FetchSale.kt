package app.sale.actions

import app.ui.action.BaseScreenState

/**
 * Screen action carrying only the id of the sale to fetch.
 */
data class FetchSale(val saleId: String) : BaseScreenState()

/** The sale screen is sent this under the callback dispatcher's name. */
typealias FetchSaleAction = FetchSale
