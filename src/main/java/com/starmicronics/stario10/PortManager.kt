/*
 * Opens a raw port for an interface type and identifier while holding the shared PortRegistry
 * lock. A matching registry entry is reused before a new one is created, so two callers cannot
 * open the same port at once. One timeout budget covers both waiting for the lock and opening the
 * port.
 */
package com.starmicronics.stario10

import logging.NavigationAction

import android.content.Context
import com.starmicronics.stario10.rawport.RawPort
import com.starmicronics.stario10.rawport.RawPortDefaults
import com.starmicronics.stario10.util.ElapsedTimer

/**
 * Port management of identical senders
 */
class PortManager() {
    /**
     * Open port
     * @param interfaceType Interface type
     * @param identifier Identifier that identifies a port
     * @param timeout Time to attempt to open port (milliseconds)
     */
    public fun openPort(interfaceType: InterfaceType, identifier: String, timeout: Int, context: Context): RawPort {
        val stopwatch = ElapsedTimer().apply { start() }

        while (true) {
            // tryLock does not suspend, so polling every 10 ms lets this blocking call wait on a
            // coroutine Mutex.
            if (PortRegistry.portLock.tryLock()) {
                break
            }
            if (timeout < stopwatch.elapsedMillis) {
                val exception = StarIO10InUseException("The device is in use by another process.")
                NavigationAction.of(this).log(InUseErrorLog(exception))
                throw exception
            }

            Thread.sleep(10)
        }

        try {
            var port: RawPort? = null
            for (p in PortRegistry.openPorts) {
                if (p.matchesPort(interfaceType, identifier)) {
                    port = p
                    break
                }
            }
            if (port == null) {
                port = RawPortDefaults.instance.createPort(interfaceType, identifier, context)
                PortRegistry.openPorts.add(port)
            }
            // A matching entry that is already open belongs to another caller, so it is refused
            // rather than shared.
            if (port.isOpened) {
                val exception = StarIO10InUseException("The device is in use by another process.")
                NavigationAction.of(this).log(InUseErrorMessage(exception))
                throw exception
            }

            try {
                port.open(timeout - stopwatch.elapsedMillis.toInt())
            } catch (e: Exception) {
                // Dropping the entry keeps a port that failed to open from being found again by a
                // later call.
                PortRegistry.openPorts.remove(port)
                throw e
            }

            return port
        } finally {
            PortRegistry.portLock.unlock()
        }
    }

}
