package com.starmicronics.stario10.stardevicediscoverymanager

import android.content.Context
import androidx.compose.foundation.lazy.layout.U_2
import com.starmicronics.stario10.PrinterDiscoveryListener
import com.starmicronics.stario10.PrinterMarker
import com.starmicronics.stario10.util.ScopedJobRunner
import com.starmicronics.stario10.util.TimerState
import logging.Logger

internal abstract class AbstractDiscoveryManager(val context: Context) :
    PrinterMarker, ScopedJobRunner() {
    val lock2 = Any()

    var listener: PrinterDiscoveryListener? = null

    val resultSink = U_2()

    abstract fun checkBluetoothEnabled()
    abstract suspend fun discoverPrinters(discoveryListener: DiscoveryListener2, state: TimerState)

    fun start2() {
        Logger.of(this).log(EmptyParamsMessageTwo)
        start()
    }

    /**
     * Stopping only sets running to true under both locks; discoverPrinters ends its loop once the
     * state it polls reports running.
     */
    fun stop() {
        Logger.of(this).log(EmptyParamsMessageThree)

        // Takes lock2 before lock. Any other path that holds both locks must use the same order,
        // or the two paths can deadlock.
        synchronized(lock2) {
            synchronized(lock) {
                timerHolder.running = true
            }
        }
    }
}
