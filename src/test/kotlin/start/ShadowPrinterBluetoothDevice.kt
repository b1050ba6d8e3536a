package start

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import stubs.printer.BluetoothPrinter

/**
 * Robolectric's Bluetooth device, whose RFCOMM sockets (the serial line the printer SDK opens) reach the stand-in
 * printer paired at that address ([pair]): each socket's streams are the printer's line. Registered in
 * robolectric.properties.
 */
@Implements(BluetoothDevice::class)
class ShadowPrinterBluetoothDevice : ShadowBluetoothDevice() {
    @RealObject
    private lateinit var device: BluetoothDevice

    @Implementation
    protected fun createInsecureRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket {
        val socket = Shadow.newInstanceOf(BluetoothSocket::class.java)
        val line = shadowOf(socket)
        paired[device.address]?.connect(line.outputStreamSink, line.inputStreamFeeder, socket.inputStream) { socket.isConnected }
        return socket
    }

    companion object {
        private val paired = mutableMapOf<String, BluetoothPrinter>()

        /** Turns Bluetooth on and pairs [printer] with this device, as a user does in the system settings. */
        fun pair(printer: BluetoothPrinter): BluetoothPrinter {
            val adapter = shadowOf(BluetoothAdapter.getDefaultAdapter())
            adapter.setEnabled(true)
            adapter.setState(BluetoothAdapter.STATE_ON)
            val device = ShadowBluetoothDevice.newInstance(printer.address)
            shadowOf(device).setName(printer.name)
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
            adapter.setBondedDevices(setOf(device))
            paired[printer.address] = printer
            return printer
        }
    }
}
