// Stand-in for the receipt printer itself (a device; a Star mC-Print3 in StarPRNT mode, paired over Bluetooth):
// it answers the frames the app's printer code sends on the Bluetooth serial line, from its own state: a status
// request (ESC ACK SOH) with a 9-byte status frame (cover, paper, drawer and, once asked, the print-end (ETB)
// counter), the version request (ESC # * LF NUL) with its firmware name. It keeps the text of every job it
// printed (a job ends at ETB) and counts the times it drove its cash drawer (BEL / SUB). Other frames it takes silently.
package stubs.printer

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

class BluetoothPrinter(
    val name: String = "mC-Print3-A1",
    val address: String = "00:11:62:0A:0B:0C",
    val firmware: String = "mC-Print3 Ver1.0",
) {
    @Volatile var coverOpen = false
    @Volatile var paperEmpty = false

    /** The text of each job printed, oldest first. */
    val printed: MutableList<String> = CopyOnWriteArrayList()

    /** How many times the drawer was driven open. */
    @Volatile var drawerOpened = 0

    private var etbCounter = 0
    private var reportEtb = false
    private val job = StringBuilder()

    /**
     * A host connected: reads its frames from [fromHost] and answers on [toHost] while [connected] says the line
     * is up. Like a serial line, a reply goes out once the host has taken the previous one off the line ([hostSide]
     * is the host's end).
     */
    fun connect(fromHost: InputStream, toHost: OutputStream, hostSide: InputStream, connected: () -> Boolean) {
        val replies = LinkedBlockingQueue<ByteArray>()
        thread(isDaemon = true, name = "printer $name") {
            try {
                serve(fromHost, connected) { replies.put(it) }
            } catch (_: IOException) {
            }
            replies.put(END)
        }
        thread(isDaemon = true, name = "printer $name replies") {
            try {
                while (true) {
                    val reply = replies.take()
                    if (reply === END) break
                    while (hostSide.available() > 0) Thread.sleep(5)
                    toHost.write(reply)
                    toHost.flush()
                }
            } catch (_: IOException) {
            }
        }
    }

    private fun serve(input: InputStream, connected: () -> Boolean, reply: (ByteArray) -> Unit) {
        var up = false
        // Polls the line as a device's UART does (a blocking read of the pipe would wait for a flush the host never sends).
        fun next(): Int {
            while (input.available() == 0) {
                if (connected()) up = true else if (up) throw IOException("line closed")
                Thread.sleep(1)
            }
            return input.read()
        }
        while (true) {
            val b = next()
            synchronized(this) {
                when (b) {
                    ESC -> when (val c = next()) {
                        ACK -> if (next() == SOH) reply(status())
                        RS -> if (next() == 'E'.code) etbCounter = next() else next()
                        GS -> when (next()) {
                            ETX -> { val s = next(); next(); next(); if (s == 4) reportEtb = true else if (s == 3) reportEtb = false }
                            else -> next() // alignment
                        }
                        '#'.code -> { next(); next(); next(); reply(byteArrayOf(ESC.toByte(), '#'.code.toByte(), '*'.code.toByte(), ','.code.toByte()) + firmware.toByteArray() + byteArrayOf(LF.toByte(), 0)) }
                        '*'.code -> { next(); next() }
                        'a'.code -> repeat(next()) { job.append('\n') }
                        'R'.code, ' '.code, 'd'.code -> next()
                        else -> {} // bold on / off
                    }
                    DLE -> { next(); next() } // an ESC/POS real-time request: not this emulation's
                    ETB -> { etbCounter++; if (job.isNotEmpty()) printed += job.toString(); job.setLength(0) }
                    BEL, SUB -> drawerOpened++
                    else -> job.append(b.toChar())
                }
            }
        }
    }

    /** The status frame: header (length 9), then the status bytes the app's frame parser reads. */
    private fun status(): ByteArray {
        val offline = coverOpen || paperEmpty
        val st2 = (if (coverOpen) 0x20 else 0) or (if (offline) 0x08 else 0)
        val st5 = if (paperEmpty) 0x08 else 0
        val count = etbCounter and 0x1F
        val st7 = ((count and 0x18) shl 2) or ((count and 0x07) shl 1)
        return byteArrayOf(0x23, 0x06, st2.toByte(), 0, 0, st5.toByte(), (if (reportEtb) 0x02 else 0).toByte(), st7.toByte(), 0)
    }

    private companion object {
        val END = ByteArray(0)
        const val SOH = 0x01; const val ACK = 0x06; const val BEL = 0x07; const val LF = 0x0A; const val DLE = 0x10
        const val ETX = 0x03; const val ETB = 0x17; const val SUB = 0x1A; const val ESC = 0x1B; const val GS = 0x1D; const val RS = 0x1E
    }
}
