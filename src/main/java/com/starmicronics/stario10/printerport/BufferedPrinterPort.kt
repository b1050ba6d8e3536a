/*
 * Reads LAN printer status over a second LanPort to port 9101 on the same identifier, while the
 * main connection stays open. After a reply parses, a NULL byte is written on the main connection.
 * readStatus builds on parseStatus: it feeds whatever has arrived on the main connection into
 * buffer and, when a frame parses, replaces the status code. disconnect also calls buffer.d after
 * closing the port.
 */
package com.starmicronics.stario10.printerport

import androidx.compose.foundation.lazy.layout.U_2
import app.capture.TypedHolder
import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.rawport.LanPort
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.ElapsedTimer
import com.starmicronics.stario10.util.NetworkAddresses
import app.holder.ValueHolder

internal class BufferedPrinterPort(
    override val rawPort: LanPort
) : PrinterPort(rawPort) {
    val buffer: U_2 = U_2();

    override fun disconnect() {
        super.disconnect();
        buffer.d();
    }

    /**
     * Only sends the request bytes on the main connection; it reads no reply.
     */
    override fun requestStatus(timeoutMillis: Int) {
        write(
            timeoutMillis,
            listOf(
                ControlCode.GS.toByte(),
                0x61.toByte(),
                0x00.toByte()
            )
        );
    }

    override fun parseStatus(timeoutMillis: Int): LinkDetailState {
        val timer = ElapsedTimer();
        timer.start();

        // The main connection is captured here because inside the loop the name rawPort is
        // shadowed by each attempt's LanPort.
        val port = rawPort;

        val dataHolder = ValueHolder(4, null, null);
        // dataHolder.first is set before parsing, and dataHolder.second is read afterwards as the
        // result. The same holder is reused across retries.
        dataHolder.first = listOf(0x33.toByte());

        // Read the status over a separate connection on port 9101, retrying until the timeout
        do {
            try {
                // Each attempt creates a fresh LanPort with the main port's identifier and device.
                // The finally block closes it even when parsing throws.
                val rawPort = LanPort(port.identifier, 9101);

                with(
                    rawPort
                ) {
                    device = port.device;
                    open(timeoutMillis - timer.elapsedMillis.toInt());
                    try {
                        NetworkAddresses.primaryFormatter.readUntilParsed(
                            rawPort,
                            dataHolder,
                            timeoutMillis - timer.elapsedMillis.toInt()
                        );
                    } finally {
                        rawPort.close();
                    }
                }
                break;
            } catch (e: StarIO10Exception) {
                // A failed attempt is retried after 100 ms until the remaining budget goes
                // negative; then the last exception is rethrown.
                if (timeoutMillis - timer.elapsedMillis.toInt() < 0)
                    throw e
            }

            Thread.sleep(100);
        } while (true);

        port.write2(
            timeoutMillis - timer.elapsedMillis.toInt(),
            listOf(ControlCode.NULL.toByte())
        );

        // A null result after a completed read becomes IllegalStateException, not a
        // StarIO10Exception.
        return dataHolder.second as LinkDetailState? ?: throw IllegalStateException("Parse is not succeeded.");
    }

    /**
     * The status comes from parseStatus first; bytes from the main connection can override only
     * detail.code.
     */
    override fun readStatus(timeoutMillis: Int): LinkDetailState {
        var status = parseStatus(timeoutMillis);

        val statusParser = TypedHolder<Int?>(4);
        val readData = read(1024);
        val buffer1 = buffer;
        buffer1.c(readData);
        val buffer = buffer1.f().toList();

        var result = statusParser.parseFrame(buffer1.j(), buffer);

        // If the frame does not parse, the status from parseStatus is returned unchanged and
        // buffer1.b is not called.
        if (result.state == ParseStatus.Success) {
            // A Success state with a null secondary value throws IllegalStateException instead of
            // returning.
            val gate = statusParser.secondary ?: throw IllegalStateException("Parse is not succeeded.")
            status.detail.code = gate;

            buffer1.b(result.range);
        }

        return status;
    }
}
