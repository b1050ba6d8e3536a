/*
 * Screen action that holds a title, a message and the texts of a primary and a secondary button.
 */
package app.product

import app.action.ScreenAction

data class ShowSaleTransferDialog(
    val title: String,
    val message: String,
    val primaryCTA: String,
    val secondaryCTA: String
) : ScreenAction()
