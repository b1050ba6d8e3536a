/*
 * Passes found printers straight to the outer listener but does not forward onDiscoveryFinished.
 * Instead, under the composite's lock3, it removes its own manager from the shared active list,
 * which the composite polls to know when every child is done.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.PrinterDiscoveryListener
import com.starmicronics.stario10.PrinterMarker
import com.starmicronics.stario10.PrinterSession

class DiscoveryListenerWrapper(val listener: PrinterDiscoveryListener, val manager: CompositeDiscoveryManager, val activeManagers: MutableList<PrinterMarker>, val discoverer: PrinterMarker) : PrinterDiscoveryListener {
    override fun onPrinterFound(printer: PrinterSession) {
        listener.onPrinterFound(printer)
    }

    override fun onDiscoveryFinished() {
        synchronized(manager.lock3) {
            activeManagers.remove(discoverer)
        }
    }
}
