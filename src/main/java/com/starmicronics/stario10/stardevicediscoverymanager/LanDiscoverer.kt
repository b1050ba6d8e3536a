package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import logging.NavigationAction
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.util.NetworkAddresses
import com.starmicronics.stario10.util.TimerState
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LanDiscoverer (context: Context) : AbstractDiscoveryManager(context) {

    companion object {
        @JvmField
        internal val deviceFinder: DeviceFinder = DeviceFinder()
    }

    /**
     * Begins the discovery of LAN printers. To cancel the discovery early let the [TimerState] which is provided
     * when this method was called running in a [CoroutineScope] to finish.
     *
     * @param listener A callback listener to send discovered results back to.
     * @param state A [TimerState] allowing the discovery to be cancelled.
     * @return Unit
     */
    override suspend fun discoverPrinters(listener: DiscoveryListener2, state: TimerState) {
        val scope = CoroutineScope(coroutineContext)
        val searchFinished = Ref.BooleanRef()
        val mDListener = DiscoveryListener4(
            scanner = this,
            scope = scope,
            listener = listener,
            finished = searchFinished
        )

        CoroutineScope(
            Dispatchers.Default + SupervisorJob()
        ).launch {
            DiscoverySearchTask(
                mDListener,
                state,
                null
            ).run()
        }

        // Block coroutine execution until discovery finishes
        while (!searchFinished.element) {
            delay(10)
        }
    }

    override fun checkBluetoothEnabled() {
        val localAddress = NetworkAddresses.getSiteLocalAddresses()
        if (localAddress.isEmpty()) {
            val exception = StarIO10IllegalHostDeviceStateException("Network unavailable.", StarIO10ErrorCode.NetworkUnavailable)
                .also { exception ->
                    NavigationAction.of(this)
                        .error { exception.message.toString() }
                }
            throw exception
        }
    }
}
