/*
 * Maps an interface type and identifier to the matching RawPort subclass. Only Usb, Lan and
 * Bluetooth are supported, and USB also depends on whether an accessory is found through the
 * context.
 */
package com.starmicronics.stario10.rawport

import logging.NavigationAction
import com.starmicronics.stario10.util.NetworkAddresses

import android.content.Context
import com.starmicronics.stario10.rawport.UsbAccessoryFinder
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10ArgumentException

internal class PortFactory {

    fun createPort(interfaceType: InterfaceType, identifier: String, context: Context): RawPort {
        return when (interfaceType) {
            // When an accessory is found for the identifier, UsbPort is used with that accessory
            // set. Otherwise UsbRawPort is used.
            InterfaceType.Usb -> {
                val accessory = UsbAccessoryFinder.findUsbAccessory(context, identifier)
                if (accessory != null) {
                    UsbPort(identifier, context).apply {
                        this.accessory = accessory
                    }
                } else {
                    UsbRawPort(identifier, context)
                }
            }
            InterfaceType.Lan -> {
                // The identifier is paired with the fixed port 9100.
                LanPort(identifier, 9100)
            }
            InterfaceType.Bluetooth -> {
                BluetoothPort(identifier)
            }
            else -> {
                val e = StarIO10ArgumentException("Not supported interface.")
                NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                throw e
            }
        }
    }
}
