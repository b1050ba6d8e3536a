package com.starmicronics.stario10

import kotlinx.coroutines.sync.withLock

/**
 * Closing a printer that is not open does nothing and does not throw.
 */
internal suspend fun closePrinterCoroutine(printer: PrinterSession) {
    val lock = PrinterSession.lockOf(printer)
    lock.withLock {
        if (printer.opened) {
            // If disconnect throws, opened stays true and the raw port stays registered.
            printer.printerPort?.disconnect()
            // The raw port is no longer in use once the printer is closed.
            printer.printerPort?.let { port ->
                PortRegistry.openPorts.remove(port.rawPort)
            }
            // Cleared last, after the port is released and unregistered.
            printer.opened = false
        }
    }
}
