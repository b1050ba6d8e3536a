package app.sale.actions

import app.ui.action.BaseScreenState
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

/*
 * The sale info screen's events that carry nothing, and its way back to the previous screen.
 */
object LoadEvent : BaseScreenState()
object ReopenClickedEvent : BaseScreenState()
object ConfirmReopenEvent : BaseScreenState()
object NavigateBack : PaymentCardUtils()
