/*
 * Runs several discovery managers as one. Each child gets a DiscoveryListenerWrapper and this
 * manager's timeout. Any child whose start2 throws is retried every 10 ms until all have started
 * or state.running turns true. Once state.running is true, each active child is stopped once. The
 * caller's onDiscoveryFinished fires only after the wrappers have removed every child from
 * activeManagers. If state.running is already true on entry, nothing starts and the caller is told
 * at once.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.PrinterMarker
import com.starmicronics.stario10.util.TimerState
import kotlinx.coroutines.delay

class CompositeDiscoveryManager(context: Context, val managers: List<PrinterMarker>) : AbstractDiscoveryManager(context) {
    /**
     * Guards activeManagers, because wrappers remove children from it from their own callbacks
     * while the loops here add to it and iterate over it.
     */
    val lock3 = Any()

    override suspend fun discoverPrinters(listener: DiscoveryListener2, state: TimerState) {
        val remainingManagers = managers.toMutableList()
        val activeManagers = mutableListOf<PrinterMarker>()
        // Keep retrying managers that failed to start until all are running or discovery is stopped
        while (!state.running) {
            // Iterates a copy because started managers are removed from remainingManagers inside
            // the loop.
            for (manager in remainingManagers.toList()) {
                val wrapper = DiscoveryListenerWrapper(listener, this,
                    activeManagers, manager)
                (manager as AbstractDiscoveryManager).apply {
                    this.listener = wrapper
                    timeoutMillis = this@CompositeDiscoveryManager.timeoutMillis
                }
                try {
                    manager.start2()
                    synchronized(lock3) {
                        activeManagers.add(manager)
                    }
                    remainingManagers.remove(manager)
                } catch (e: java.lang.Exception) {
                }
            }
            if (remainingManagers.isEmpty())
                break
            delay(10)
        }
        var finished = false
        // Polls until every wrapper has reported its child finished; the finished flag makes sure
        // stop is sent only once.
        while (activeManagers.isNotEmpty()) {
            if (state.running && !finished) {
                synchronized(lock3) {
                    activeManagers.forEach {
                        (it as AbstractDiscoveryManager).stop()
                    }
                }
                finished = true
            }
            delay(10)
        }
        listener.onDiscoveryFinished()
    }

    override fun checkBluetoothEnabled() {
        managers.forEach { if (it is AbstractDiscoveryManager) it.checkBluetoothEnabled() }
    }
}
