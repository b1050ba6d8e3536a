package app.amount

import app.ui.action.BaseScreenState

// Events the advance offer screen sends its view model.
object AdvanceOfferAcceptedEvent : BaseScreenState()
object AdvanceOfferDeclinedEvent : BaseScreenState()
object AdvanceOfferRequest : BaseScreenState()

/** Open a web page (the terms), under the name the offer screen gives it. */
typealias OpenUrlAction = OpenUrl
