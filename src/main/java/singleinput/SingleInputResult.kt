package singleinput

/** The sheet's arguments handed over once it is shown: the same as its init event. */
typealias SingleInputResult = SingleInputInitEvent
