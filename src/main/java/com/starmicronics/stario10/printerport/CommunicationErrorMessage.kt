/*
 * Wraps a communication exception as a function object that builds its "Error - " text from
 * secondaryFormatter only when invoked.
 */
package com.starmicronics.stario10.printerport

import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.util.NetworkAddresses

internal class CommunicationErrorMessage(private val error: StarIO10CommunicationException) :
    () -> String {
    override fun invoke(): String {
        return "Error - ${NetworkAddresses.secondaryFormatter.format(error)}"
    }
}
