/*
 * Gets printer status by writing ESC RS 'a' 3 and then polling. parseStatus calls
 * readParsedResponse every 10 ms until it yields a status or the timeout passes, and on timeout it
 * logs through NavigationAction before throwing.
 */
package com.starmicronics.stario10.printerport

import logging.NavigationAction
import app.parser.ByteParser
import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.rawport.RawPort
import com.starmicronics.stario10.util.ControlCode

internal class PollingPort(rawPort: RawPort) : PrinterPort(rawPort) {
    override fun clear() {
        throw NullPointerException()
    }

    override fun requestStatus(i1: Int) {
        write(
            i1,
            listOf(
                ControlCode.ESC.toByte(),
                ControlCode.RS.toByte(),
                'a'.code.toByte(),
                3.toByte()
            )
        )
    }

    override fun parseStatus(i1: Int): LinkDetailState {
        val start = System.currentTimeMillis()
        var status: LinkDetailState? = null

        // Poll every 10 ms until a status is parsed or the timeout elapses.
        while (true) {
            status = readParsedResponse()

            if (status != null) break

            val timePassed = if (start >= 0) {
                System.currentTimeMillis() - start
            } else {
                0L
            }

            // The check comes after the read, so a timeout of 0 or less still gets exactly one
            // read attempt.
            if (i1 <= timePassed) break

            Thread.sleep(10)
        }

        if (status == null) {
            val error = StarIO10CommunicationException("Request timed out.")
            // The log receives a function object rather than a finished string, so the text is
            // built only if it is invoked.
            NavigationAction.of(this).error(CommunicationErrorMessage(error))
            throw error
        }

        return status
    }

    override fun readStatus(i1: Int): LinkDetailState {
        return parseStatus(i1)
    }

    fun readParsedResponse(): LinkDetailState? {
        var finalMessage: LinkDetailState? = null
        var successCount = 0

        do {
            val compoundResponseParser = ByteParser()
            // Each chunk of up to 1024 bytes gets a fresh parser, so no parser state carries from
            // one chunk to the next.
            val response = read(1024)

            val feedResult = compoundResponseParser.parse(response.count(), response)

            val actualBytesRead: Int =
                feedResult.range.let { range -> range.upper - range.lower }

            when (feedResult.state) {
                ParseStatus.Success -> {
                    finalMessage = compoundResponseParser.result
                    successCount++
                }

                else -> {}
            }


            // The loop stops on an empty read, or once the parsed range covers the whole chunk
            // after at least two successes. For example, a successful chunk followed by a fully
            // consumed successful one returns the second chunk's result.
            if (response.isEmpty() || actualBytesRead == response.count() && 2 <= successCount) {
                break
            }

        } while (true)

        return finalMessage
    }
}
