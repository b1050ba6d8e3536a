/*
 * Reads a reply made of one status byte per entry in STATUS_CODES, in order. Each byte is checked
 * with AppHelper.checkStatusFlags, and chosen bits are copied into a j_2 that is kept between
 * parse calls, so fields not written by a later parse keep their earlier values. toStatus converts
 * that object. getSignatures builds the matching byte sequence: a fixed six-byte prefix, then DLE
 * EOT and a code for each status code.
 */
package app.parser

import android.util.Range
import app.shop.core.AppHelper
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.j_2
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.BitFlags

class FlagStatusParser : Parser {
    private var status: j_2? = null
    /**
     * Code 1 sets c from bit 0x04 and a from bit 0x08. Code 2 sets b from 0x04. Code 4 sets e from
     * 0x08 and d from 0x40. Code 3 has no branch, so its byte is only checked. Each bit is masked
     * and compared with the matching BitFlags constant.
     */
    private fun parseStatusInfo(data: Byte, statusCode: Byte) {
        val printerStatus = this.status ?: j_2()
        when (statusCode) {
            1.toByte() -> {
                printerStatus.c = BitFlags(data.toInt() and 4) == BitFlags.FLAG_4
                printerStatus.a = BitFlags(data.toInt() and 8) == BitFlags.FLAG_8

            }

            2.toByte() -> {
                printerStatus.b = BitFlags(data.toInt() and 4) == BitFlags.FLAG_4
            }

            4.toByte() -> {
                printerStatus.e = BitFlags(data.toInt() and 8) == BitFlags.FLAG_8
                printerStatus.d = BitFlags(data.toInt() and 0x40) == BitFlags.FLAG_64
            }
        }
        this.status = printerStatus
    }

    override fun parse(
        available: Int,
        data: List<Byte>
    ): ParseResult {
        val byteArray = data.toByteArray()
        // The response holds one status byte per requested status code, in request order
        if (available == 0) {
            return ParseResult(ParseStatus.Incomplete)
        }
        var index = 0
        STATUS_CODES.forEach { statusCode ->
            if (available-1 < index) {
                return ParseResult(ParseStatus.Incomplete)
            }

            // Stops at the first byte that fails the check. Bytes before it have already been
            // stored.
            if (!AppHelper.checkStatusFlags(byteArray[index])) {
                return ParseResult(ParseStatus.Failure)
            }
            parseStatusInfo(byteArray[index], statusCode)

            index += 1
        }

        // Consumes exactly one byte per status code, four in all.
        return ParseResult(ParseStatus.Success, Range(0, STATUS_CODES.size))
    }

    /** The status the last parse read; throws until a parse has read one. */
    fun toStatus() = (status ?: throw IllegalStateException("Parse is not succeeded.")).toState()

    override fun getSignatures(): List<Byte> {
        val signal = mutableListOf<Byte>()
        signal.addAll(
            listOf(
                ControlCode.ESC.toByte(), ControlCode.GS.toByte(), ControlCode.ETX.toByte(),
                4, 0x00, 0x00

            )
        )
        STATUS_CODES.forEach {
            // Each code adds three bytes, so the full sequence is 6 + 4 × 3 = 18 bytes.
            signal.addAll(listOf(ControlCode.DLE.toByte(), ControlCode.EOT.toByte(), it))
        }
        return signal
    }

    companion object {
        private val STATUS_CODES =
            listOf(
                1.toByte(),
                2.toByte(),
                3.toByte(),
                4.toByte()
            )
    }

}
