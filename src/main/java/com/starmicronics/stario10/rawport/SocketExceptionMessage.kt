/*
 * Wraps a StarIO10Exception so its "Error - " log text is formatted only when the function is
 * invoked.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.util.NetworkAddresses

internal class SocketExceptionMessage(private val error: StarIO10Exception) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(error)
    }
}
