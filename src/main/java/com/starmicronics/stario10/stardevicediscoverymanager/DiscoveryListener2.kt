/*
 * Relays printer discovery events to a manager's listener, switching to the main dispatcher
 * through the manager's coroutine scope. Found printers are checked and recorded under the
 * manager's lock2, so two concurrent reports cannot both pass the duplicate check. The listener
 * itself is called from a launched coroutine, not inside the lock.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.PrinterDiscoveryListener
import com.starmicronics.stario10.PrinterSession
import com.starmicronics.stario10.util.TimerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.NavigationAction

class DiscoveryListener2(val manager: AbstractDiscoveryManager, val options: TimerState) : PrinterDiscoveryListener {
    override fun onDiscoveryFinished() {
        val discoveryManager = manager
        discoveryManager.scope.launch {
            withContext(Dispatchers.Main) {
                // Logging happens only when a listener is set; the message supplied here evaluates
                // to an empty string.
                if (discoveryManager.listener != null) {
                    NavigationAction.of(discoveryManager).error(EmptyParamsMessageOne)
                }

                discoveryManager.listener?.onDiscoveryFinished()
            }
        }
    }

    override fun onPrinterFound(printer: PrinterSession) {
        val discoveryManager = manager
        val timerState = options

        val lockObject = discoveryManager.lock2
        synchronized(lockObject) {

            // Skip printers that have already been reported
            for (sink in discoveryManager.resultSink.f()) {

                if (sink.connectionSettings.identifier == printer.connectionSettings.identifier) {
                    return
                }
            }

            // While the timer is running, new printers are dropped without being recorded, so a
            // later report of the same printer can still be accepted.
            if (timerState.running) {
                return
            }

            val sink = discoveryManager.resultSink
            sink.c(listOf(printer))
            discoveryManager.scope.launch {
                withContext(Dispatchers.Main) {
                    if (discoveryManager.listener != null) {
                        NavigationAction.of(discoveryManager).error(PrinterParamMessage(printer))
                    }

                    discoveryManager.listener?.onPrinterFound(printer)
                }
            }
        }
    }
}
