/*
 * Defers an error log line for a host-device-state exception: invoking it formats the exception
 * with secondaryFormatter and puts "Error - " in front.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.util.NetworkAddresses

internal class IllegalStateErrorLog(
    private val error: StarIO10IllegalHostDeviceStateException,
) : () -> String
{
    override fun invoke(): String
    {
        return "Error - ${NetworkAddresses.secondaryFormatter.format(error)}"
    }
}
