package app.payment.terms

import app.analytics.ml.FragmentResultBus
import com.domain.domain.model.hardware.HardwareDomainModel

/**
 * Extends FragmentResultBus, not ActionBase, so PaymentTermsState can hold it as its action.
 */
data class TakePayment(val hardware: HardwareDomainModel) : FragmentResultBus() {
    /** The hardware under the name the terms sheet hands to the delivery payment sheet. */
    val selectedItem: HardwareDomainModel get() = hardware
}
