/*
 * Sends a StarXpand command string to an opened printer while holding the session's lock. The
 * commands are parsed for the printer's reported emulation and model, with Unknown used when no
 * information is known. They are then printed with the session's print timeout.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.starxpandcommand.StarXpandCommandParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import logging.NavigationAction

internal suspend fun printCommandCoroutine(printer: PrinterSession, commands: String, logger: CoroutineScope) {
    val lock = PrinterSession.lockOf(printer)
    lock.withLock {
        // Printing before open is logged and then thrown, so the parser never runs.
        if (!printer.opened) {
            val exception = StarIO10InvalidOperationException("Not opened.")
            NavigationAction.of(logger).error(NotOpenedErrorMessage(exception))

            throw exception
        }
        val parser = StarXpandCommandParser(printer.information?.emulation
            ?: StarPrinterEmulation.Unknown, printer.information?.model ?: StarPrinterModel.Unknown)
        val parsed = parser.parse(commands).toList()

        val timeout = printer.printTimeout
        (printer.printerControl ?: throw IllegalStateException()).printData(timeout, parsed)
    }
}
