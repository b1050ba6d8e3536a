/*
 * Tests three reply parsers that work on byte lists. ByteParser finds a status frame after leading
 * bytes and exposes its flags and any extended-area payload. FlagStatusParser checks and counts
 * real-time status bytes, and SerialParser reads key=value text into normalised values. Each parse
 * call takes a byte count and the bytes, and returns a state plus the range it consumed. Results
 * are read afterwards through getResult, getValue or payload.
 */
package app.parser

import android.util.Range
import com.starmicronics.stario10.commandparser.DeviceAddressType
import com.starmicronics.stario10.commandparser.ParseStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrinterReplyParsersTest {

    /** A 9-byte status frame: header 0x23 (length 9), cover open and offline, paper empty. */
    private val frame = listOf(0x23, 0x06, 0x28, 0x00, 0x00, 0x08, 0x02, 0x00, 0x00).map { it.toByte() }

    @Test
    fun statusFrameIsFoundAfterNoiseAndReadIntoTheStatus() {
        val parser = ByteParser()
        val data = listOf(0x00.toByte(), 0x10.toByte()) + frame

        // The two leading bytes are skipped, yet the range runs from 0 to 11, the whole input of 2
        // + 9 bytes, so the consumed range includes the skipped bytes.
        val result = parser.parse(data.size, data)

        assertEquals(ParseStatus.Success, result.state)
        assertEquals(Range(0, 11), result.range)
        // getResult is only valid after a successful parse; the case below shows it throwing
        // otherwise.
        val status = parser.getResult()
        assertTrue(status.b)
        assertTrue(status.a)
        assertFalse(status.c)
        assertTrue(status.d)
        assertFalse(status.e)
        assertTrue(status.f.hasCommandResponse)
        // A frame without an extended area leaves the payload empty.
        assertEquals(listOf<Byte>(), parser.payload)
    }

    @Test
    fun shortFrameWaitsAndNoFrameHasNoResult() {
        val parser = ByteParser()
        // Only five of the nine frame bytes are present, so the parser waits for more instead of
        // failing.
        assertEquals(ParseStatus.Incomplete, parser.parse(5, frame.take(5)).state)
        assertEquals(ParseStatus.Incomplete, parser.parse(2, listOf(0x00, 0x12)).state)
        // This parser has had no successful parse, so there is no status to return.
        assertThrows(IllegalStateException::class.java) { parser.getResult() }
    }

    @Test
    fun extendedAreaPayloadFollowsTheMarker() {
        // Header length 2; second byte flags the extended area of 7 bytes: "x:B", length 2, "OK".
        val data = listOf(0x05, 0x80, 0x00, 0x07, 'x'.code, ':'.code, 'B'.code, 0x00, 0x02, 'O'.code, 'K'.code)
            .map { it.toByte() }
        val parser = ByteParser()

        // All 11 bytes are consumed, and the payload is only the two bytes that follow the inner
        // length in the extended area.
        val result = parser.parse(data.size, data)

        assertEquals(ParseStatus.Success, result.state)
        assertEquals(Range(0, 11), result.range)
        assertEquals("OK".toByteArray().toList(), parser.payload)
    }

    @Test
    fun realTimeStatusBytesAreCheckedAndCounted() {
        val parser = FlagStatusParser()
        val ok = listOf(0x1A, 0x16, 0x12, 0x72).map { it.toByte() }

        assertEquals(ParseStatus.Success, parser.parse(4, ok).state)
        // A fifth byte after the four valid ones is left unconsumed, so the range still ends at 4.
        assertEquals(Range(0, 4), parser.parse(5, ok + 0x12).range)
        assertEquals(ParseStatus.Incomplete, parser.parse(3, ok.take(3)).state)
        // Empty input counts as Incomplete, not Failure.
        assertEquals(ParseStatus.Incomplete, parser.parse(0, listOf()).state)
        assertEquals(ParseStatus.Failure, parser.parse(4, listOf(0x12, 0x80.toByte(), 0x12, 0x12)).state)
        // The signature bytes must match this exact list, byte for byte and in order.
        assertEquals(listOf(0x1B, 0x1D, 0x03, 4, 0, 0, 0x10, 0x04, 1, 0x10, 0x04, 2, 0x10, 0x04, 3, 0x10, 0x04, 4).map { it.toByte() },
            parser.getSignatures())
    }

    @Test
    fun serialReplyGivesAddressesNormalisedAndRejectsBadOnes() {
        val parser = SerialParser()
        // Asking for a value before any parse throws instead of returning null.
        assertThrows(IllegalStateException::class.java) { parser.getValue(DeviceAddressType.MacAddress) }
        val echo = listOf(0x1B, 0x1D, ')'.code, 'I'.code, 1, 0, 49).map { it.toByte() }
        val text = "LaNmA=00:11:22:aa:bb:cc,BtAdS=zz,UsSrN=A1B2".toByteArray().toList()
        val data = listOf<Byte>(0x07) + echo + text + listOf<Byte>(0x0A, 0x00)

        val result = parser.parse(data.size, data)

        assertEquals(ParseStatus.Success, result.state)
        // The colon-separated lower-case value comes back upper-cased with the colons dropped. The
        // malformed Bluetooth value comes back as null rather than as its raw text.
        assertEquals("001122AABBCC", parser.getValue(DeviceAddressType.MacAddress))
        assertNull(parser.getValue(DeviceAddressType.BluetoothAddress))
        assertEquals("A1B2", parser.getValue(DeviceAddressType.UsbSerialNumber))
        // Dropping the last two bytes leaves the reply unfinished, so the parse reports
        // Incomplete.
        assertEquals(ParseStatus.Incomplete, SerialParser().parse(data.size - 2, data.dropLast(2)).state)
    }
}
