/*
 * Lazily builds the in-use error message: "Error - " followed by the formatted exception, through
 * a string template.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.util.NetworkAddresses

internal class InUseErrorMessage(
    private val exception: StarIO10InUseException) : Function0<String> {
    override fun invoke(): String {
        return "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}"
    }
}
