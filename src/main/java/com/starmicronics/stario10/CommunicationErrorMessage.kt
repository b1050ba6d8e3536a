/*
 * Lazily builds the communication failure log text: "Error - " followed by the formatted
 * exception.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.util.NetworkAddresses

internal class CommunicationErrorMessage(private val exception: StarIO10CommunicationException) : Function0<String> {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(exception)
    }
}
