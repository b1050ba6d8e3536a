/*
 * Lazily builds a printer's parameter log line: the list always holds one entry, so the result is
 * "Parameter - " plus the formatted connection settings.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.util.NetworkAddresses

internal class PrinterParamMessage(private val printer: PrinterSession) : Function0<String> {
    override fun invoke(): String {
        val params = listOf(NetworkAddresses.secondaryFormatter.format(printer.connectionSettings))
        return if (params.isEmpty()) {
            ""
        } else {
            "Parameter - " + params.joinToString(", ")
        }
    }
}
