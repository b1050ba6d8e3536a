package app.device.info

import android.hardware.usb.UsbAccessory

/**
 * A wrapper class to hold the information of a USB accessory in the application.
 */
data class UsbAccessoryInformation(
    val accessory: UsbAccessory,
)
