/*
 * Drives SampleBlockExtractor and BlockSeekMap with a byte-array Input, a Track that records
 * format, bytes and sample metadata, and an Output that keeps the seek map, checking the format,
 * whole blocks as timed samples with leftovers held back, seek positions and rejection of an
 * inconsistent block size.
 */
package pridanex

import F1.D_2
import F1.J_2
import F1.m
import F1.s
import Z1.h_2
import androidx.media3.common.ParserException
import androidx.media3.common.p_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SampleBlockExtractorTest {

    private class Input(val bytes: ByteArray) : m { var read = 0 }

    private class Track : J_2 {
        var format: p_2? = null
        val data = java.io.ByteArrayOutputStream()
        val samples = mutableListOf<List<Long>>()
        override fun b(format: p_2) { this.format = format }
        /**
         * Copies up to length unread bytes into data and moves read on, returning -1 once the
         * Input is used up.
         */
        override fun d(input: m, length: Int, allowEndOfInput: Boolean): Int {
            input as Input
            val n = minOf(length, input.bytes.size - input.read)
            if (n == 0) return -1
            data.write(input.bytes, input.read, n)
            input.read += n
            return n
        }
        /**
         * Records each sample as time in microseconds, size and offset.
         */
        override fun c(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?) {
            samples += listOf(timeUs, size.toLong(), offset.toLong())
        }
    }

    private class Output : s {
        var seekMap: D_2? = null
        override fun n(seekMap: D_2) { this.seekMap = seekMap }
    }

    // Stereo 16-bit PCM at 8 kHz: 4-byte blocks.
    private val header = h_2(2, 8000, 4, 16)

    @Test
    fun writesWholeBlocksAsTimedSamplesAndPublishesTheSeekMap() {
        val track = Track()
        val output = Output()
        val extractor = SampleBlockExtractor(output, track, header, "audio/raw", 2)
        extractor.publishSeekMap(44, 44L + 4 * 8000)
        assertEquals("audio/raw", track.format!!.n)
        assertEquals(3200, track.format!!.o)
        // 256000 is 8000 blocks × 4 bytes × 8 bits.
        assertEquals(256000, track.format!!.g)

        // 10 bytes: two whole blocks go out, two bytes wait for the next read.
        assertTrue(extractor.readBlocks(Input(ByteArray(10)), 10))
        assertTrue(extractor.readBlocks(Input(ByteArray(2)), 2))
        // The first read makes two blocks from 8 of the 10 bytes, at 0 µs with offset 2 for the
        // held bytes; the second adds 2 bytes for one block at 2 / 8000 s = 250 µs.
        assertEquals(listOf(listOf(0L, 8L, 2L), listOf(250L, 4L, 0L)), track.samples)
        // The input ended before the asked 100 bytes: nothing pending is emitted.
        assertTrue(extractor.readBlocks(Input(ByteArray(0)), 100))
        assertEquals(2, track.samples.size)

        val seekMap = output.seekMap!!
        assertEquals(1_000_000L, seekMap.l())
        val exact = seekMap.d(500_000)
        assertSame(exact.a, exact.b)
        // 500000 µs falls exactly on block 4000, so both seek points hold the same byte position.
        assertEquals(44L + 4 * 4000, exact.a.b)
    }

    @Test
    fun aBlockSizeThatDisagreesWithChannelsAndBitsIsMalformed() {
        assertThrows(ParserException::class.java) {
            // Two channels of 16 bits make 4 bytes a block, not 3.
            SampleBlockExtractor(Output(), Track(), h_2(2, 8000, 3, 16), "audio/raw", 2)
        }
    }

    @Test
    fun seekingBetweenBlocksOffersTheNextAndPastTheEndClampsToTheLast() {
        val seekMap = BlockSeekMap(h_2(1, 1000, 2, 16), 1, 0, 20)
        // Ten 2-byte blocks at 1000 a second: 2500 µs lies between block 2 (2000 µs) and block 3
        // (3000 µs, byte 6), and 60000 µs clamps to block 9 at byte 18.
        val between = seekMap.d(2_500)
        assertEquals(2_000L, between.a.a)
        assertEquals(3_000L, between.b.a)
        assertEquals(6L, between.b.b)
        val end = seekMap.d(60_000)
        assertSame(end.a, end.b)
        assertEquals(18L, end.a.b)
    }
}
