package app.info

import io.sentry.hints.h_2

/**
 * Equality-style check that compares only the LAN, Bluetooth and USB identifiers; identifier never affects the
 * result.
 */
class InfoRecord(
    var lanIdentifier: String? = null,
    var bluetoothIdentifier: String?= null,
    var usbIdentifier: String?= null,
    var identifier: String?= null
) {
    fun hasChanges(information: InfoRecord): Boolean =
        h_2.k(lanIdentifier, information.lanIdentifier) or h_2.k(
            bluetoothIdentifier, information.bluetoothIdentifier
        ) or h_2.k(usbIdentifier, information.usbIdentifier)
    /** The LAN identifier under the name the LAN discoverer sets. */
    var macAddress: String?
        get() = lanIdentifier
        set(value) { lanIdentifier = value }

    /** The USB identifier under the name the USB discoverers set. */
    var serialNumber: String?
        get() = usbIdentifier
        set(value) { usbIdentifier = value }

    companion object{
        const val UNAVAILABLE = "Unavailable__DefinedByStar"
    }
}
