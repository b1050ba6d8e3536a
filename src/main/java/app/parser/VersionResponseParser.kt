/*
 * Parses a printer's reply to the ESC # * LF NUL version request. It finds the reply frame in the
 * received bytes, reads its ASCII text, asks PrinterModelSpecs for the model and pulls out a
 * version. Frames that are partial or not yet found stay Incomplete so the caller can try again
 * with more data. A complete frame with an unknown model or no version is Failure, and success
 * stores the model data in detectionInformation.
 */
package app.parser

import android.util.Range
import app.response.BaseResponseParser
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.util.ControlCode

class VersionResponseParser : BaseResponseParser(2, false) {
    val mAsciiCommand = listOf(
        ControlCode.ESC.toByte(),
        '#'.code.toByte(),
        '*'.code.toByte(),
        ControlCode.LF.toByte(),
        ControlCode.NULL.toByte()
    )


    override fun getHeader(): List<Byte> {
        return mAsciiCommand
    }

    override fun parseResponse(
        i: Int,
        data: List<Number>
    ): ParseResult {

        // Six bytes is the smallest possible frame: the four header bytes ESC # * comma, then LF
        // and NUL around empty text.
        if (i < 6) {
            return ParseResult(ParseStatus.Incomplete)
        }


        var headerIndex: Int? = null
        var terminatorIndex: Int? = null
        var asciiString: String? = null

        for (a in 0..(i - 6)) {
            if (
                data[a].toByte() == ControlCode.ESC.toByte() &&
                data[a + 1].toByte() == '#'.code.toByte() &&
                data[a + 2].toByte() == '*'.code.toByte() &&
                data[a + 3].toByte() == ','.code.toByte()
            ) {

                headerIndex = a
                var b = a + 4
                // This searches for an LF directly followed by a NUL; the text is every byte
                // between the comma and that LF.
                while (b < i) {
                    if (data[b - 1].toByte() == ControlCode.LF.toByte() &&
                        data[b].toByte() == ControlCode.NULL.toByte()
                    ) {
                        terminatorIndex = b - 1
                        val subData = data.subList(a + 4, b - 1)
                        val bytes = subData.map { it.toByte() }.toByteArray()
                        asciiString = String(bytes, Charsets.US_ASCII)
                        break
                    }
                    b++
                }
            }
            if (asciiString != null) {
                break
            }
        }

        if (asciiString == null) {
            return ParseResult(ParseStatus.Incomplete)
        }


        val detectionInfo = PrinterModelSpecs.findModelByFirmware(asciiString)

        // SP700 text keeps everything after its first two characters. Other models need exactly
        // one "Ver" in the text and take what follows it, so text with no "Ver" or several gives
        // null.
        val version: String? = if (detectionInfo.model == StarPrinterModel.SP700) {
            asciiString.substring(2)
        } else {
            val splits = asciiString.split(VERSION_MARKER)
            if (splits.size == 2) {
                splits[1]
            } else {
                null
            }
        }

        return if (detectionInfo.model == StarPrinterModel.Unknown || version == null) {
            ParseResult(ParseStatus.Failure)
        } else {
            detectionInformation = detectionInfo
            // The range runs from ESC to one past NUL. For example, a header at 0 with the text
            // "XVer1" puts LF at 9 and NUL at 10, giving Range(0, 11).
            return ParseResult(
                ParseStatus.Success,
                Range(requireNotNull(headerIndex), requireNotNull(terminatorIndex) + 2)
            )
        }
    }


    companion object {
        private const val VERSION_MARKER = "Ver"
    }
}
