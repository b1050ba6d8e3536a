package extractor

import bytes.ByteArrayWrapper

/** Writes the closed-caption data of an SEI message as one sample to every caption output. */
object CaptionSeiReader {
    @JvmStatic
    fun consume(presentationTimeUs: Long, buffer: ByteArrayWrapper, outputs: Array<SampleOutput?>) {
        val header = buffer.readUnsignedByte()
        // Bit 0x40 says whether the caption data is to be processed; the low five bits count its
        // three-byte packets, and the byte after the header is not used.
        if (header and 0x40 == 0) {
            return
        }
        buffer.skipBytes(1)
        val size = (header and 0x1f) * 3
        val start = buffer.position
        for (output in outputs) {
            buffer.position = start
            output!!.sampleData(buffer, size)
            if (presentationTimeUs != Long.MIN_VALUE + 1) {
                output.sampleMetadata(presentationTimeUs, 1, size, 0)
            }
        }
    }
}
