/*
 * Adapts discovery callbacks into PrinterDiscoveryListener calls for LanDiscoverer. Found NIC
 * information is turned into a PrinterSession and delivered on the given scope. onDiscoveryStarted
 * sets the shared finished flag that LanDiscoverer.discoverPrinters polls and reports the end of
 * discovery.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import app.device.info.StarNicInformation
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.PortSettings
import com.starmicronics.stario10.PrinterDiscoveryListener
import com.starmicronics.stario10.PrinterInformation
import com.starmicronics.stario10.PrinterSession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiscoveryListener4(
    private val scanner: LanDiscoverer,
    private val scope: CoroutineScope,
    listener: DiscoveryListener2,
    private val finished: Ref.BooleanRef
) : DiscoveryListener3 {

    /**
     * Stored under the PrinterDiscoveryListener type, so DiscoveryListener2 must be a subtype of
     * it.
     */
    private val listener: PrinterDiscoveryListener = listener

    override fun onDiscoveryStarted() {
        scope.launch {
            // The flag is set before the callback runs, so the polling loop in LanDiscoverer can
            // return while onDiscoveryFinished is still running.
            finished.element = true
            listener.onDiscoveryFinished()
        }
    }

    override fun onDeviceFound(information: StarNicInformation) {
        // A null result means the device had no MAC address and nothing is reported.
        val record: PrinterSession? = make(information)

        record?.let {
            scope.launch {
                listener.onPrinterFound(it)
            }
        }
    }

    private fun make(nicInfo: StarNicInformation): PrinterSession? {
        return if (nicInfo.macAddress != null) {
            // The MAC address becomes the port identifier for a LAN connection.
            val portSettings = PortSettings(InterfaceType.Lan, nicInfo.macAddress, 4)
            val printerInformation = PrinterInformation()
            printerInformation.networkInfo = nicInfo

            printerInformation.reserved.macAddress = nicInfo.macAddress

            var modelEstimation =
                PrinterModelSpecs.findModelByName(nicInfo.deviceModel ?: "") // Fetch model by model name
            // The estimate is first made from deviceModel; when that model supports a barcode
            // reader, it is replaced by an alias lookup on nameDetail.
            if (PrinterModelSpecs.supportsBarcodeReader(modelEstimation.model)) {
                modelEstimation = PrinterModelSpecs.findModelByNameAlias(nicInfo.nameDetail ?: "") // Fetch model by name detail
            }

            printerInformation.modelEstimation = modelEstimation
            printerInformation.model = modelEstimation.model
            printerInformation.emulation = PrinterModelSpecs.getEmulation(modelEstimation.model)

            // The session uses the scanner's context and carries the estimated model and
            // emulation.
            PrinterSession(printerInformation, portSettings, scanner.context)
        } else {
            null
        }
    }
}
