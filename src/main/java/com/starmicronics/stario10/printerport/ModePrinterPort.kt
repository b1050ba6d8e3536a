/*
 * Bluetooth printer port whose status exchange depends on mode, which is fixed at construction.
 * Mode 0 sends GS 0x61 0x00 and parses the reply with ContentRecorder. Mode 1 sends nothing and
 * parses with K0_2. Any other mode first drains the line through PrinterControl.drainResponse,
 * then waits for the ESC ACK SOH sequence with a ByteParser.
 */
package com.starmicronics.stario10.printerport

import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.printercontrol.PrinterControl
import com.starmicronics.stario10.rawport.BluetoothPort
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.NetworkAddresses
import io.sentry.K0_2
import app.parser.ByteParser
import app.parser.FrameParser
import recorder.ContentRecorder

internal class ModePrinterPort(
    override val rawPort: BluetoothPort,
     mode: Int
) : PrinterPort(rawPort) {
    val mode = mode;

    override fun requestStatus(timeoutMillis: Int) {
        when (mode) {
            0 -> {
                write(
                    timeoutMillis,
                    listOf(
                        ControlCode.GS.toByte(),
                        0x61.toByte(),
                        0x00.toByte()
                    )
                );
            }
            1 -> {
            }
            else -> {
                // A throwaway PrinterControl wrapping this port is used only to drain input.
                // drainResponse throws StarIO10BadResponseException if the line never goes quiet
                // within timeoutMillis.
                PrinterControl(this, false, false)
                    .drainResponse(timeoutMillis);
            }
        }
    }

    override fun parseStatus(timeoutMillis: Int): LinkDetailState {
        val mode = mode;

        // Flushing first means the parsers see only bytes that arrive after this call.
        clear();

        return when (mode) {
            0 -> {
                val statusParser = ContentRecorder(11);
                NetworkAddresses.primaryFormatter.readUntilParsed(
                    rawPort,
                    statusParser,
                    timeoutMillis
                );
                statusParser.toPrinterStatus();
            }
            1 -> {
                val dataHolder = K0_2(4);
                NetworkAddresses.primaryFormatter.readUntilParsed(rawPort, dataHolder, timeoutMillis);

                // A null c after parsing throws IllegalStateException.
                dataHolder.c as LinkDetailState? ?: throw IllegalStateException("Parse is not succeeded.")
            }
            else -> {
                val statusParser: FrameParser = ByteParser();
                // These are the same three bytes PrinterControl.prepare sends last in its setup
                // sequence.
                statusParser.entries =
                    listOf(
                        ControlCode.ESC.toByte(),
                        ControlCode.ACK.toByte(),
                        ControlCode.SOH.toByte()
                    );
                NetworkAddresses.primaryFormatter.readUntilParsed(
                    rawPort,
                    statusParser,
                    timeoutMillis
                );

                statusParser.result;
            }
        };
    }

    override fun readStatus(timeoutMillis: Int): LinkDetailState {
        return when (mode) {
            0 -> {
                // Unlike parseStatus, no clear() comes before this read, so bytes already waiting
                // can form the reply. Other modes get the flushing parseStatus path.
                val statusParser = ContentRecorder(11);
                NetworkAddresses.primaryFormatter.readUntilParsed(
                    rawPort,
                    statusParser,
                    timeoutMillis
                );
                statusParser.toPrinterStatus();
            }
            else -> parseStatus(timeoutMillis);
        }
    }
}
