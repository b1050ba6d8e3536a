package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import android.hardware.usb.UsbDevice
import android.os.Build
import app.device.info.UsbDeviceInformation
import logging.NavigationAction
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.PortSettings
import com.starmicronics.stario10.PrinterInformation
import com.starmicronics.stario10.PrinterSession
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.util.TimerState
import com.starmicronics.stario10.util.UsbPermissionRequester
import kotlinx.coroutines.delay

class UsbDeviceDiscoverer (context: Context) :
    AbstractDiscoveryManager(context) {

    /**
     * Begins the discovery of attached USB devices. To cancel the discovery early let the [TimerState] which is provided
     * when this method was called running in a [CoroutineScope] to finish.
     *
     * @param listener A callback listener to send discovered results back to.
     * @param state A [TimerState] allowing the discovery to be cancelled. An active [CoroutineScope]
     * being called in is required to cancel discovery mid-search.
     * @return Unit
     */
    override suspend fun discoverPrinters(listener: DiscoveryListener2, state: TimerState) {
        while (true) {
            for (usbDevice in UiUtils.listUsbDevices(context)) {
                try {
                    val printerSession: PrinterSession = createPrinterInformation(usbDevice)
                    listener.onPrinterFound(printerSession)
                } catch (e: SecurityException) {
                    // Skip devices that cannot be accessed
                }
            }
            if (state.running) {
                listener.onDiscoveryFinished()
                break
            }
            delay(10)
        }
    }

    override fun checkBluetoothEnabled() {
        if (context.getSystemService(Context.USB_SERVICE) == null) {
            throw StarIO10IllegalHostDeviceStateException("USB unavailable.", StarIO10ErrorCode.UsbUnavailable)
                .also { exception ->
                    NavigationAction.of(this)
                        .error { exception.message.toString() }
                }
        }
    }

    /**
     * Create a printer session for a PrinterInformation object and the device
     *
     * @param device UsbDevice
     */
    fun createPrinterInformation(device: UsbDevice): PrinterSession {
        val portSettings = PortSettings(InterfaceType.Usb, null, 6)
        val printerInformation = PrinterInformation().also {
            it.usbDeviceInfo = UsbDeviceInformation(device)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            UsbPermissionRequester(context).waitForPermission(device)
        }

        val deviceSerial = device.serialNumber ?: ""

        if (deviceSerial.length >= 8) {
            portSettings.identifier = deviceSerial
            printerInformation.reserved.serialNumber = deviceSerial
        } else {
            // No usable serial number, set identifier as device name
            portSettings.identifier = device.deviceName
        }

        val modelEstimation = PrinterModelSpecs.findModelByAltName(device.productName ?: "") // Fetch model by USB device product name
        printerInformation.modelEstimation = modelEstimation
        printerInformation.model = modelEstimation.model
        printerInformation.emulation = PrinterModelSpecs.getEmulation(modelEstimation.model)
        return PrinterSession(printerInformation, portSettings, context)
    }
}
