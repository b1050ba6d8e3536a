/*
 * Checks DvbAppInfoDecoder on hand-built sections: table id 0x74 with one application gives one
 * AppInfoTable with the autostart control code and the URL base and extension joined, while id
 * 0x42 or a missing extension descriptor gives null.
 */
package media.dvb

import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import app.data.Sample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.nio.ByteBuffer

class DvbAppInfoDecoderTest {

    /** An application information table with one application, its URL base and extension in descriptors. */
    private fun section(tableId: Int, base: String, extension: String?): ByteArray {
        val transport = byteArrayOf(0x02, (base.length + 5).toByte(), 0x00, 0x03, 0x00, base.length.toByte()) +
            base.toByteArray() + byteArrayOf(0x00)
        val location = extension?.let { byteArrayOf(0x15, it.length.toByte()) + it.toByteArray() } ?: byteArrayOf()
        val descriptors = transport + location
        val application = ByteArray(6) + byteArrayOf(0x01, 0xF0.toByte(), descriptors.size.toByte()) + descriptors
        val body = ByteArray(9) + application + ByteArray(4)
        // Each size is written as one byte, so a section built here must stay under 256 bytes.
        return byteArrayOf(tableId.toByte(), 0xF0.toByte(), body.size.toByte()) + body
    }

    @Test
    fun decodesTheApplicationUrlAndControlCode() {
        val metadata = DvbAppInfoDecoder().decode(Sample(0), ByteBuffer.wrap(section(0x74, "http://a/", "app.html")))!!
        val table = metadata.get(0) as AppInfoTable
        assertEquals(1, metadata.length())
        assertEquals(AppInfoTable.CONTROL_CODE_AUTOSTART, table.controlCode)
        assertEquals("http://a/app.html", table.url)
    }

    @Test
    fun otherTablesAndIncompleteApplicationsGiveNothing() {
        assertNull(DvbAppInfoDecoder().decode(Sample(0), ByteBuffer.wrap(section(0x42, "http://a/", "app.html"))))
        // With no extension only the transport descriptor is present, and the decoder gives
        // nothing.
        assertNull(DvbAppInfoDecoder().decode(Sample(0), ByteBuffer.wrap(section(0x74, "http://a/", null))))
    }
}
