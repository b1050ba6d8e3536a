package usb

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint

/** The bulk endpoint of the device's first interface that reads from the printer, or null. */
val UsbDevice.inEndpoint: UsbEndpoint? get() = bulkEndpoint(UsbConstants.USB_DIR_IN)

/** The bulk endpoint of the device's first interface that writes to the printer, or null. */
val UsbDevice.outEndpoint: UsbEndpoint? get() = bulkEndpoint(UsbConstants.USB_DIR_OUT)

private fun UsbDevice.bulkEndpoint(direction: Int): UsbEndpoint? {
    if (interfaceCount == 0) return null
    val usbInterface = getInterface(0)
    return (0 until usbInterface.endpointCount).map { usbInterface.getEndpoint(it) }
        .firstOrNull { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK && it.direction == direction }
}
