package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.PrinterDiscoveryListener
import com.starmicronics.stario10.PrinterSession

/**
 * Holds a listener and a found printer so that invoking this later delivers the onPrinterFound
 * callback.
 */
internal class NotifyPrinterFound(private val listener: PrinterDiscoveryListener, private val printer: PrinterSession) {
    operator fun invoke() {
        listener.onPrinterFound(printer)
    }
}
