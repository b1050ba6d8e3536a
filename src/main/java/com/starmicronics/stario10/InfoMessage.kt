/*
 * Lazily builds an information log line from the printer information's string form.
 */
package com.starmicronics.stario10

internal class InfoMessage(private val info: PrinterInformation) : Function0<String> {
    override fun invoke(): String {
        return "information - $info"
    }
}
