/*
 * Holds the state shared by printer discovery: the context, a listener slot, a store of found
 * printers that many threads can use, and a lock. Subclasses supply the Bluetooth check and the
 * discovery coroutine. start2 logs and then calls start, and stop logs and then sets timerHolder's
 * running flag while holding both locks.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import logging.NavigationAction

import android.content.Context
import com.starmicronics.stario10.PrinterSession
import com.starmicronics.stario10.PrinterDiscoveryListener
import com.starmicronics.stario10.PrinterMarker
import com.starmicronics.stario10.util.ScopedJobRunner
import com.starmicronics.stario10.util.TimerState

abstract class AbstractDiscoveryManager(val context: Context) :
    PrinterMarker, ScopedJobRunner() {
    val lock2 = Any()

    var listener: PrinterDiscoveryListener? = null

    val resultSink = FoundPrinters()

    /** The printers reported so far; safe to share between threads. */
    class FoundPrinters {
        private val printers = ArrayList<PrinterSession>()

        @Synchronized
        fun c(found: List<PrinterSession>) = printers.addAll(found)

        @Synchronized
        fun f(): List<PrinterSession> = ArrayList(printers)

        @Synchronized
        fun d() = printers.clear()
    }

    abstract fun checkBluetoothEnabled()
    abstract suspend fun discoverPrinters(discoveryListener: DiscoveryListener2, state: TimerState)

    fun start2() {
        NavigationAction.of(this).log(EmptyParamsMessageTwo)
        start()
    }

    fun stop() {
        NavigationAction.of(this).log(EmptyParamsMessageThree)

        // In this method lock2 is taken before lock. Other code that holds both locks must take
        // them in the same order.
        synchronized(lock2) {
            synchronized(lock) {
                timerHolder.running = true
            }
        }
    }
}
