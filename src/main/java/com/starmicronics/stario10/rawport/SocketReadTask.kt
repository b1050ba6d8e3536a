/*
 * Polls the socket's input stream on the IO dispatcher, appending each chunk to the LAN port's
 * buffer and logging it as a SocketReceivedMessage. Before each read it checks cancelFlag.running
 * and leaves the loop once that is true, and between reads it waits 10 ms.
 */
package com.starmicronics.stario10.rawport

import logging.NavigationAction

import com.starmicronics.stario10.util.TimerState
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SocketReadTask(private val cancelFlag: TimerState, private val socket: Socket, private val port: LanPort) {
    suspend fun run() = withContext(Dispatchers.IO) {
        while (true) {
            if (cancelFlag.running) {
                break
            }

            try {
                val tempBuffer = ByteArray(1024)

                // Reads up to 1024 bytes and may block; a return of -1 at end of stream skips the
                // copy below.
                val size = socket.inputStream.read(tempBuffer, 0, tempBuffer.size)

                if (size >= 0) {
                    // Trims to the bytes actually read, so a size of 3 keeps tempBuffer[0..2]; a
                    // size of 0 gives an empty chunk that is still passed on and logged.
                    val receivedData = tempBuffer.slice(0 until size).toByteArray()

                    port.buffer.c(receivedData.toList())
                    NavigationAction.of(port).log(SocketReceivedMessage(receivedData))
                }
            } catch (e: Exception) {
                // read errors are ignored; polling goes on
            }

            delay(10)
        }
    }
}
