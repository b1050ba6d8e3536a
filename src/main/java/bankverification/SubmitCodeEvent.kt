package bankverification

/** The entered verification code, as the code field sends it. */
typealias SubmitCodeEvent = app.action.SubmitCodeEvent
