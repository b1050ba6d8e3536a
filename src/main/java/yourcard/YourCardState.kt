package yourcard

/** The card screen's state and its passcode-then-options request, under the result handler's names. */
typealias YourCardState = CardHolderState
typealias CardAction = app.navigation3.CardInfo
