/*
 * Formats received socket bytes as a "Received - " log line only when invoked.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.util.NetworkAddresses

internal class SocketReceivedMessage(private val data: ByteArray) : () -> String {
    override fun invoke(): String {
        return "Received - " + NetworkAddresses.secondaryFormatter.format(data.toList())
    }
}
