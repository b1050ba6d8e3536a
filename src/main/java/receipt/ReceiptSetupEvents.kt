package receipt

import events.UiEvent

/** The receipt set-up screens' plain events (taps on the rows and the name and VAT forms). */
object ActionName : UiEvent()
object ActionTaxIdentifier : UiEvent()
object ReceiptAddressClicked : UiEvent()
object ReceiptNameClicked : UiEvent()
object ReceiptVATClicked : UiEvent()
object RemoveVATRegistration : UiEvent()
object UpdateName : UiEvent()

/** The VAT screen's update button: saves the tax identifier. */
val NextClicked get() = ActionTaxIdentifier

/** Sent once the name screen has stored a new name: checks the form. */
typealias ReceiptNameDone = UpdateName
