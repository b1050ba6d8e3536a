/*
 * Builds an error log line lazily: invoking this () -> String formats the held communication
 * exception with secondaryFormatter after "Error - ".
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.util.NetworkAddresses

internal class CommunicationErrorLog(
    private val error: StarIO10CommunicationException,
) : () -> String
{
    override fun invoke(): String
    {
        return "Error - ${NetworkAddresses.secondaryFormatter.format(error)}"
    }
}
