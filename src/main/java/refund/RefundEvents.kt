package refund

import app.event.Action

/** The refund sheet's requests: check security, refund, and set up passcode or app security. */
data object CheckSecurity : Action()

data object RefundRequest : Action()

data object PasscodeSetupTrigger : Action()

data object AppSecurityTrigger : Action()
