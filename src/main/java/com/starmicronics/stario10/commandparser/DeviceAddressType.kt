/*
 * Lists the kinds of address by which a device can be identified.
 */
package com.starmicronics.stario10.commandparser

enum class DeviceAddressType {
    BluetoothAddress,
    MacAddress,
    UsbSerialNumber
}
