package replacecard

// The replace card screen's names for its two buttons' events.
typealias ButtonPressed = action.ConfirmReplaceRequest
typealias ButtonNegativePressed = action.CancelReplaceRequest
