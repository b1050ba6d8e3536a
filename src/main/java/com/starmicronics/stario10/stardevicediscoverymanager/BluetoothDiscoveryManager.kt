/*
 * Turns every bonded Bluetooth device into a PrinterSession and passes it to the discovery
 * listener. For each device, the address becomes an identifier and the device name is matched
 * against the printer spec patterns to choose a model and emulation. The scan repeats every 10 ms
 * until the TimerState reports running, and then the listener's onDiscoveryFinished is called.
 * checkBluetoothEnabled logs and throws when the default adapter is missing or turned off.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import logging.NavigationAction
import com.starmicronics.stario10.util.NetworkAddresses

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.starmicronics.stario10.rawport.BondedDeviceRegistry
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.PortSettings
import com.starmicronics.stario10.PrinterInformation
import com.starmicronics.stario10.PrinterSession
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.util.TimerState
import app.device.info.BluetoothInformation
import app.device.info.ModelDetectionInformation
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import kotlinx.coroutines.delay
import kotlin.text.Regex
import java.util.Locale

internal class BluetoothDiscoveryManager(context: Context) : AbstractDiscoveryManager(context) {

    override suspend fun discoverPrinters(discoveryListener: DiscoveryListener2, state: TimerState) {

            while (true) {
                for (device in BondedDeviceRegistry.bondedDevices()) {

                    // The id stays empty when the device has no address.
                    var id = ""
                    val address: String? = device.address
                    if (address != null) {
                        id = address
                        // The pattern matches six hex pairs with optional colon or dash
                        // separators. For example, when a_2.j accepts "00:11:62:aa-bb-cc", the id
                        // becomes "001162AABBCC". Otherwise the id is the raw address.
                        if (a_2.j(
                                "^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}\$",
                                address
                            )
                        ) {
                            id = address.replace(":", "").replace("-", "")
                                .uppercase(Locale.ROOT)
                        }
                    }

                    val portSettings = PortSettings(InterfaceType.Bluetooth, id)

                    val printerInfo2 =
                        PrinterInformation().apply {
                            wirelessInfo = BluetoothInformation(device)
                            reserved.identifier = id
                        }

                    val name: String = device.name ?: ""
                    val specMap = PrinterModelSpecs.getSpecMap()
                    var detection = ModelDetectionInformation(StarPrinterModel.Unknown, true)

                    // First try the full-name patterns, then fall back to the partial patterns
                    var matched = false
                    for ((model, spec) in specMap) {
                        val patterns = spec.sleepPattern
                        // The first pass needs a match on the whole name with the String in first.
                        // A missing pair is skipped, but a null or non-String first makes the cast
                        // throw.
                        if (patterns != null && Regex(patterns.first as String).matches(name)) {
                            // copy changes only the model and keeps the default's other fields.
                            detection = detection.copy(model = model)
                            matched = true
                            break
                        }
                    }
                    if (!matched) {
                        for ((model, spec) in specMap) {
                            val patterns = spec.sleepPattern ?: continue
                            // A pair with no partial pattern in second is skipped in this pass.
                            val pattern = patterns.second as String?
                            if (pattern == null || !a_2.j(pattern, name)) {
                                continue
                            }
                            // A hit in this pass is flagged isEstimated. The first one in map
                            // order wins.
                            detection = detection.copy(model = model, isEstimated = true)
                            break
                        }
                    }

                    // If neither pass finds a match, the model stays StarPrinterModel.Unknown.
                    // Emulation is then looked up for Unknown.
                    printerInfo2.modelEstimation = detection
                    printerInfo2.model = detection.model
                    printerInfo2.emulation = PrinterModelSpecs.getEmulation(detection.model)

                    // A new session is made on every pass, so each bonded device is reported again
                    // on each loop.
                    discoveryListener.onPrinterFound(PrinterSession(printerInfo2, portSettings, context))
                }

                // The flag is checked only after a full pass. At least one pass runs even if
                // running is already true when discovery starts.
                if (state.running) {
                    discoveryListener.onDiscoveryFinished()
                    return
                }

                // delay suspends, so coroutine cancellation can end the loop here.
                delay(10)
        }
    }

    override fun checkBluetoothEnabled() {
        // getDefaultAdapter returns null on hardware without Bluetooth, and the null check covers
        // that case.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            val exception = StarIO10IllegalHostDeviceStateException(
                "Bluetooth unavailable.",
                StarIO10ErrorCode.BluetoothUnavailable,
            )

            // The error is logged before it is thrown, so the log keeps it even if the caller
            // swallows the exception.
            NavigationAction.of(this).log { "Error - " + NetworkAddresses.secondaryFormatter.format(exception) }

            throw exception
        }
    }

    companion object {
        /**
         * These prefixes use colons. The identifiers built in discoverPrinters have their
         * separators removed, so a comparison between the two needs the same format on both sides.
         */
        val KNOWN_OUI_PREFIXES = listOf(
            "00:15:0E", "1C:B8:57", "00:12:F3", "8C:DE:52", "34:81:F4", "00:11:62"
        )
    }
}
