/*
 * Scans a byte buffer for a status frame whose header byte encodes the status length, decodes
 * selected status bits into a status object, and optionally pulls a payload out of an extended
 * area that follows the status block. parse tries each start offset in turn; a Failure at one
 * offset moves on to the next unless isFinished is true, while Success and Incomplete end the scan
 * at once. A successful parse stores the status in parsed, which getResult and result read, and
 * fills payload, so those accessors depend on parse having succeeded first. entries is returned as
 * is by getEntries and, cast to bytes, by getSignatures.
 */
package app.parser

import android.util.Range
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.j_2
import com.starmicronics.stario10.util.BitFlags
import java.math.BigInteger

/**
 * State kept in parsed and payload lasts between parse calls, so each instance carries the outcome
 * of its most recent successful frame.
 */
abstract internal class FrameParser : Parser {
    /**
     * Kept as Any but read back as bytes by getSignatures, so every element must be a Byte or that
     * call throws ClassCastException.
     */
    @JvmField
    var entries: List<Any> = listOf()
    /**
     * When true, parse returns the result at the first start offset even if it is Failure, instead
     * of trying later offsets.
     */
    abstract val isFinished: Boolean
    /**
     * Set only by a successful parse and never cleared, so it holds the status of the most recent
     * successful frame.
     */
    private var parsed: j_2? = null

    /** The status of the last frame parsed, as the ports hand it on; throws until a parse has succeeded. */
    val result: LinkDetailState @JvmName("parsedResult") get() = getResult().toState()
    /**
     * Null until a parse succeeds; filled from the extended area when one is present, otherwise
     * made an empty list only if it was still null.
     */
    @JvmField
    var payload: List<Byte>? = null

    /**
     * On Success the range is Range(0, frameEnd), where frameEnd is an absolute index into data,
     * so bytes skipped before the frame fall inside the reported range. All reads are bounded by
     * length, not by data.size.
     */
    override fun parse(length: Int, data: List<Byte>): app.parser.ParseResult {
        val subData = data.toByteArray()

        // Each i is a candidate frame start; a Failure at i falls through to i + 1, so leading
        // bytes that are not a valid header are skipped.
        for (i in 0 until length) {
            val rv = run {
                if (length <= i) {
                    return@run app.parser.ParseResult(ParseStatus.Incomplete)
                }

                // Header byte: bit 0 set, bits 4 and 7 clear; bits 1-3 and 5-6 give the status length.
                if (
                    BitFlags(subData[i].toInt() and 1) != BitFlags.FLAG_1 ||
                    BitFlags(subData[i].toInt() and 0x10) == BitFlags.FLAG_16 ||
                    BitFlags(subData[i].toInt() and 0x80) == BitFlags.FLAG_128
                ) {
                    return@run app.parser.ParseResult(ParseStatus.Failure)
                }

                // Moves bits 6-5 down to bits 4-3 and bits 3-1 down to bits 2-0, giving a 5-bit
                // length. Example: header 0x23 has bits 5, 1 and 0 set, giving 8 + 1 = 9 status
                // bytes counted from i.
                val expandedLength = (((subData[i].toInt() and 0x40) or (subData[i].toInt() and 0x20)) shr 2) or
                    ((subData[i].toInt() and 8) shr 1) or
                    ((subData[i].toInt() and 4) shr 1) or
                    ((subData[i].toInt() and 2) shr 1)

                // At least two bytes are required because the second byte is read below for the
                // extended-area flag.
                if (expandedLength < 2) {
                    return@run app.parser.ParseResult(ParseStatus.Failure)
                }

                val pos = i + expandedLength
                var frameEnd = pos

                // pos is one past the status block; if the buffer ends before it, more data is
                // needed.
                if (length < pos) {
                    return@run app.parser.ParseResult(ParseStatus.Incomplete)
                }

                // Bit 7 of the second byte marks an extended area with a 2-byte big-endian size.
                if (BitFlags(subData[i + 1].toInt() and 0x80) == BitFlags.FLAG_128) {
                    if (length < pos + 2) {
                        return@run app.parser.ParseResult(ParseStatus.Incomplete)
                    }

                    val extendedAreaSizeBytes = subData.copyOfRange(pos, pos + 2)
                    // BigInteger reads the two bytes as a signed big-endian number; for example
                    // 0x00 0x10 gives 16, so frameEnd becomes pos + 18.
                    val extendedAreaSize = BigInteger(extendedAreaSizeBytes).toInt()
                    frameEnd = pos + 2 + extendedAreaSize

                    // A size of zero ends the frame right after the two size bytes, with no
                    // payload search.
                    if (extendedAreaSize != 0) {
                        if (length < frameEnd) {
                            return@run app.parser.ParseResult(ParseStatus.Incomplete)
                        }

                        // The payload follows the marker ":B" and a 2-byte big-endian length.
                        var startIndex = -1
                        // The search starts one byte past the size field and stops at frameEnd -
                        // 2, so j + 1 stays inside the frame.
                        for (j in pos + 3 until frameEnd - 1) {
                            if (
                                subData[j] == ':'.code.toByte() &&
                                subData[j + 1] == 'B'.code.toByte()
                            ) {
                                startIndex = j + 2
                                break
                            }
                        }

                        // Fails if no marker was found or fewer than two bytes remain for the
                        // payload length.
                        if (startIndex == -1 || frameEnd < startIndex + 2) {
                            return@run app.parser.ParseResult(ParseStatus.Failure)
                        }

                        val payloadLengthBytes = subData.copyOfRange(startIndex, startIndex + 2)
                        val payloadLength = BigInteger(payloadLengthBytes).toInt()
                        startIndex += 2

                        // A negative value from the signed read, or a length that runs past
                        // frameEnd, fails the frame. Example: length bytes 0x00 0x05 take the five
                        // bytes right after them.
                        if (payloadLength < 0 || frameEnd - startIndex < payloadLength) {
                            return@run app.parser.ParseResult(ParseStatus.Failure)
                        }

                        payload = subData.slice(startIndex until startIndex + payloadLength)
                    }
                }

                // statusData holds exactly expandedLength bytes, so each block below runs only
                // when the frame is long enough, and shorter frames leave those fields as the new
                // status object set them.
                val statusData = subData.copyOfRange(i, pos)
                val status = j_2()
                val response = status.f

                if (3 <= statusData.size) {
                    val st2 = statusData[2]

                    status.b = BitFlags(st2.toInt() and 0x20) == BitFlags.FLAG_32
                    status.a = BitFlags(st2.toInt() and 8) == BitFlags.FLAG_8
                    status.c = BitFlags(st2.toInt() and 4) == BitFlags.FLAG_4
                }

                if (4 <= statusData.size) {
                    val st3 = statusData[3]

                    BitFlags(st3.toInt() and 0x40) == BitFlags.FLAG_64 // Unused
                    BitFlags(st3.toInt() and 0x20) == BitFlags.FLAG_32 // Unused
                    BitFlags(st3.toInt() and 8) == BitFlags.FLAG_8 // Unused
                    BitFlags(st3.toInt() and 4) == BitFlags.FLAG_4 // Unused
                }

                if (5 <= statusData.size) {
                    val st4 = statusData[4]

                    BitFlags(st4.toInt() and 0x40) == BitFlags.FLAG_64 // Unused
                    BitFlags(st4.toInt() and 8) == BitFlags.FLAG_8 // Unused
                    BitFlags(st4.toInt() and 4) == BitFlags.FLAG_4 // Unused
                }

                if (6 <= statusData.size) {
                    val st5 = statusData[5]

                    BitFlags(st5.toInt() and 0x20) == BitFlags.FLAG_32 // Unused
                    status.d = BitFlags(st5.toInt() and 8) == BitFlags.FLAG_8
                    status.e = (
                        BitFlags(st5.toInt() and 4) == BitFlags.FLAG_4 ||
                        BitFlags(st5.toInt() and 2) == BitFlags.FLAG_2
                    )
                }

                if (7 <= statusData.size) {
                    val st6 = statusData[6]

                    response.hasCommandResponse = BitFlags(st6.toInt() and 2) == BitFlags.FLAG_2
                }

                if (8 <= statusData.size) {
                    // Byte 7 uses the same 5-bit packing as the header length; for example 0x0A
                    // gives (8 >> 1) + (2 >> 1) = 5.
                    val st7 = (((statusData[7].toInt() and 0x40) or (statusData[7].toInt() and 0x20)) shr 2) or
                        ((statusData[7].toInt() and 8) shr 1) or
                        ((statusData[7].toInt() and 4) shr 1) or
                        ((statusData[7].toInt() and 2) shr 1)
                    response.commandResponseStatus = st7
                }

                if (10 <= statusData.size) {
                    val st9 = statusData[9]

                    BitFlags(st9.toInt() and 0x40) == BitFlags.FLAG_64 // Unused
                    BitFlags(st9.toInt() and 0x20) == BitFlags.FLAG_32 // Unused
                    BitFlags(st9.toInt() and 8) == BitFlags.FLAG_8 // Unused
                    BitFlags(st9.toInt() and 4) == BitFlags.FLAG_4 // Unused
                    BitFlags(st9.toInt() and 2) == BitFlags.FLAG_2 // Unused
                }

                if (11 <= statusData.size) {
                    val st10 = statusData[10]

                    BitFlags(st10.toInt() and 0x40) == BitFlags.FLAG_64 // Unused
                    BitFlags(st10.toInt() and 0x20) == BitFlags.FLAG_32 // Unused
                    BitFlags(st10.toInt() and 8) == BitFlags.FLAG_8 // Unused
                }

                if (12 <= statusData.size) {
                    val st11 = statusData[11]

                    st11.toInt().and(0x20) != 0 // Unused
                    st11.toInt().and(8) != 0 // Unused
                    st11.toInt().and(4) != 0 // Unused
                    st11.toInt().and(2) != 0 // Unused
                }

                if (13 <= statusData.size) {
                    val st12 = statusData[12]

                    st12.toInt().and(0x40) != 0 // Unused
                    BitFlags(st12.toInt() and 0x20) == BitFlags.FLAG_32 // Unused
                    st12.toInt().and(8) != 0 // Unused
                    BitFlags(st12.toInt() and 4) == BitFlags.FLAG_4 // Unused
                }

                if (15 <= statusData.size) {
                    val st14 = statusData[14]

                    BitFlags(st14.toInt() and 0x40) == BitFlags.FLAG_64 // Unused
                    BitFlags(st14.toInt() and 0x20) == BitFlags.FLAG_32 // Unused
                }

                if (16 <= statusData.size) {
                    val st15 = statusData[15]

                    BitFlags(st15.toInt() and 0x40) == BitFlags.FLAG_64 // Unused
                    BitFlags(st15.toInt() and 0x20) == BitFlags.FLAG_32 // Unused
                    st15.toInt().and(8) != 0 // Unused
                    st15.toInt().and(4) != 0 // Unused
                    st15.toInt().and(2) != 0 // Unused
                }

                // The status is stored only after every check above has passed, so a failed or
                // incomplete attempt leaves the previous result in place.
                this@FrameParser.parsed = status

                // Frames without an extended area leave payload as it was, so it becomes empty
                // here only if no earlier frame set it.
                if (payload == null) {
                    payload = listOf()
                }

                return@run app.parser.ParseResult(ParseStatus.Success, Range(0, frameEnd))
            }

            // Incomplete is returned too, so a partial frame at an early offset stops the scan
            // rather than searching later offsets.
            if (this@FrameParser.isFinished || rv.state != ParseStatus.Failure) {
                return rv
            }
        }
        // Reached only when length is zero or less, or when every offset failed while isFinished
        // was false; in that case the caller sees Incomplete, not Failure.
        return ParseResult(ParseStatus.Incomplete)
    }

    override fun getEntries(): List<Any> = this@FrameParser.entries

    /** The request the ports set in [entries] (ESC ACK SOH): what is sent to ask for the status frame. */
    override fun getSignatures(): List<Byte> = entries.map { it as Byte }

    /**
     * Backs result; after one success it keeps returning that status, including across later
     * failed or incomplete parses.
     */
    fun getResult(): j_2 {
        return parsed ?: throw IllegalStateException("Parse is not succeeded.")
    }
}
