/*
 * Finds an "SM-" model string ended by LF NUL in a printer reply, resolves a model from it through
 * findModelByFirmware, and requires a version after the "Ver" delimiter. On success the model is
 * stored in printerModel. A string that is found but not recognised gives Failure, and a string
 * with no terminator yet gives Incomplete.
 */
package app.parser

import android.util.Range

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.findModelByFirmware
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.util.ControlCode

import parsing.AbstractParser

class VersionParser : AbstractParser(2, false) {

    companion object {
        private const val VERSION_DELIMITER = "Ver"
    }

    private val prefixBytes = listOf(
        ControlCode.ESC.toByte(),
        ControlCode.GS.toByte(),
    )

    override fun getPrefixBytes(): List<Byte> {
        return prefixBytes
    }

    override fun parse(length: Int, data: List<Byte>): ParseResult {
        // Five bytes is the least that can hold "SM-" plus the LF NUL pair.
        if (length < 5) return ParseResult(ParseStatus.Incomplete)

        var firmwareVersionStartIndex = 0
        var firmwareVersionEndIndex = 0
        var firmwareVersionStr: String? = null

        // Look for an "SM-" model string terminated by LF followed by NUL
        for (i in 0 .. length - 5) {
            if (data[i] == 'S'.code.toByte() &&
                data[i + 1] == 'M'.code.toByte() &&
                data[i + 2] == '-'.code.toByte()
            ) {
                for (j in i + 3 until length) {
                    if (data[j - 1] == ControlCode.LF.toByte() &&
                        data[j] == ControlCode.NULL.toByte()
                    ) {
                        firmwareVersionStartIndex = i
                        firmwareVersionEndIndex = j - 2
                        firmwareVersionStr = data.subList(i, j - 1).toByteArray().toString(Charsets.US_ASCII)
                        break
                    }
                }
            }
            if (firmwareVersionStr != null) break
        }

        if (firmwareVersionStr == null) return ParseResult(ParseStatus.Incomplete)

        val model = findModelByFirmware(firmwareVersionStr)
        val version = firmwareVersionStr.split(VERSION_DELIMITER).let {
            // Exactly one "Ver" is needed: "SM-X Ver2.1" splits into two parts and gives "2.1",
            // while zero or two occurrences give null and so Failure.
            if (it.size == 2) it[1] else null
        }
        return if (model.model != StarPrinterModel.Unknown && version != null) {
            printerModel = model
            // Example: "SM-" at 0, LF at 10 and NUL at 11 give end index 9 and range (0, 12), one
            // past the NUL.
            ParseResult(ParseStatus.Success, Range(firmwareVersionStartIndex, firmwareVersionEndIndex + 3))
        } else {
            ParseResult(state = ParseStatus.Failure)
        }
    }
}
