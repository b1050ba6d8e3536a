package resettwofa

/** The recovery code entry's typed text and its submit, under the names the code field sends them by. */
typealias CodeChanged = RecoveryCodeChanged
typealias SubmitCode = ResetTwoFASecondaryEvent
