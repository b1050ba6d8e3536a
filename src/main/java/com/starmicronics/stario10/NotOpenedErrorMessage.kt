/*
 * Lazily builds the log text for use before opening: "Error - " followed by the formatted
 * exception.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.util.NetworkAddresses

internal class NotOpenedErrorMessage(private val exception: StarIO10InvalidOperationException) : Function0<String> {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(exception)
    }
}
