package amex

import ui.amex.AmexChangedPhase

/** Where the payment set-up stands: as opened, or the card scheme switch was changed. */
enum class PaymentSetupPhase { Initial, AmexChanged }

/** No dialog: the screen shows nothing for this value. */
val NoDialog: AmexChangedPhase get() = AmexChangedPhase.instance
