/*
 * Opens a printer session while holding the lock that lockOf returns for it, so the open cannot
 * interleave with close or print on that lock.
 */
package com.starmicronics.stario10

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import logging.NavigationAction

internal suspend fun openPrinterCoroutine(printer: PrinterSession, logger: CoroutineScope) {
    val lock = PrinterSession.lockOf(printer)
    lock.withLock {
        // A second open is logged, then thrown; the check sits inside the lock so two racing opens
        // cannot both pass it.
        if (printer.opened) {
            val exception = StarIO10InvalidOperationException("Already Opened.")
            NavigationAction.of(logger).error(AlreadyOpenedErrorMessage(exception))

            throw exception
        }
        val timeout = printer.openTimeout
        PrinterSession.open(printer, timeout)
    }
}
