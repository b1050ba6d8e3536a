/*
 * Looks up one device by identifier and blocks the calling thread until the lookup ends;
 * broadcastAddress separately derives an IPv4 broadcast address from an address and a mask.
 * findDevice schedules a ScanTimerTask on a TimerState for the timeout and builds a
 * DiscoveryContext that shares the result holder, the timer state and a finished flag through Ref
 * objects. It then runs a DiscoverySearchTask on a background coroutine and sleep-polls the flag.
 * A found device is returned; otherwise the error is logged and StarIO10NotFoundException is
 * thrown.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import app.core.ScanTimerTask
import app.device.info.StarNicInformation
import logging.NavigationAction
import app.discovery.DiscoveryContext
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.util.TimerState
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale
import kotlin.experimental.inv
import kotlin.experimental.or
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class DeviceFinder {
    companion object {
        @JvmStatic
        @Throws(UnknownHostException::class)
        fun broadcastAddress(siteLocalAddress: String?, subnetMask: String?): String {
            // Null input, or input failing the a_2.j check, is rejected with
            // IllegalArgumentException before any parsing.
            if (siteLocalAddress == null || !a_2.j("", siteLocalAddress) ||
                subnetMask == null || !a_2.j("", subnetMask)
            ) throw IllegalArgumentException()

            // Four bytes, one per IPv4 octet.
            val bytes = ByteArray(4)
            val siteLocalAddressStrings = siteLocalAddress.split(*charArrayOf()).toTypedArray()
            val subStringPartOfSubnetMask = subnetMask.split(*charArrayOf()).toTypedArray()
            for (i in 0..3) {
                // Each octet is the address octet ORed with the inverted mask octet, so host bits
                // become 1: address 10 with mask 0 gives 10 | 0xFF = 255, while mask 255 keeps the
                // octet unchanged.
                bytes[i] =
                    (siteLocalAddressStrings[i].toInt().toByte() or subStringPartOfSubnetMask[i].toInt().toByte().inv())
            }

            return InetAddress.getByAddress(bytes).hostAddress
        }
    }

    fun findDevice(timeoutMilli: Int, deviceIdentifier: String): StarNicInformation {
        val device = Ref.ObjectRef<StarNicInformation?>()
        val searchFinished = Ref.BooleanRef()
        val scanState = TimerState()
        // ScanTimerTask runs once, timeoutMilli milliseconds from now, with the same scanState
        // that the search uses.
        scanState.timer.schedule(ScanTimerTask(scanState, 1), timeoutMilli.toLong())

        val mDListener = DiscoveryContext(
            deviceIdentifier,
            if (a_2.j("", deviceIdentifier)) {
                deviceIdentifier.replace(":", "").replace("-", "").uppercase(Locale.ROOT)
            } else {
                deviceIdentifier
            },
            device,
            scanState,
            searchFinished,
            11
        )
        // The scope has its own SupervisorJob on Dispatchers.Default, so the search is not tied to
        // the caller and this thread is free to poll.
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            val broadcastAddress: String? = if (a_2.j("", deviceIdentifier)) {
                deviceIdentifier
            } else {
                null
            }
            DiscoverySearchTask(
                mDListener,
                scanState,
                broadcastAddress
            ).run()
        }

        // Block thread execution until device is found or searching ends
        while (!searchFinished.element) {
            // The searchFinished Ref is shared with DiscoveryContext; this loop checks it every 10
            // ms.
            Thread.sleep(10)
        }

        // A null result means the search ended without a device, so the message is logged before
        // the exception propagates.
        return device.element ?: throw StarIO10NotFoundException("Device not found.")
            .also { exception ->
                NavigationAction.of(this)
                    .error { exception.message.toString() }
            }
    }

}
