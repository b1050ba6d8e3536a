/*
 * Renders values as log text and runs a request-and-reply exchange on a port. format dispatches on
 * type and recurses through formatCollection and formatMap, so nested arrays, lists and maps come
 * out as bracketed, comma-separated text. awaitOpen, also reached through openPort, execute and
 * readUntilParsed, writes the parser's signatures. It then polls the port, feeding received bytes
 * to the parser until the parser reports success or failure, time runs out, or the port closes.
 */
package com.starmicronics.stario10.util

import logging.NavigationAction

import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.printerport.PrinterPort
import com.starmicronics.stario10.rawport.RawPort
import java.lang.reflect.Modifier
import app.parser.Parser

class ValueFormatter {

    /**
     * Bytes become two hex digits, so byteArrayOf(10, -1) formats as [0A, FF]. Primitive arrays
     * are boxed to lists so each element passes through format. Any exception yields Unknown
     * instead of propagating.
     */
    fun format(value: Any?): String = try {
        when (value) {
            is String -> value
            is Byte -> String.format("%02X", value)
            is Map<*, *> -> formatMap(value)
            is Array<*> -> formatCollection(value.toList())
            is IntArray -> formatCollection(value.toList())
            is DoubleArray -> formatCollection(value.toList())
            is FloatArray -> formatCollection(value.toList())
            is CharArray -> formatCollection(value.toList())
            is BooleanArray -> formatCollection(value.toList())
            is LongArray -> formatCollection(value.toList())
            is ShortArray -> formatCollection(value.toList())
            is ByteArray -> formatCollection(value.toList())
            is Collection<*> -> formatCollection(value)
            else -> "$value"
        }
    } catch (e: Exception) {
        "Unknown"
    }

    fun formatCollection(values: Collection<*>): String {
        return buildString {
            append("[")
            // The separator is skipped after the last index, so an empty collection gives [] and
            // one element gives [x].
            for ((index, element) in values.withIndex()) {
                append(format(element))
                if (index != values.size - 1) {
                    append(", ")
                }
            }
            append("]")
        }
    }

    fun formatMap(map: Map<*, *>): String {
        return buildString {
            append("[")
            for ((index, entry) in map.entries.withIndex()) {
                val (key, value) = entry
                append(format(key) + " : " + format(value))
                if (index != map.size - 1) {
                    append(", ")
                }
            }
            append("]")
        }
    }

    fun openPort(port: RawPort, parser: Parser, timeoutMillis: Int) {
        awaitOpen(port, parser, timeoutMillis)
    }

    /** The model detectors' name for [awaitOpen]. */
    fun execute(port: Any, parser: Parser, timeoutMillis: Int) = awaitOpen(port, parser, timeoutMillis)

    /** The status ports' name for [awaitOpen]. */
    fun readUntilParsed(port: Any, parser: Parser, timeoutMillis: Int) = awaitOpen(port, parser, timeoutMillis)

    /**
     * Every exit except success logs and then throws. A Failure parse gives
     * StarIO10BadResponseException. A timeout, a closed port, or a port that is neither a RawPort
     * nor a PrinterPort gives StarIO10CommunicationException.
     */
    fun awaitOpen(port: Any, messageHandler: Parser, timeoutMillis: Int) {
        val timer = ElapsedTimer().apply { start() }
        val message = messageHandler.getSignatures()
        // The elapsed time is read right after the timer starts, so the write gets nearly the
        // whole budget, about 3000 ms out of 3000.
        val remainingMillis = timeoutMillis - timer.getElapsedMillis().toInt()
        if (port is RawPort) {
            port.writeWithTimeout(remainingMillis, message)
        } else if (port is PrinterPort) {
            port.write(remainingMillis, message)
        }

        // The open state is re-read on each pass, so a port that closes mid-wait ends the loop and
        // falls through to Open failed.
        while (if (port is RawPort) port.isOpened else if (port is PrinterPort) port.rawPort.isOpened else false) {
            val receivedBytes = when (port) {
                is RawPort -> port.getPendingData()
                is PrinterPort -> port.readAll()
                else -> emptyList()
            }
            if (receivedBytes.isNotEmpty()) {
                // The parser gets the whole received buffer and its size. A status that is neither
                // Success nor Failure keeps the loop polling.
                val statusResult = messageHandler.parse(receivedBytes.size, receivedBytes)
                if (statusResult.state == ParseStatus.Success) {
                    if (port is RawPort) {
                        port.readRange(statusResult.range)
                    } else if (port is PrinterPort) {
                        port.readRange(statusResult.range)
                    }
                    return
                } else if (statusResult.state == ParseStatus.Failure) {
                    val e = StarIO10BadResponseException("Bad response from device.")
                    NavigationAction.of(this).error { "Error - " + NetworkAddresses.secondaryFormatter.format(e) }
                    throw e
                }
            }

            // The timeout is measured against all elapsed time, including the write, and checked
            // after each poll.
            if (timeoutMillis < timer.getElapsedMillis()) {
                val e = StarIO10CommunicationException("Request timed out.")
                NavigationAction.of(this).error { "Error - " + NetworkAddresses.secondaryFormatter.format(e) }
                throw e
            }

            Thread.sleep(10)
        }

        val e = StarIO10CommunicationException("Open failed.")
        NavigationAction.of(this).error { "Error - " + NetworkAddresses.secondaryFormatter.format(e) }
        throw e
    }

    companion object {

        /**
         * Reads each non-static field declared on the instance's own class into a linked map, in
         * the order reflection returns them. Inherited fields are not included.
         */
        @JvmStatic
        fun toFieldMap(instance: Any): LinkedHashMap<String, Any?> {
            val map = linkedMapOf<String, Any?>()
            for (field in instance::class.java.declaredFields) {
                if (!Modifier.isStatic(field.modifiers)) {
                    field.isAccessible = true
                    map[field.name] = field[instance]
                }
            }
            return map
        }
    }
}
