/*
 * Reports whether the app holds the Bluetooth permissions needed on the running Android version,
 * and looks up the device's Bluetooth adapter once, when the object is constructed.
 */
package com.solsavan.lopaymerchant.services

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import com.solsavan.core.utils.extensions.AppHelpers

class BluetoothPermissionChecker(
    val context: Context,
) {

    val bluetoothAdapter: BluetoothAdapter?

    init {
        // A null system service fails the non-null cast, so construction throws instead of leaving
        // the adapter unset.
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    val scanPermissions =
        listOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )

    val legacyPermissions = listOf(Manifest.permission.BLUETOOTH)


    fun hasBluetoothPermissions(): Boolean {
        val permissions = when {
            // Android 12 (S) and later need both the scan and the connect permission; older
            // versions need only the legacy one.
            SDK_INT >= Build.VERSION_CODES.S -> scanPermissions
            else -> legacyPermissions
        }
        return permissions.all { permission ->
            AppHelpers.hasPermission(context, permission)
        }
    }
}
