package app.accounttype.actions

import app.ui.action.BaseScreenState

/** Base of the navigation the offer detail state carries. */
abstract class BroadcastService

/** The offer detail screen as it opens: nothing to navigate to yet. */
object DefaultOfferDetailContent : BroadcastService()

object DenominationDeselected : BaseScreenState()
object OfferDetailRequest : BaseScreenState()
object OfferDetailRetryEvent : BaseScreenState()
