package app.parser

import android.util.Range

import com.starmicronics.stario10.commandparser.r_2

/**
 * The default range of -1 to -1 marks results that consumed no bytes.
 */
data class ParseResult(val state: r_2, val range: Range<Int> = Range(-1, -1))
