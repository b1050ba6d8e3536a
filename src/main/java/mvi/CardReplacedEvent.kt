package mvi

/** The card options sheet's name for the event of a replaced card. */
typealias CardReplacedEvent = cards.mvi.CardReplacedEvent2
