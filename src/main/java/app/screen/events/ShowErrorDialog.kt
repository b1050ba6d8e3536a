/*
 * A CardInfoComposables subtype that holds a title and a message string together.
 */
package app.screen.events

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class ShowErrorDialog(val title: String, val message: String) : CardInfoComposables()
