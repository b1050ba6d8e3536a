/*
 * Reads status from a USB printer in one of three ways, picked by a mode fixed at construction.
 * Mode 0 writes GS 'a' 0 and collects the reply through a ContentRecorder. Mode 1 sends its
 * request through PrinterControl, and both mode 1 and mode 2 read status by passing a ByteParser
 * loaded with ESC ACK SOH to primaryFormatter.openPort. rawPort, requestStatus, parseStatus and
 * readStatus all branch on this mode.
 */
package com.starmicronics.stario10.printerport

import app.parser.ByteParser
import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.printercontrol.PrinterControl
import com.starmicronics.stario10.rawport.RawPort
import com.starmicronics.stario10.rawport.UsbPort
import com.starmicronics.stario10.rawport.UsbRawPort
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.NetworkAddresses
import recorder.ContentRecorder

// Modes 0 and 1 wrap a UsbRawPort, any other mode wraps a UsbPort.
internal class ControlPort : PrinterPort {
    /**
     * The UsbRawPort constructor stores the caller's value, and the UsbPort constructor sets 2.
     */
    private val mode: Int
    private val port: RawPort

    constructor(rawPort: UsbRawPort, mode: Int) : super(rawPort) {
        this.mode = mode
        this.port = rawPort
    }

    constructor(rawPort: UsbPort) : super(rawPort) {
        this.mode = 2
        this.port = rawPort
    }

    private fun ignore(i: Int) {
    }

    /**
     * Returns the same object as port, typed as UsbRawPort for modes 0 and 1 and as UsbPort for
     * any other mode.
     */
    override val rawPort: RawPort get() {
        return when (mode) {
            0 -> this.port as UsbRawPort
            1 -> this.port as UsbRawPort
            else -> this.port as UsbPort
        }
    }

    override fun requestStatus(i: Int) {

        // Any mode other than 0 or 1 sends no request here.
        when (mode) {
            0 -> {
                write(
                    i,
                    listOf(
                        ControlCode.GS.toByte(),
                        'a'.code.toByte(),
                        0.toByte()
                    )
                )
            }

            1 -> {
                PrinterControl(
                    this,
                    false,
                    false
                ).drainResponse(i)
            }

            else -> {}
        }
    }

    override fun parseStatus(i: Int): LinkDetailState {


        val usbCompatibilityMode = mode

        // clear() runs for every mode before the query, unlike the mode 0 path in readStatus,
        // which skips it.
        clear()

        when (usbCompatibilityMode) {
            0 -> {
                val contentRecorder = ContentRecorder(11)
                NetworkAddresses.primaryFormatter.openPort(
                    this.port as UsbRawPort,
                    contentRecorder,
                    i
                )

                return contentRecorder.toStatus()
            }

            1 -> {
                val usbParser = ByteParser()
                usbParser.entries = listOf(
                    ControlCode.ESC.toByte(),
                    ControlCode.ACK.toByte(),
                    ControlCode.SOH.toByte()
                )
                NetworkAddresses.primaryFormatter.openPort(this.port as UsbRawPort, usbParser, i)

                return usbParser.result
            }

            else -> {
                // This is the same query as mode 1; only the cast applied to port differs.
                val networkParser = ByteParser()
                networkParser.entries = listOf(
                    ControlCode.ESC.toByte(),
                    ControlCode.ACK.toByte(),
                    ControlCode.SOH.toByte()
                )
                NetworkAddresses.primaryFormatter.openPort(this.port as UsbPort, networkParser, i)

                return networkParser.result
            }
        }
    }

    override fun readStatus(i: Int): LinkDetailState {

        // Only mode 0 has its own path, identical to parseStatus's mode 0 except that clear() is
        // not called first.
        when (mode) {
            0 -> {
                val contentRecorder = ContentRecorder(11)
                NetworkAddresses.primaryFormatter.openPort(
                    this.port as UsbRawPort,
                    contentRecorder,
                    i
                )

                return contentRecorder.toStatus()
            }

            else -> {
                return parseStatus(i)
            }
        }
    }

}
