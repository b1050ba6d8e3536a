/*
 * Lazily builds the in-use error log text: "Error - " plus the formatted exception.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.util.NetworkAddresses

internal class InUseErrorLog(private val exception: StarIO10InUseException) : Function0<String> {
    override fun invoke(): String {
        return "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}"
    }
}
