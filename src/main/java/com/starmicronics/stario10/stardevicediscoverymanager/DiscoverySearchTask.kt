package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.util.TimerState
import kotlinx.coroutines.coroutineScope

/** One LAN search for [listener]: scans every interface (or asks [host] alone) until [state] stops it. */
internal class DiscoverySearchTask(private val listener: DiscoveryListener3, private val state: TimerState, private val host: String?) {
    suspend fun run() = coroutineScope { InterfaceScanCoroutine(listener, host, state).run(this) }
}
