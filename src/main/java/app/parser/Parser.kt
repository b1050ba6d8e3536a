package app.parser

/**
 * Reads one reply of a printer from the bytes received so far. [getSignatures] gives the bytes
 * that ask for that reply (or that it echoes); [getEntries] what a parse collected.
 */
interface Parser {
    fun parse(length: Int, data: List<Byte>): ParseResult

    fun getEntries(): List<Any> = listOf()

    fun getSignatures(): List<Byte> = listOf()
}
