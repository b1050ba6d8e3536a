package ts

import android.util.SparseArray
import androidx.media3.extractor.ts.TsPayloadReader

/** The transport stream's readers by PID, and how many program map tables are still to be read. */
class TsExtractor {
    @JvmField val payloadReaders = SparseArray<TsPayloadReader>()
    @JvmField var remainingPmts = 0
}
