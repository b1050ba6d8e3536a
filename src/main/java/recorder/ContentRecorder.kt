package recorder

import app.parser.FlagStatusParser
import app.parser.Parser

/**
 * The app's merged recorder. Kind 11: a printer's status as its DLE EOT replies give it, read by
 * a [FlagStatusParser].
 */
class ContentRecorder(private val kind: Int, private val parser: FlagStatusParser = FlagStatusParser()) : Parser by parser {
    fun toStatus() = parser.toStatus()

    fun toPrinterStatus() = parser.toStatus()
}
