/*
 * Moves raw bytes between the app and a USB printer through Android's USB host API. connect finds
 * the device, waits for permission, checks both bulk endpoints and claims interface 0. It stores
 * the device and connection that the write and read methods require, and disconnect releases and
 * clears them. Writes are sent in chunks. Each read first runs fillBuffer, which adds at most one
 * bulk transfer to the shared buffer, then returns what the buffer yields.
 */
package com.starmicronics.stario10.rawport

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.util.Range

import androidx.compose.foundation.lazy.layout.U_2

import com.solsavan.core.utils.extensions.findUsbDevice
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.util.UsbPermissionRequester

import logging.NavigationAction

import usb.inEndpoint
import usb.outEndpoint

class UsbRawPort(identifier: String, private val context: Context) : RawPort(identifier) {
    var device: UsbDevice? = null
    private var connection: UsbDeviceConnection? = null
    private val buffer = U_2()

    override fun prepare() {
        val usbManager = context.getSystemService(Context.USB_SERVICE)
        if (usbManager == null) {
            val cause = StarIO10IllegalHostDeviceStateException("USB unavailable.", StarIO10ErrorCode.UsbUnavailable)
            NavigationAction.of(this).error { cause.toString() }
            throw cause
        }
    }

    override fun getInterfaceType() = InterfaceType.Usb

    /**
     * The constructor identifier always comes first. The device name follows when a device is
     * held, and the serial is added too only if it has at least 8 characters.
     */
    override fun getIdentifiers(): ArrayList<String> {
            val identifierList = ArrayList<String>()
            identifierList.add(this.identifier)
            val rawName = this.device?.deviceName
            val serial = this.device?.serialNumber ?: ""
            if (serial.length >= 8 && rawName != null) {
                identifierList.add(rawName)
                identifierList.add(serial)
            } else {
                rawName?.let {
                    identifierList.add(it)
                }
            }
            return identifierList
        }

    /**
     * A stored device is reused; otherwise it is looked up by identifier, and when none is found
     * that is logged and raised as not found.
     */
    override fun connect(timeoutMillis: Int) {
        var d = device
        val ctx = this.context
        if (device == null) {
            try {
                d = ctx.findUsbDevice(this.identifier)
                if (d == null) {
                    val cause = StarIO10NotFoundException("Device not found. Connect the USB cable or turn on the device " + "(if the StarPrinter instance has been opened, call the closeAsync method first), and try again.")
                    NavigationAction.of(this).error { cause.toString() }
                    throw cause
                }
            } catch (e: SecurityException) {
                throw StarIO10IllegalHostDeviceStateException("USB unavailable.", StarIO10ErrorCode.UsbUnavailable)
            }
        }

        try {
            val usbManager = ctx.getSystemService(Context.USB_SERVICE) as UsbManager
            val requester = UsbPermissionRequester(ctx)
            val permitted = requester.waitForPermission(d!!)

            if (!permitted) {
                throw StarIO10IllegalHostDeviceStateException("USB unavailable.", StarIO10ErrorCode.UsbUnavailable)
            }

            if (d.inEndpoint == null) {
                throw StarIO10CommunicationException("Open failed.")
            }

            if (d.outEndpoint == null) {
                val cause = StarIO10CommunicationException("Open failed.")
                throw cause
            }

            val conn = usbManager.openDevice(d) ?: throw StarIO10CommunicationException("Open failed.")

            // Passing true as force lets Android detach a kernel driver from interface 0; if
            // claiming fails, the just-opened connection is closed before failing.
            if (!conn.claimInterface(d.getInterface(0), true)) {
                conn.close()
                val cause = StarIO10CommunicationException("Open failed.")

                throw cause
            }

            this.connection = conn
            this.device = d
        } catch (e: Exception) {
            this.device = null
            NavigationAction.of(this).error { e.toString() }

            throw e
        }
    }

    /**
     * Interface 0 is released and the connection closed only while a device is held; both fields
     * are cleared regardless.
     */
    override fun disconnect() {
        device?.let { d ->
            connection?.releaseInterface(d.getInterface(0))
            connection?.close()
        }
        device = null
        connection = null
        buffer.d()
    }

    override fun writeData(timeoutMillis: Int, data: List<Byte>) {
        val t0 = System.currentTimeMillis()
        var written = 0
        val d = device ?: throw IllegalStateException()
        val conn = connection ?: throw IllegalStateException()

        while (written < data.size) {
            val delta = data.size - written
            // Sends at most 16384 bytes per bulk transfer: 40000 bytes go as 16384, 16384 and 7232
            // when each transfer writes everything.
            val chunkSize = if (16384 < delta) 16384 else data.size - written
            var waitedMillis = 0L
            if (t0 >= 0) {
                waitedMillis = System.currentTimeMillis() - t0
            }
            val left = timeoutMillis - waitedMillis.toInt()
            // Each chunk waits for what is left of timeoutMillis, but at least 100 ms: with 1000
            // ms given and 950 elapsed, left is 50 and the wait is 100.
            val timeout = if (left < 100) 100 else left

            val chunk = data.subList(written, written + chunkSize).toByteArray()

            val n = conn.bulkTransfer(d.outEndpoint, chunk, chunk.size, timeout)

            if (n < 0) {
                val cause = StarIO10CommunicationException("Write failed.")
                NavigationAction.of(this).error { cause.toString() }
                throw cause
            }

            NavigationAction.of(this).error { "$written, $n, ${data.size}" }

            // Progress advances by the bytes actually sent, so a short transfer leaves the rest
            // for the next pass.
            written += n
        }
    }

    override fun readData(timeoutMillis: Int): List<Byte> {
        fillBuffer(timeoutMillis)
        return buffer.h(timeoutMillis).toList()
    }

    override fun readPending(): List<Byte> {
        fillBuffer(65535)
        return buffer.a(65535).toList()
    }

    override fun fetchRange(range: Range<Int>): List<Byte> {
        fillBuffer(range.upper)
        return buffer.k(range).toList()
    }

    /**
     * Reads from the in endpoint only while buffer.j() is below timeoutMillis, sizing the read
     * from their difference t.
     */
    private fun fillBuffer(timeoutMillis: Int) {
        if (buffer.j() < timeoutMillis){
            val t = timeoutMillis - buffer.j()
            // Read at least 64 and at most 10240 bytes per transfer
            var n = if (64 < t) 10240 else 64
            // Read size: t = 5000 gives 5000, t = 20000 gives 10240, and t = 30 gives 64, since
            // the array is never smaller than 64 bytes.
            if (n >= t && t >= 64) {n = t}

            val data = ByteArray(n)
            val d = device ?: throw IllegalStateException()
            val c = connection ?: throw IllegalStateException()
            val endpoint = d.inEndpoint
            // Two attempts of 100 ms each; the first that returns data appends only the received
            // bytes and stops, and if neither does, the method returns without error.
            for (i in 0..1) {
                val size = c.bulkTransfer(endpoint, data, n, 100)
                if (size > 0) {
                    val receivedData = data.slice(0..size-1)
                    buffer.c(receivedData)
                    NavigationAction.of(this).error { receivedData.toString() }
                    return
                }
            }
        }
    }
}
