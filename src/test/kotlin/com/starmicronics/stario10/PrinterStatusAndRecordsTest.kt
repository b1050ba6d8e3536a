/*
 * Tests printer-side pieces without a printer. A LAN port reads from a local socket, parsers turn
 * status bytes into status flags, and a record store is looked up by identifier. The parsers are
 * fed a length and a byte list directly. The status checks read the same flags whether the bytes
 * went through ByteParser or ContentRecorder.
 */
package com.starmicronics.stario10

import app.info.InfoRecord
import app.device.info.StarNicInformation
import app.parser.ByteParser
import com.starmicronics.stario10.rawport.LanPort
import com.starmicronics.stario10.commandparser.ParseStatus
import io.sentry.K0_2
import io.sentry.config.b
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import recorder.ContentRecorder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrinterStatusAndRecordsTest {

    // What a LAN printer sends once connected reaches the port's reads
    @Test
    fun lanPortReadsWhatThePrinterSends() {
        // A server socket on a free port plays the printer; the port connects to it before the
        // test accepts.
        java.net.ServerSocket(0).use { printer ->
            val port = LanPort("127.0.0.1", printer.localPort).apply { device = StarNicInformation(ipAddress = "127.0.0.1") }
            port.connect(5000)
            // Sends three bytes, then closes the accepted socket.
            printer.accept().use { it.getOutputStream().write(byteArrayOf(0x23, 0x06, 0x28)) }
            val read = mutableListOf<Byte>()
            // Up to 300 rounds 10 ms apart, reading only until three bytes have arrived, since a
            // read may return fewer.
            repeat(300) { if (read.size < 3) { read += port.readData(1024); Thread.sleep(10) } }
            port.disconnect()
            assertEquals(listOf<Byte>(0x23, 0x06, 0x28), read)
        }
    }

    @Test
    fun statusFrameIsHandedOnAsThePortStatus() {
        // Header 0x23 (length 9): cover open and offline, paper empty, a command response of 1.
        val frame = listOf(0x23, 0x06, 0x28, 0x00, 0x00, 0x08, 0x02, 0x02, 0x00).map { it.toByte() }
        val parser = ByteParser()
        // Given the whole frame at once, with its size as the length.
        parser.parse(frame.size, frame)

        val status = parser.result
        // Cover open and paper empty come with hasError set, while the drawer signal and
        // near-empty flags stay clear.
        assertTrue(status.hasError && status.coverOpen && status.paperEmpty)
        assertFalse(status.drawerOpenCloseSignal || status.paperNearEmpty)
        assertEquals(1, status.detail.code)
    }

    @Test
    fun automaticStatusBytesAreCheckedAndRead() {
        val parser = K0_2(4)
        // Three bytes, short of the four the parser was built with, give Incomplete rather than
        // Failure.
        assertEquals(ParseStatus.Incomplete, parser.parse(3, listOf<Byte>(0x10, 0x00, 0x00)).state)
        assertEquals(ParseStatus.Failure, parser.parse(4, listOf<Byte>(0x12, 0x00, 0x00, 0x0F)).state)

        assertEquals(ParseStatus.Success, parser.parse(4, listOf<Byte>(0x14, 0x00, 0x03, 0x0F)).state)
        val status = parser.c as LinkDetailState
        assertTrue(status.drawerOpenCloseSignal && status.paperNearEmpty)
        assertFalse(status.hasError)

        // The same parser takes a later frame, and the state read after it has error and
        // paper-empty set, where the previous one had no error.
        parser.parse(4, listOf<Byte>(0x10, 0x00, 0x0C, 0x0F))
        assertTrue((parser.c as LinkDetailState).hasError && (parser.c as LinkDetailState).paperEmpty)
    }

    @Test
    fun realTimeStatusRepliesGiveThePortStatus() {
        val recorder = ContentRecorder(11)
        // Offline (code 1), cover open (code 2), paper end (code 4).
        recorder.parse(4, listOf<Byte>(0x1A, 0x16, 0x12, 0x72))

        // toStatus gives the same status flags the ByteParser result carries.
        val status = recorder.toStatus()
        assertTrue(status.hasError && status.coverOpen && status.paperEmpty)
        assertFalse(status.paperNearEmpty)
    }

    @Test
    fun storedRecordsAreFoundByAnyOfTheirIdentifiers() {
        val context = RuntimeEnvironment.getApplication()
        // The record's positional fields come back below as LAN identifier, a null Bluetooth
        // identifier and identifier, with A1B2 in between.
        b.f(InfoRecord("001122AABBCC", null, "A1B2", "192.168.1.20"), context)

        // The query record sets only usbIdentifier; the remaining fields are expected from the
        // stored one.
        val found = b.a(InfoRecord(usbIdentifier = "A1B2"), context)!!
        assertEquals("001122AABBCC", found.lanIdentifier)
        assertNull(found.bluetoothIdentifier)
        assertEquals("192.168.1.20", found.identifier)
        // A LAN identifier matching no stored record gives null.
        assertNull(b.a(InfoRecord(lanIdentifier = "FFFFFFFFFFFF"), context))
    }
}
