package app.terminal

import com.domain.data.local.LocalisationService
import com.stripe.stripeterminal.external.models.DeviceType

/** The shown name of a reader type (the when over DeviceType that app.terminal.ui.DeviceTypeMapping indexes). */
fun LocalisationService.terminalDescriptor(deviceType: DeviceType): String = when (deviceType) {
    DeviceType.TAP_TO_PAY_DEVICE -> tapToPayTitle
    DeviceType.STRIPE_M2 -> deviceNameStripeM2
    DeviceType.WISEPAD_3 -> deviceNameWisePad3
    else -> deviceNameNotSupported
}
