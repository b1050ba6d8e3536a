/*
 * Polls a file input stream on the IO dispatcher. Each chunk it reads goes into the USB port's
 * buffer and is logged through a FileReceivedMessage. Before each read the loop checks
 * cancelFlag.running and stops once it is true, and it waits 10 ms between reads.
 */
package com.starmicronics.stario10.rawport

import logging.NavigationAction

import com.starmicronics.stario10.util.TimerState
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class FileReadTask(private val cancelFlag: TimerState, private val stream: FileInputStream, private val port: UsbPort) {
    suspend fun run() = withContext(Dispatchers.IO) {
        while (true) {
            if (cancelFlag.running) {
                break
            }

            try {
                val tempBuffer = ByteArray(1024)

                // Reads up to 1024 bytes and may block until data arrives; a return of -1 at end
                // of stream skips the copy below.
                val size = stream.read(tempBuffer, 0, tempBuffer.size)

                if (size >= 0) {
                    // Keeps only the bytes actually read, so a size of 5 keeps indices 0 to 4; a
                    // size of 0 gives an empty chunk that is still passed on and logged.
                    val receivedData = tempBuffer.slice(0 until size).toByteArray()

                    port.buffer.c(receivedData.toList())
                    NavigationAction.of(port).log(FileReceivedMessage(receivedData))
                }
            } catch (e: Exception) {
                // read errors are ignored; polling goes on
            }

            delay(10)
        }
    }
}
