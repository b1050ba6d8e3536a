package com.starmicronics.stario10.rawport

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

/**
 * The Bluetooth devices paired with this host; none when the host has no Bluetooth.
 */
object BondedDeviceRegistry {
    @SuppressLint("MissingPermission")
    fun bondedDevices(): Set<BluetoothDevice> = BluetoothAdapter.getDefaultAdapter()?.bondedDevices.orEmpty()
}
