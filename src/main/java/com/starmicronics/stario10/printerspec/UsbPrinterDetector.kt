/*
 * Works out the model information and emulation of a USB printer from a model string, without any
 * I/O on the port itself. A UsbPort takes the model of its accessory, either the one the port
 * holds or the one PaymentCardUtils.findAccessory finds for its identifier. A UsbRawPort takes its
 * device's productName, either from the device the port holds or from UiUtils.findDevice. If
 * nothing is found, it throws a StarIO10NotFoundException and logs it. The string is mapped
 * through PrinterModelSpecs to model information and then to an emulation, and both are stored in
 * the fields inherited from ModelDetector.
 */
package com.starmicronics.stario10.printerspec

import logging.NavigationAction

import android.content.Context
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.findAccessory
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.rawport.RawPort
import com.starmicronics.stario10.rawport.UsbPort
import com.starmicronics.stario10.rawport.UsbRawPort
import com.starmicronics.stario10.util.NetworkAddresses
import detectors.ModelDetector

/**
 * The primary constructor is private, so the public constructors limit port to UsbPort or
 * UsbRawPort; this is what makes the cast in the else branch of configure hold.
 */
internal class UsbPrinterDetector private constructor(private val port: RawPort, private val context: Context) : ModelDetector(port)
{
    constructor(port: UsbPort, context: Context) : this(port as RawPort, context)
    constructor(port: UsbRawPort, context: Context) : this(port as RawPort, context)

    override fun configure(timeout: Int) {
        val model: String
        when (port) {
            is UsbPort -> {
                // An accessory held by the port takes precedence, and the lookup by identifier
                // only runs when it is null.
                val accessory = port.accessory ?: PaymentCardUtils.findAccessory(context, port.identifier)

                when (accessory) {
                    null -> throw StarIO10NotFoundException("Device not found.").apply {
                        NavigationAction.of(this@UsbPrinterDetector).error {
                            "Error - ${NetworkAddresses.secondaryFormatter.format(this)}"
                        }
                    }
                    else -> model = accessory.model
                }
            }
            else -> {
                val rawDevicePort = port as UsbRawPort
                val device = rawDevicePort.device ?: UiUtils.findDevice(context, rawDevicePort.identifier)

                when {
                    // A missing device and a device with no product name are both reported as not
                    // found; the !! below relies on this check.
                    device == null || device.productName == null -> {
                        throw StarIO10NotFoundException("Device not found.").apply {
                            NavigationAction.of(this@UsbPrinterDetector).error {
                                "Error - ${NetworkAddresses.secondaryFormatter.format(this)}"
                            }
                        }
                    }
                    else -> model = device.productName!!
                }
            }
        }

        // The same string mapping is used for both port types, so accessory models and product
        // names must both be in the form PrinterModelSpecs.modelFromProductName understands.
        val modelDetectionInformation = PrinterModelSpecs.modelFromProductName(model)
        val emulation = PrinterModelSpecs.emulationOf(modelDetectionInformation.model)

        this.modelInformation = modelDetectionInformation
        this.emulation = emulation
    }

    override fun getPort(): RawPort = port
}
