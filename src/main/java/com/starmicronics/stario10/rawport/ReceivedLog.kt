/*
 * Turns received bytes into a "Received - " log line, formatting them again each time it is
 * invoked.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.util.NetworkAddresses

internal class ReceivedLog(
    private val data: List<Byte>,
) : () -> String
{
    override fun invoke(): String
    {
        return "Received - ${NetworkAddresses.secondaryFormatter.format(data)}"
    }
}
