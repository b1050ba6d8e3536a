/*
 * Wraps a LanPort so that incoming bytes are gathered in rawBuffer and split into complete
 * messages in parsedMessages, which the read methods then serve. read, readRange and readAll each
 * call parseIncoming first. parseIncoming drains the raw port in chunks of up to 1024 bytes and
 * hands each complete message to parsedMessages. Status takes a different path: parseStatus opens
 * a second LanPort on port 9101, or with keepAlive set it queries over the main port, and one time
 * budget covers every step.
 */
package com.starmicronics.stario10.printerport

import android.util.Range
import androidx.compose.foundation.lazy.layout.U_2
import app.parser.ByteParser
import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.printercontrol.PrinterControl
import com.starmicronics.stario10.rawport.LanPort
import com.starmicronics.stario10.rawport.RawPort
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.ElapsedTimer
import com.starmicronics.stario10.util.NetworkAddresses

/**
 * keepAlive decides whether parseStatus queries over this connection (true) or over a separate one
 * that it opens and closes itself.
 */
internal class BufferedPort(override val rawPort: LanPort, private val keepAlive: Boolean) :
    PrinterPort(rawPort) {
    private val rawBuffer = U_2()
    private val parsedMessages = U_2()

    /**
     * parseIncoming runs first, so every complete message already delivered by the port is in
     * parsedMessages before h is called.
     */
    override fun read(i: Int): List<Byte> {
        parseIncoming()

        return parsedMessages.h(i).toList()
    }

    override fun readRange(range: Range<Int>): List<Byte> {
        parseIncoming()

        return parsedMessages.k(range).toList()
    }

    override fun readAll(): List<Byte> {
        parseIncoming()

        return parsedMessages.a(0xffff).toList()
    }

    override fun disconnect() {
        super.disconnect()

        // Both buffers are touched only after the base disconnect returns, so if super.disconnect
        // throws they are left as they were.
        rawBuffer.d()
        parsedMessages.d()
    }

    override fun requestStatus(i: Int) {
        PrinterControl(this, false, false).drainResponse(i)
    }

    override fun parseStatus(i: Int): LinkDetailState {
        // The timer starts before clear(), and every timeout below is i minus the milliseconds
        // already spent. i is therefore the budget for the whole call: with i=3000 and 1200 ms
        // spent, 1800 is passed on.
        var compatibilityPortOpeningTime = ElapsedTimer()
        compatibilityPortOpeningTime.start()

        clear()

        val statusParser = ByteParser()

        val formatter = NetworkAddresses.primaryFormatter
        val currentPort = rawPort

        if (!keepAlive) {
            // Query the status over a separate connection on port 9101, retrying until the timeout runs out.
            while (true) {
                var port: LanPort? = null
                try {
                    port = LanPort(currentPort.identifier, 9101)
                    port.device = currentPort.device
                    port.open(i - compatibilityPortOpeningTime.elapsedMillis.toInt())

                    var query = mutableListOf<Byte>(50)
                    val commandLength = 50

                    for (index in 0 until commandLength) {
                        query.add(0)
                    }

                    // The parser is loaded with the padded list built above before openPort uses
                    // it on the 9101 connection.
                    statusParser.entries = query.toList()

                    formatter.openPort(
                        port,
                        statusParser,
                        i - compatibilityPortOpeningTime.elapsedMillis.toInt()
                    )

                    port.close()
                } catch (e: StarIO10Exception) {
                    // Errors from closing are discarded, so only the original exception decides
                    // between retrying and rethrowing.
                    runCatching { port?.close() }
                    // The call retries after 100 ms while budget remains: with i=2000, a failure
                    // at 1950 ms elapsed retries, while one at 2050 ms rethrows e.
                    if (i - compatibilityPortOpeningTime.elapsedMillis.toInt() >= 0) {
                        Thread.sleep(100)
                        continue
                    }

                    throw e
                }

                // This is reached only after the 9101 exchange succeeds. It sends one NULL byte on
                // the main connection with the remaining budget, then leaves the loop.
                currentPort.write2(
                    i - compatibilityPortOpeningTime.elapsedMillis.toInt(),
                    listOf(ControlCode.NULL.toByte())
                )

                break
            }
        } else {
            // With keepAlive the ESC ACK SOH query goes over the existing connection, and an
            // exception from openPort propagates without a retry.
            statusParser.entries = listOf(
                ControlCode.ESC.toByte(),
                ControlCode.ACK.toByte(),
                ControlCode.SOH.toByte()
            )

            formatter.openPort(
                currentPort,
                statusParser,
                i - compatibilityPortOpeningTime.elapsedMillis.toInt()
            )
        }

        return statusParser.result
    }

    override fun readStatus(i: Int): LinkDetailState {
        return parseStatus(i)
    }

    // Drains the raw port into the buffer, then splits the buffered bytes into parsed messages.
    fun parseIncoming() {
        while (true) {
            // This calls the base read directly, because this class's read calls parseIncoming and
            // would recurse without end.
            val incomingBytes = super.read(1024)

            // Parsing starts only once a read comes back empty, so all pending input is buffered
            // first; this is the loop's only exit.
            if (incomingBytes.isEmpty()) {
                val byteBuffer = rawBuffer.f().toByteArray()

                val subBuffer = mutableListOf<Byte>()

                for (byte in byteBuffer) {
                    subBuffer.add(byte)

                    // A fresh parser re-reads the whole candidate each time a byte is added, so a
                    // message is recognised at the byte that completes it.
                    val messageParser = ByteParser()
                    val intermediateResult = messageParser.parse(subBuffer.count(), subBuffer)

                    when (intermediateResult.state) {
                        ParseStatus.Success -> {
                            val completeStatus: List<Byte> =
                                messageParser.payload
                                    ?: throw IllegalStateException("Parse is not succeeded.")

                            parsedMessages.c(completeStatus)
                            // The range runs from 0 to the candidate's length; for example, a
                            // 5-byte message passes Range(0, 5).
                            rawBuffer.b(Range(0, subBuffer.count()))

                            subBuffer.clear()
                        }
                        // A rejected candidate is dropped and matching restarts at the next byte,
                        // while any other state keeps growing the candidate.
                        ParseStatus.Failure -> {
                            subBuffer.clear()
                        }
                        else -> {
                        }
                    }
                }

                return
            }

            rawBuffer.c(incomingBytes)
        }
    }
}
