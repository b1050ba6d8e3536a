package pmt

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsPayloadReader
import ts.TsExtractor

/** Reads the program map table on [pid]; once read, its reader is dropped and one fewer table remains. */
class PmtReader(private val extractor: TsExtractor, private val pid: Int) : SectionPayloadReader {
    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TsPayloadReader.TrackIdGenerator) {}

    override fun consume(data: ParsableByteArray) {
        if (data.readUnsignedByte() != 2) return
        extractor.payloadReaders.remove(pid)
        extractor.remainingPmts--
    }
}
