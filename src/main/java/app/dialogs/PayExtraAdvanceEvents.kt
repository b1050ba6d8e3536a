package app.dialogs

import app.payment.PayExtraAdvanceAction

/** The pay-extra sheet's row and button events, handled by PayExtraAdvanceViewModel.onEvent. */
object ShowPaymentEvent : PayExtraAdvanceAction()
object CloseClicked : PayExtraAdvanceAction()
object EditAmountClicked : PayExtraAdvanceAction()
object EditAmountEvent : PayExtraAdvanceAction()
object ConfirmClicked : PayExtraAdvanceAction()
object BackEvent : PayExtraAdvanceAction()
