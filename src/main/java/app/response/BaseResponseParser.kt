/*
 * Bridges AbstractParser to model-reply parsers: the base's prefix and parse hooks forward to
 * getHeader and parseResponse, and detectionInformation reads and writes the base's printerModel.
 */
package app.response

import app.device.info.ModelDetectionInformation
import app.parser.ParseResult
import parsing.AbstractParser

/** A model reply parser written against [getHeader] and [parseResponse]. */
abstract class BaseResponseParser(kind: Int, finished: Boolean) : AbstractParser(kind, finished) {
    var detectionInformation: ModelDetectionInformation?
        get() = printerModel
        set(value) { printerModel = value }

    abstract fun getHeader(): List<Byte>

    abstract fun parseResponse(i: Int, data: List<Number>): ParseResult

    override fun getPrefixBytes() = getHeader()

    /**
     * The List<Byte> passes as List<Number> because Kotlin's List is covariant.
     */
    override fun parse(length: Int, data: List<Byte>) = parseResponse(length, data)
}
