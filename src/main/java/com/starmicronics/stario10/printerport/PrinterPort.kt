/*
 * Base class around a RawPort: plain read, write, clear and disconnect calls go straight to it,
 * while subclasses define how status is requested and parsed. getStatus and queryStatus wrap
 * parseStatus and readStatus and log each status before returning it. emulation starts as
 * StarPrinterEmulation.Unknown and is not changed in this class.
 */
package com.starmicronics.stario10.printerport

import logging.NavigationAction

import android.util.Range
import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.rawport.RawPort
import com.starmicronics.stario10.util.NetworkAddresses

abstract class PrinterPort(open val rawPort: RawPort) {
    var emulation: StarPrinterEmulation = StarPrinterEmulation.Unknown;

    /**
     * Collects exactly one byte. Each pass asks read for 1 - bytes.size bytes, which is 1 while
     * empty, and returns as soon as a byte is held. Between empty passes it sleeps 10 ms, and once
     * more than timeoutMillis has passed it throws StarIO10CommunicationException.
     */
    fun readWithTimeout(timeoutMillis: Int): ArrayList<Byte> {
        val bytes = ArrayList<Byte>();

        val startTime = System.currentTimeMillis();

        do {
            bytes.addAll(read(1 - bytes.size));

            if (bytes.size == 1) {
                return bytes;
            }

            if (timeoutMillis < (if (startTime < 0L)
                    0L
                else
                    System.currentTimeMillis() - startTime)
            ) {
                val e = StarIO10CommunicationException("Request timed out.");
                NavigationAction.of(this).log {
                    "Error - " + NetworkAddresses.secondaryFormatter.format(e)
                };

                throw e;
            }

            Thread.sleep(10);
        } while (true);
    }

    open fun read(count: Int): List<Byte> {
        return rawPort.read(count);
    }

    open fun readRange(range: Range<Int>): List<Byte> {
        return rawPort.readRange(range);
    }

    /**
     * Unlike read, write is not open, so subclasses send through this same path to
     * writeWithTimeout.
     */
    fun write(timeoutMillis: Int, data: List<Byte>) {
        rawPort.writeWithTimeout(timeoutMillis, data);
    }

    open fun readAll(): List<Byte> {
        return rawPort.getPendingData();
    }

    open fun clear() {
        rawPort.flush();
    }

    open fun disconnect() {
        rawPort.close();
    }

    /**
     * getStatus uses parseStatus and queryStatus uses readStatus. The choice matters because
     * subclasses implement the two differently; for example, ModePrinterPort's parseStatus flushes
     * input first.
     */
    fun getStatus(timeoutMillis: Int): LinkDetailState {
        val status = parseStatus(timeoutMillis);
        NavigationAction.of(this).log { "Status - " + NetworkAddresses.secondaryFormatter.format(status) };

        return status;
    }

    fun queryStatus(timeoutMillis: Int): LinkDetailState {
        val status = readStatus(timeoutMillis);
        NavigationAction.of(this).log { "Status - " + NetworkAddresses.secondaryFormatter.format(status) };

        return status;
    }

    abstract fun requestStatus(timeoutMillis: Int);

    abstract fun parseStatus(timeoutMillis: Int): LinkDetailState;

    abstract fun readStatus(timeoutMillis: Int): LinkDetailState;
}
