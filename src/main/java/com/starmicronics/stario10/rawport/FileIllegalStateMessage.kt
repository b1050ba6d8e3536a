/*
 * Holds an illegal host-device-state exception and builds an "Error - " log line from it only when
 * invoked.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.util.NetworkAddresses

internal class FileIllegalStateMessage(private val error: StarIO10IllegalHostDeviceStateException) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(error)
    }
}
