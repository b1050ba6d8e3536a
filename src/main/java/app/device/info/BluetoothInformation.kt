package app.device.info

import android.bluetooth.BluetoothDevice

/**
 * A wrapper class to hold the information of a Bluetooth device in the application.
 */
data class BluetoothInformation(
    val device: BluetoothDevice,
)
