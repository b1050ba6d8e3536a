package app.receipt

import androidx.work.z_2
import events.UiEvent

/** The receipt set-up screens' plain events. */
object BackEvent : UiEvent()
object SaveAddressEvent : UiEvent()
object ShowAddressToggledEvent : UiEvent()

/** The prompts shown instead of the address switch to a VAT registered merchant. */
object VATRegisteredEffect : z_2()
object VATUnregisteredEffect : z_2()
