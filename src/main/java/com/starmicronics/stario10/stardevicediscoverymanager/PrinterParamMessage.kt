/*
 * Builds a lazy log message of the form "Parameter - " followed by the printer formatted by
 * NetworkAddresses.secondaryFormatter; with one parameter, the prefix is always present.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.PrinterSession
import com.starmicronics.stario10.util.NetworkAddresses

internal class PrinterParamMessage(val printer: PrinterSession) : () -> String {
    override fun invoke(): String {
        val parameter = listOf<Any?>(
            NetworkAddresses.secondaryFormatter.format(this.printer)
        )
        if (parameter.isEmpty()) return ""
        return "Parameter - " + parameter.joinToString(", ") { it.toString() }
    }
}
