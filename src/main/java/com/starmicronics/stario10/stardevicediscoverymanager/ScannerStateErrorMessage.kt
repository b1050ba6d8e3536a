package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.util.NetworkAddresses

/**
 * Creates, on each invocation, a scanner-state error string by prefixing "Error - " to
 * secondaryFormatter's text for the exception.
 */
internal class ScannerStateErrorMessage(private val exception: StarIO10IllegalHostDeviceStateException) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(exception)
    }
}
