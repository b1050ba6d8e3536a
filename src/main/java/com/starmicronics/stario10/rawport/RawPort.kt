/*
 * Defines a base class for raw byte ports: subclasses supply preparation, connection,
 * disconnection, identifiers and the actual reads and writes, while this class tracks whether the
 * port is open and guards each public operation. Callers must call open before read,
 * readWithTimeout, readRange, getPendingData, flush, write or close. Each of those throws
 * StarIO10InvalidOperationException when the port is not open, and open throws it when the port is
 * already open; the exception is logged through NavigationAction before it is thrown.
 * readWithTimeout and writeWithTimeout call prepare again before touching the transport.
 */
package com.starmicronics.stario10.rawport

import logging.NavigationAction
import com.starmicronics.stario10.util.NetworkAddresses

import android.util.Range
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10InvalidOperationException

/**
 * Represents a raw port interface for communication.
 * @property identifier The identifier of the raw port.
 * @constructor Creates a RawPort instance.
 */
abstract class RawPort(
    public val identifier:  String,
) {
    /**
     * Set to true only after prepare and connect both return in open, so a connect that throws
     * leaves the port closed; close clears it only after disconnect returns.
     */
    public var isOpened: Boolean = false
        private set


    /**
     * Matches when the interface type equals this port's and the given identifier, normalized if
     * MAC-like, is one of getIdentifiers; for example aa:bb:cc:dd:ee:ff becomes AABBCCDDEEFF
     * before the lookup.
     */
    public fun matchesPort(interfaceType: InterfaceType, identifier: String?): Boolean {
        var formatted_identifier = ""
        if (identifier != null) {
            var formatted: String = identifier
            // MAC-style identifiers are compared without separators and in upper case
            if (Regex("^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}\$").matches(identifier)) {
                formatted = identifier.replace(":", "").replace("-", "").uppercase()
            }
            formatted_identifier = formatted
        }

        return interfaceType == this.getInterfaceType() && getIdentifiers().contains(formatted_identifier)
    }

    /**
     * Drains buffered input by reading up to 1024 bytes at a time, ending only when a read returns
     * an empty list.
     */
    public fun flush() {
        if (!this.isOpened) {
            val exception = StarIO10InvalidOperationException("Not opened.")

            NavigationAction.of(this).error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

            throw exception
        }
        while (true) {
            val readData = read(1024)
            if (readData.isEmpty()) {
                break // Terminate the loop if readData is empty
            }
        }
    }

    /**
     * Opening twice is rejected before prepare runs, so an open connection is never prepared or
     * connected again.
     */
    public fun open(timeout: Int) {
        if (this.isOpened) {
            val exception = StarIO10InvalidOperationException("Already Opened.")

            NavigationAction.of(this).error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

            throw exception
        }
        this.prepare()
        this.connect(timeout)
        this.isOpened = true
    }

    /**
     * If disconnect throws, isOpened stays true and the port still counts as open.
     */
    public fun close() {
        if (!this.isOpened) {
            val exception = StarIO10InvalidOperationException("Not opened.")

            NavigationAction.of(this).error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

            throw exception
        }
        this.disconnect()
        this.isOpened = false
    }

    abstract fun prepare()

    abstract fun connect(timeout: Int)

    abstract fun disconnect()

    abstract fun getIdentifiers(): ArrayList<String>

    abstract fun getInterfaceType(): InterfaceType

    abstract fun readData(length: Int): List<Byte>

    abstract fun fetchRange(range: Range<Int>): List<Byte>

    abstract fun readPending(): List<Byte>

    public fun read(length: Int): List<Byte> {
        if (!this.isOpened) {
            val exception = StarIO10InvalidOperationException("Not opened.")

            NavigationAction.of(this).error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

            throw exception
        }
        return this.readData(length)
    }

    /**
     * Polls read every 10 ms, asking only for the bytes still missing, until the list holds one
     * byte. It throws StarIO10CommunicationException once more than timeout milliseconds have
     * passed.
     */
    public fun readWithTimeout(timeout: Int): ArrayList<Byte> {
        if (!this.isOpened) {
            val exception = StarIO10InvalidOperationException("Not opened.")

            NavigationAction.of(this).error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

            throw exception
        }
        this.prepare()
        val readData: ArrayList<Byte> = ArrayList()
        val startDate = System.currentTimeMillis()
        while (true) {
            readData.addAll(
                this.read(1 - readData.size)
            )
            if (readData.size == 1) {
                break
            }
            val elapsedTime = if (startDate >= 0L) System.currentTimeMillis() - startDate else 0L
            // Elapsed time is checked only after a read comes back short, so a byte that arrives
            // before this check is still returned.
            if (timeout.toLong() < elapsedTime) {
                val exception = StarIO10CommunicationException(
                    "Request timed out."
                )

                NavigationAction.of(this).error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

                throw exception
            }
            Thread.sleep(10)
        }
        return readData
    }

    public fun getPendingData(): List<Byte> {
        if (!this.isOpened) {
            val exception = StarIO10InvalidOperationException("Not opened.")

            NavigationAction.of(this).error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

            throw exception
        }
        return this.readPending()
    }

    /**
     * The range is passed to fetchRange as given; this class adds only the open-state check.
     */
    public fun readRange(range: Range<Int>): List<Byte> {
        if (!this.isOpened) {
            val exception = StarIO10InvalidOperationException("Not opened.")

            NavigationAction.of(this).error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

            throw exception
        }
        return this.fetchRange(range)
    }

    abstract fun writeData(timeout: Int, data: List<Byte>)

    /** The model detectors' name for [writeWithTimeout]. */
    public fun write(timeout: Int, data: List<Byte>) = writeWithTimeout(timeout, data)

    public fun writeWithTimeout(timeout: Int, data: List<Byte>) {
        if (!this.isOpened) {
            val exception = StarIO10InvalidOperationException("Not opened.")

            NavigationAction.of(this).error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

            throw exception
        }
        // prepare runs before every write, as it does in open and readWithTimeout.
        this.prepare()
        this.writeData(timeout, data)
    }

}
