package app.device.info

import android.hardware.usb.UsbDevice

/**
 * A wrapper class to hold the information of a USB device in the application.
 */
data class UsbDeviceInformation(
    val device: UsbDevice,
)
