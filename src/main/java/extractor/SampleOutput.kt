package extractor

import androidx.media3.common.p_2
import bytes.ByteArrayWrapper

/** Receives the format and the samples of one track. */
interface SampleOutput {
    fun setFormat(format: p_2)

    fun sampleData(data: ByteArrayWrapper, length: Int)

    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int)
}
