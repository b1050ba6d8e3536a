/*
 * Carries an argument exception for logging; invoking it gives "Error - " plus the formatted
 * exception.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.util.NetworkAddresses

internal class SocketArgumentMessage(private val error: StarIO10ArgumentException) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(error)
    }
}
