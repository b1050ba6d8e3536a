/*
 * Builds an error string for an illegal host device state only when invoked, prefixing "Error - "
 * to the shared secondaryFormatter's text.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.util.NetworkAddresses

internal class HostStateErrorMessage(private val exception: StarIO10IllegalHostDeviceStateException) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(exception)
    }
}
