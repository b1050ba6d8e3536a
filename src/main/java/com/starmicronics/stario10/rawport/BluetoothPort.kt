/*
 * Opens and runs a Bluetooth RFCOMM link to a bonded device for the RawPort interface. connect
 * first finds the device in the bonded list by identifier, matching on normalized address, on name
 * or on the special first-device identifier, and caches it in device. It then retries socket
 * creation until it succeeds or the timeout passes. writeData sends through the socket in chunks,
 * while the read methods call pollInput to move pending socket bytes into receiveBuffer before
 * taking their result from it. socket is set by connect and cleared by disconnect, and writeData
 * and pollInput throw IllegalStateException when it is absent.
 */
package com.starmicronics.stario10.rawport

import logging.NavigationAction
import com.starmicronics.stario10.util.NetworkAddresses

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.util.Range
import androidx.compose.foundation.lazy.layout.U_2
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import com.starmicronics.stario10.rawport.BondedDeviceRegistry
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10NotFoundException
import java.io.IOException
import java.util.UUID

internal class BluetoothPort(identifier: String): RawPort(identifier) {

    companion object {
        private const val SPP_UUID_STRING = "00001101-0000-1000-8000-00805F9B34FB"
        private val SPP_UUID = UUID.fromString(SPP_UUID_STRING)
    }

    /**
     * Found once by connect and kept after disconnect, so later connects skip the bonded-device
     * search.
     */
    private var device: BluetoothDevice? = null
    private var socket: BluetoothSocket? = null

    private val receiveBuffer = U_2()

    // region RawPort

    override fun getInterfaceType(): InterfaceType = InterfaceType.Bluetooth

    override fun getIdentifiers(): ArrayList<String> {
            val identifiers = ArrayList<String>()
            identifiers.add(identifier)

            val device = device
            if (device != null) {
                identifiers.add(device.name)
                var address = device.address.orEmpty()
                // When a_2.j accepts the address against the six-hex-pair pattern, separators are
                // removed and letters uppercased, e.g. 00:11:22:aa:bb:cc becomes 001122AABBCC, the
                // same form connect compares against.
                if (a_2.j("^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}$", address)) {
                    address = address.replace(":", "").replace("-", "").uppercase()
                }
                identifiers.add(address)
            }

            return identifiers
        }

    /**
     * Fails fast when there is no default adapter or it is not in STATE_ON, and the error is
     * logged before it is thrown.
     */
    override fun prepare() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null || bluetoothAdapter.state != BluetoothAdapter.STATE_ON) {
            val e = StarIO10IllegalHostDeviceStateException("Bluetooth unavailable.", StarIO10ErrorCode.BluetoothUnavailable)
            NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
            throw e
        }
    }

    @SuppressLint("MissingPermission")
    override fun connect(timeout: Int) {
        if (device == null) {
            var device: BluetoothDevice? = null

            var identifier = this.identifier
            // Normalized the same way as bonded addresses below, so 00-11-22-AA-BB-CC and
            // 001122aabbcc both compare equal to a bonded 00:11:22:AA:BB:CC.
            if (a_2.j("^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}$", identifier)) {
                identifier = identifier.replace(":", "").replace("-", "").uppercase()
            }

            for (bondedDevice in BondedDeviceRegistry.bondedDevices()) {
                var bondedAddress = bondedDevice.address.orEmpty()
                if (a_2.j("^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}$", bondedAddress)) {
                    bondedAddress = bondedAddress.replace(":", "").replace("-", "").uppercase()
                }
                val bondedName = bondedDevice.name.orEmpty()

                // The special identifier accepts the first bonded device.
                val matched = "FirstFoundDevice__DefinedByStar".compareTo(this.identifier) == 0 ||
                    identifier.compareTo(bondedAddress) == 0 ||
                    identifier.compareTo(bondedName) == 0
                // The first match in bonded-device order wins, and with the special identifier
                // that is simply the first bonded device. The special check uses this.identifier,
                // not the normalized copy.
                if (matched) {
                    device = bondedDevice
                    break
                }
            }

            if (device == null) {
                val e = StarIO10NotFoundException("Device not found.")
                NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                throw e
            }

            this.device = device
        }

        val device = device!!

        val start = System.currentTimeMillis()

        // Retries every 10 ms. Each failed attempt closes its socket, and once more than timeout
        // milliseconds have passed since start, Open failed. is thrown. For example, with timeout
        // 3000, an attempt that fails at 3005 ms ends the loop.
        while (true) {
            var socket: BluetoothSocket? = null
            try {
                socket = device.createInsecureRfcommSocketToServiceRecord(SPP_UUID)
                socket.connect()
                this.socket = socket
                return
            } catch (ignored: Exception) {
                try {
                    socket?.close()
                } catch (closeError: IOException) {
                }
                val elapsed = if (start >= 0) System.currentTimeMillis() - start else 0L
                if (timeout < elapsed) {
                    val e = StarIO10CommunicationException("Open failed.")
                    NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                    throw e
                }
            }
            Thread.sleep(10)
        }
    }

    /**
     * Closing stops at the first IOException, but finally always clears socket and calls
     * receiveBuffer.d(). device is left in place.
     */
    override fun disconnect() {
        try {
            socket?.outputStream?.close()
            socket?.inputStream?.close()
            socket?.close()
        } catch (ignored: IOException) {
        } finally {
            socket = null
            receiveBuffer.d()
        }
    }

    override fun readData(timeout: Int): List<Byte> {
        // pollInput runs only when receiveBuffer.j() is below timeout, and the result always comes
        // from receiveBuffer.h(timeout).
        if (receiveBuffer.j() < timeout) {
            pollInput()
        }

        return receiveBuffer.h(timeout).toList()
    }

    override fun readPending(): List<Byte> {
        // Follows the readData pattern, with a fixed 65535 in place of timeout.
        if (receiveBuffer.j() < 65535) {
            pollInput()
        }

        return receiveBuffer.a(65535).toList()
    }

    override fun fetchRange(range: Range<Int>): List<Byte> {
        val receivedDataLength = receiveBuffer.j()
        // Polls only when receiveBuffer.j() is below the range's upper bound, then takes the
        // result from receiveBuffer.k(range).
        if (receivedDataLength < range.upper) {
            pollInput()
        }

        return receiveBuffer.k(range).toList()
    }

    override fun writeData(timeout: Int, data: List<Byte>) {
        val start = System.currentTimeMillis()

        // A missing socket throws here, outside the try, so it is not turned into Write failed.
        val socket = socket ?: throw IllegalStateException()
        try {
            val data = data.toByteArray()
            var sent = 0
            val packetSize = 1024
            // Sends at most 1024 bytes per write and logs each chunk, e.g. 2500 bytes go as 1024,
            // 1024 and 452.
            while (sent < data.size) {
                var sendingSize = packetSize
                val restSize = data.size - sent
                if (restSize < sendingSize) {
                    sendingSize = restSize
                }

                socket.outputStream.write(data, sent, sendingSize)
                NavigationAction.of(this).log {
                    "Write - ${NetworkAddresses.secondaryFormatter.format(data.toList().subList(sent, sent+sendingSize))}"
                }
                sent += sendingSize

                val elapsed = if (start >= 0) System.currentTimeMillis() - start else 0L
                // The timeout is checked only after each chunk, so a single slow write is never
                // cut short. The exception thrown here is caught below and reported as Write
                // failed., like any other write error.
                if (timeout < elapsed.toInt()) {
                    throw StarIO10Exception("")
                }
            }
        } catch (ignored: Exception) {
            val e = StarIO10CommunicationException("Write failed.")
            NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
            throw e
        }
    }

    // endregion

    fun pollInput() {
        // Reads only when available() reports at least one byte, so an idle link returns without
        // reading. One call takes at most 10240 bytes, and an IOException is dropped, leaving
        // receiveBuffer unchanged.
        val socket = socket ?: throw IllegalStateException()

        val packetSize = 10240
        var receivedSize = 0
        val receivedBuffer = ByteArray(packetSize)
        try {
            if (1 <= socket.inputStream.available()) {
                receivedSize = socket.inputStream.read(receivedBuffer, 0, receivedBuffer.size)
                // A read of -1 is skipped. Otherwise only the bytes actually read are passed to
                // receiveBuffer.c and logged.
                if (0 <= receivedSize) {
                    val received = receivedBuffer.toList().subList(0, receivedSize)
                    receiveBuffer.c(received)
                    NavigationAction.of(this).log {
                        "Received - ${NetworkAddresses.secondaryFormatter.format(received)}"
                    }
                }
            }
        } catch (ignored: IOException) {}
    }
}
