package app.navigation3

/** The card screen's state under the name the screen uses. */
typealias CardHolder = yourcard.CardHolderState
