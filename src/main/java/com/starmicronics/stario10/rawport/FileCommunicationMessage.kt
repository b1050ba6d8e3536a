/*
 * Wraps a communication exception as a deferred function that builds an "Error - " log line from
 * the formatted exception only when invoked.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.util.NetworkAddresses

internal class FileCommunicationMessage(private val error: StarIO10CommunicationException) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(error)
    }
}
