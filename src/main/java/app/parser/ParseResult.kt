package app.parser

import android.util.Range

import com.starmicronics.stario10.commandparser.ParseStatus

/**
 * The default range of -1 to -1 marks results that consumed no bytes.
 */
data class ParseResult(val state: ParseStatus, val range: Range<Int> = Range(-1, -1)) {
    /** The state under the name the LAN discoverer reads. */
    val status: ParseStatus get() = state
}
