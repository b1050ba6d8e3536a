/*
 * Works out a printer's model information and emulation, and stores both in the modelInformation
 * and emulation fields inherited from ModelDetector. For a Bluetooth port, configure writes a
 * status request and reads the replies until its parsers accept them. It may then send a second
 * probe, where the length and bits of the reply choose between EscPos and EscPosMobile. It then
 * runs a version query through NetworkAddresses.commandExecutor. For a LAN port it reads the model
 * from the discovered device's version response, or from its name if that fails. Each read, write
 * and query gets what is left of the timeout, measured with ElapsedTimer instances started when
 * the request begins.
 */
package com.starmicronics.stario10.printerspec

import logging.NavigationAction

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.rawport.BluetoothPort
import com.starmicronics.stario10.rawport.LanPort
import com.starmicronics.stario10.rawport.RawPort
import com.starmicronics.stario10.stardevicediscoverymanager.LanDiscoverer
import com.starmicronics.stario10.util.BitFlags
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.ElapsedTimer
import com.starmicronics.stario10.util.NetworkAddresses
import detectors.ModelDetector
import app.device.info.ModelDetectionInformation
import io.sentry.K0_2
import app.parser.PrinterStatusHeap
import app.parser.VersionResponseParser as ResponseParser
import app.parser.ByteParser as StatusFrameParser
import app.parser.VersionParser
import app.shop.core.AppHelper

internal class PrinterEmulationDetector : ModelDetector {
    /**
     * Holds the same object that is passed to super; the two constructors only accept a
     * BluetoothPort or a LanPort, so configure can cast every non-Bluetooth port to LanPort.
     */
    private val rawPort: RawPort

    constructor(port: BluetoothPort) : super(port) {
        rawPort = port
    }

    constructor(port: LanPort) : super(port) {
        rawPort = port
    }

    /**
     * Every path through this method either assigns both locals before the final stores or throws,
     * so the fields are only changed once detection has finished.
     */
    override fun configure(timeout: Int) {
        var modelDetectionInformation: ModelDetectionInformation
        var emulation: StarPrinterEmulation
        when (rawPort) {
            is BluetoothPort -> {
                // Both timers start together: txSw limits the reads of the status loop, and
                // totalSw limits the probe and the version queries.
                val totalSw = ElapsedTimer().also { it.start() }
                val txSw = ElapsedTimer().also { it.start() }

                rawPort.flush()

                val statusParser = StatusFrameParser()
                val typeHintParser = PrinterStatusHeap(0)
                val tyeParser = K0_2(4)
                // The two ESC ACK SOH groups and the DLE EOT EOT group go out as one list in a
                // single write.
                val escPosRequest = mutableListOf<Byte>().apply {
                    arrayOf(
                        ControlCode.ESC.toByte(), ControlCode.ACK.toByte(), ControlCode.SOH.toByte(),
                        ControlCode.ESC.toByte(), ControlCode.ACK.toByte(), ControlCode.SOH.toByte(),
                        ControlCode.DLE.toByte(), ControlCode.EOT.toByte(), ControlCode.EOT.toByte()
                    ).let { addAll(it.toList()) }
                }
                rawPort.write(timeout - txSw.elapsedMillis.toInt(), escPosRequest)

                // Bytes pile up here across reads until statusParser returns something other than
                // Incomplete; the list is cleared after a first Success and after a failed parse.
                val currentData = mutableListOf<Byte>()

                // phase1 counts status frames accepted by statusParser, and phase2 counts replies
                // accepted by typeHintParser after the first frame. For example, with one frame
                // followed by two typeHintParser hits, phase1 = 1 and phase2 goes 1, 2, and then
                // control falls through to the version query. A second statusParser Success
                // (phase1 = 2) falls through the same way.
                var phase1 = 0
                var phase2 = 0

                loop@ while (true) {
                    // The read waits only as long as the timeout minus the time txSw has counted
                    // since the request.
                    val data = rawPort.read(timeout - txSw.elapsedMillis.toInt())

                    // Once a status frame has been parsed, each reply is also tried with typeHintParser; two hits end the detection.
                    if (phase1 >= 1 && typeHintParser.parse(data.size, data).state == ParseStatus.Success) {
                        if (++phase2 != 2) {
                            continue@loop
                        }
                    } else {
                        currentData.addAll(data)

                        // Success is counted, Incomplete waits for more bytes, and any other state
                        // goes on to the fallback check below.
                        when (statusParser.parse(currentData.size, currentData).state) {
                            ParseStatus.Success -> {
                                if (++phase1 != 2) {
                                    currentData.clear()
                                    continue@loop
                                }
                            }
                            ParseStatus.Incomplete -> continue@loop
                            else -> {
                                currentData.clear()

                                // If neither the tyeParser state check nor
                                // AppHelper.checkStatusFlags on the first byte accepts the reply,
                                // the loop keeps reading until the timeout passes. Otherwise the
                                // emulation probe below runs.
                                if (tyeParser.G(data.size, data).state != ParseStatus.Success &&
                                    !AppHelper.checkStatusFlags(data[0])
                                ) {
                                    // This is the only timeout check in the status loop, and it is
                                    // measured against txSw.
                                    if (timeout < txSw.elapsedMillis) {
                                        throw StarIO10CommunicationException("Request timed out.").apply {
                                            NavigationAction.of(this@PrinterEmulationDetector).error {
                                                "Error - ${NetworkAddresses.secondaryFormatter.format(this)}"
                                            }
                                        }
                                    }
                                    continue@loop
                                }

                                // Probe the printer to tell ESC/POS from ESC/POS Mobile.
                                val txWaitTime = timeout - totalSw.elapsedMillis.toInt()

                                val latePortSw = ElapsedTimer().also { it.start() }

                                rawPort.flush()

                                // The probe is ESC followed by the byte 118, then three DLE EOT
                                // groups ending in 3, 2 and EOT, all sent in one write.
                                val emulationRequest = mutableListOf<Byte>()

                                listOf(
                                    ControlCode.ESC.toByte(),
                                    118.toByte()
                                ).let { emulationRequest.addAll(it) }

                                arrayOf(
                                    ControlCode.DLE.toByte(), ControlCode.EOT.toByte(), 3.toByte()
                                ).let { emulationRequest.addAll(it.toList()) }

                                arrayOf(
                                    ControlCode.DLE.toByte(), ControlCode.EOT.toByte(), 2.toByte()
                                ).let { emulationRequest.addAll(it.toList()) }

                                arrayOf(
                                    ControlCode.DLE.toByte(), ControlCode.EOT.toByte(), ControlCode.EOT.toByte()
                                ).let { emulationRequest.addAll(it.toList()) }

                                rawPort.write(txWaitTime, emulationRequest)

                                val testCommandData = mutableListOf<Byte>()

                                // Replies pile up in testCommandData. Exactly two bytes, each with
                                // bit 0x20 set (for example 0x22, 0x32), mean EscPosMobile.
                                // Exactly three bytes mean EscPos. Any other count keeps reading
                                // until latePortSw passes txWaitTime.
                                while (true) {
                                    testCommandData.addAll(rawPort.read(txWaitTime - latePortSw.elapsedMillis.toInt()))

                                    when {
                                        testCommandData.size == 2 &&
                                            BitFlags(testCommandData[0].toInt() and 0x20) == BitFlags.bit5 &&
                                            BitFlags(testCommandData[1].toInt() and 0x20) == BitFlags.bit5 -> {

                                            emulation = StarPrinterEmulation.EscPosMobile
                                            break
                                        }
                                        testCommandData.size == 3 -> {
                                            emulation = StarPrinterEmulation.EscPos
                                            break
                                        }
                                        txWaitTime < latePortSw.elapsedMillis -> {
                                            throw StarIO10CommunicationException("Request timed out.").apply {
                                                NavigationAction.of(this@PrinterEmulationDetector).error {
                                                    "Error - ${NetworkAddresses.secondaryFormatter.format(this)}"
                                                }
                                            }
                                        }
                                    }
                                }

                                // The loop above only assigns EscPos or EscPosMobile, so the else
                                // branch only covers the rest of the enum.
                                val printerInfoParser = when (emulation) {
                                    StarPrinterEmulation.EscPos -> ResponseParser()
                                    StarPrinterEmulation.EscPosMobile -> VersionParser()
                                    else -> throw IllegalStateException("Unexpected emulation.")
                                }

                                // A StarIO10BadResponseException is turned into an Unknown model
                                // and emulation instead of failing; other exceptions pass through
                                // to the caller.
                                try {
                                    NetworkAddresses.commandExecutor.execute(rawPort, printerInfoParser, txWaitTime - latePortSw.elapsedMillis.toInt())
                                } catch (e: StarIO10BadResponseException) {
                                    modelDetectionInformation = ModelDetectionInformation(StarPrinterModel.Unknown)
                                    emulation = StarPrinterEmulation.Unknown
                                    break@loop
                                }

                                // A null extra means the parser produced no model information, and
                                // this is reported as an IllegalStateException.
                                modelDetectionInformation = printerInfoParser.extra as ModelDetectionInformation?
                                    ?: throw IllegalStateException("Parse is not succeeded.")

                                break@loop
                            }
                        }
                    }

                    // Reached when phase1 or phase2 reaches 2. Here the emulation comes from the
                    // parsed model through PrinterModelSpecs, not from a probe.
                    val waitTime = timeout - totalSw.elapsedMillis.toInt()
                    val responseParser = ResponseParser()

                    try {
                        NetworkAddresses.commandExecutor.execute(rawPort, responseParser, waitTime)
                    } catch (e: StarIO10BadResponseException) {
                        modelDetectionInformation = ModelDetectionInformation(StarPrinterModel.Unknown)
                        emulation = StarPrinterEmulation.Unknown
                        break@loop
                    }

                    modelDetectionInformation = responseParser.extra as ModelDetectionInformation?
                        ?: throw IllegalStateException("Parse is not succeeded.")
                    emulation = PrinterModelSpecs.emulationOf(modelDetectionInformation.model)

                    break@loop
                }

            }
            else -> {
                val lanPort = rawPort as LanPort
                // A device already held by the port is used as is; otherwise LanDiscoverer
                // searches by identifier within the same timeout.
                val device = lanPort.device ?: LanDiscoverer.deviceFinder.findDevice(timeout, lanPort.identifier)

                modelDetectionInformation = PrinterModelSpecs.modelFromVersion(device.responseVersion)

                // When the version response gives an unknown model, the device name is tried
                // instead, and a null name is passed as an empty string.
                when {
                    PrinterModelSpecs.isUnknown(modelDetectionInformation.model) ->
                        modelDetectionInformation = PrinterModelSpecs.modelFromName(device.name ?: "")
                }

                emulation = PrinterModelSpecs.emulationOf(modelDetectionInformation.model)
            }
        }

        // Both inherited fields are assigned only at the end, after one of the branches has set
        // the locals.
        this.modelInformation = modelDetectionInformation
        this.emulation = emulation
    }

    override fun getPort(): RawPort = rawPort
}
