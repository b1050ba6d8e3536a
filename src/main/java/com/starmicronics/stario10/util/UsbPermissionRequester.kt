/*
 * Asks Android for USB permission on a device or accessory and may block the calling thread until
 * permission is granted, the wait is cancelled, or five seconds pass. All instances share the
 * companion state, a per-path map of pending receivers and the time of the last system request.
 * That state throttles requests to one per three seconds.
 */
package com.starmicronics.stario10.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

class UsbPermissionRequester(val context: Context) {

    companion object {
        private const val USB_PERMISSION_ACTION = "com.starmicronics.stario10.USB_PERMISSION"

        var lastRequestTime: Long = 0
        val pendingRequests = hashMapOf<String, BroadcastReceiver>()
    }

    var cancelled = false

    val timeoutMillis = 5000L

    /**
     * Returns false when the USB service is absent or the argument is neither a UsbDevice nor a
     * UsbAccessory.
     */
    fun hasPermission(connectionInfo: Any?): Boolean {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager? ?: return false
        return when (connectionInfo) {
            is UsbDevice -> usbManager.hasPermission(connectionInfo)
            is UsbAccessory -> usbManager.hasPermission(connectionInfo)
            else -> false
        }
    }

    /** hasPermission under the short name the accessory lister calls. */
    fun b(connectionInfo: Any?): Boolean = hasPermission(connectionInfo)

    fun waitForPermission(connectionInfo: Any?): Boolean {
        cancelled = false

        if (hasPermission(connectionInfo)) {
            return true
        }

        // The device name or the accessory model keys the pending-request map.
        val path = when (connectionInfo) {
            is UsbDevice -> connectionInfo.deviceName
            is UsbAccessory -> connectionInfo.model
            else -> ""
        }

        // True means no new request was made. The wait loop is then skipped and only the current
        // permission is returned. For example, a second call one second after a request gets true
        // and returns at once.
        val liveRequestCancelled = synchronized(pendingRequests) {
            val permissionIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(USB_PERMISSION_ACTION),
                PendingIntent.FLAG_IMMUTABLE
            )

            if (pendingRequests[path] == null) {
                if (3000 < System.currentTimeMillis() - lastRequestTime) {
                    lastRequestTime = System.currentTimeMillis()
                    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
                    when (connectionInfo) {
                        is UsbDevice -> usbManager?.requestPermission(connectionInfo, permissionIntent)
                        is UsbAccessory -> usbManager?.requestPermission(connectionInfo, permissionIntent)
                    }
                    false
                } else {
                    true
                }
            } else {
                // If a pending entry exists and three seconds have passed, every pending receiver
                // is unregistered and the map is cleared. lastRequestTime is also zeroed so the
                // next call can request at once.
                if (3000 < System.currentTimeMillis() - lastRequestTime) {
                    lastRequestTime = 0
                    val pendingPermissionReceivers = pendingRequests.values.toTypedArray()
                    for (broadcastReceiver in pendingPermissionReceivers) {
                        context.unregisterReceiver(broadcastReceiver)
                    }
                    pendingRequests.clear()
                }
                true
            }
        }

        val waitStartTime = System.currentTimeMillis()

        // Sleeps in 100 ms steps. An interrupt sets cancelled, which ends the wait on the same
        // pass.
        while (!hasPermission(connectionInfo) && !liveRequestCancelled) {
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                cancelled = true
            }

            if (cancelled || hasPermission(connectionInfo) || timeoutMillis < System.currentTimeMillis() - waitStartTime) {
                if (hasPermission(connectionInfo)) {
                    // A grant resets the throttle so the following request need not wait three
                    // seconds.
                    lastRequestTime = 0
                }

                synchronized(pendingRequests) {
                    pendingRequests.remove(path)
                }

                break
            }
        }

        return hasPermission(connectionInfo)
    }
}
