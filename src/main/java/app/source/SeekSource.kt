package app.source

import app.parser.ParseResult
import app.parser.Parser
import app.seek.SeekMapType

/**
 * The app's merged source of keyframes or printer replies: as a [Parser] it asks with the bytes
 * [getHeader] holds and reads the reply with [parseResponse].
 */
interface SeekSource : Parser {
    fun createSeekMap(): SeekMapType

    fun getTimestamps(): List<Any?>

    fun getHeader(): List<Any?>

    fun isStatic(): Boolean

    fun parseResponse(i: Int, data: List<Number>): ParseResult

    override fun parse(length: Int, data: List<Byte>) = parseResponse(length, data)

    override fun getSignatures() = getHeader().map { it as Byte }
}
