/*
 * Defers formatting an illegal host-device-state exception into an "Error - " log line until the
 * function is invoked.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.util.NetworkAddresses

internal class SocketIllegalStateMessage(private val error: StarIO10IllegalHostDeviceStateException) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(error)
    }
}
