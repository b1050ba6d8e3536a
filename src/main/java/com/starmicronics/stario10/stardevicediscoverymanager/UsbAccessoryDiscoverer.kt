package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import app.device.info.UsbAccessoryInformation
import logging.NavigationAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.listStarUsbAccessories
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.PortSettings
import com.starmicronics.stario10.PrinterInformation
import com.starmicronics.stario10.PrinterSession
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.util.TimerState
import kotlinx.coroutines.delay

class UsbAccessoryDiscoverer (context: Context) :
    AbstractDiscoveryManager(context) {

    companion object {
        private const val STAR_BRAND = "STAR"
        private const val STAR_MICRONICS_NAME = "Star Micronics"
        private const val EMPTY_MODEL = ""
        private const val EMPTY_SERIAL = ""
    }

    /**
     * Begins the discovery of attached USB accessory devices. To cancel the discovery early let the [TimerState] which is provided
     * when this method was called running in a [CoroutineScope] to finish.
     *
     * @param listener A callback listener to send discovered results back to.
     * @param state A [TimerState] allowing the discovery to be cancelled. An active [CoroutineScope]
     * being called in is required to cancel discovery mid-search.
     * @return Unit
     */
    override suspend fun discoverPrinters(listener: DiscoveryListener2, state: TimerState) {
        while (true) {
            for (accessory in PaymentCardUtils.listStarUsbAccessories(context)) {
                val information = PrinterInformation()
                val portSettings = PortSettings(InterfaceType.Usb, null, 6)
                information.usbAccessoryInfo = UsbAccessoryInformation(accessory)

                if (accessory.serial != null && accessory.serial!!.startsWith(EMPTY_SERIAL)) {
                    // Serial number is available, use it without its first six characters as identifier
                    val serialCode = accessory.serial!!.substring(6)
                    portSettings.identifier = serialCode
                    information.reserved.serialNumber = serialCode
                } else {
                    // No usable serial number, set identifier as model
                    portSettings.identifier = accessory.model
                }
                val modelEstimation = PrinterModelSpecs.findModelByAltName(accessory.model) // Fetch model by USB accessory model name
                information.modelEstimation = modelEstimation
                information.model = modelEstimation.model
                information.emulation = PrinterModelSpecs.getEmulation(modelEstimation.model)
                val session = PrinterSession(information, portSettings, context)

                listener.onPrinterFound(session)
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
}
