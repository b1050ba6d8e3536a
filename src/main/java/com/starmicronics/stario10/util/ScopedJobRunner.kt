/*
 * Runs printer discovery as a coroutine on its own scope, guarding start with a lock and a running
 * flag that the coroutine clears when discovery returns. start first waits for a previous run to
 * wind down, then checks Bluetooth. It then resets the shared timer state, schedules a timeout
 * task if one is set, and launches discoverPrinters with that same timer state.
 */
package com.starmicronics.stario10.util

import logging.NavigationAction

import com.starmicronics.stario10.StarIO10InvalidOperationException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.stardevicediscoverymanager.AbstractDiscoveryManager
import com.starmicronics.stario10.stardevicediscoverymanager.DiscoveryListener2
import app.core.ScanTimerTask
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class ScopedJobRunner {

    /**
     * The SupervisorJob keeps one failed discovery coroutine from cancelling the scope for later
     * starts.
     */
    val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Default + job)
    /**
     * A negative value schedules no timeout task. Zero or more schedules one after that many
     * milliseconds.
     */
    var timeoutMillis: Int = -1

    val lock = Object()
    val timerHolder = TimerState()
    @Volatile
    var running = false

    fun start() {
        synchronized(lock) {
            awaitStop()
            if (running) {
                val e = StarIO10InvalidOperationException("Already started.")
                NavigationAction.of(this).error { "Error - " + NetworkAddresses.secondaryFormatter.format(e) }
                throw e
            }
            // This runner is always a discovery manager.
            val discoveryManager = this as AbstractDiscoveryManager
            discoveryManager.checkBluetoothEnabled()
            discoveryManager.resultSink.d()

            running = true
            // The old Timer is cancelled and replaced because a cancelled Timer cannot schedule
            // new tasks.
            timerHolder.timer.cancel()
            timerHolder.timer = Timer()

            timerHolder.running = false

            if (timeoutMillis >= 0) {
                timerHolder.timer.schedule(
                    ScanTimerTask(timerHolder, 1),
                    timeoutMillis.toLong()
                )
            }

            scope.launch {
                discoveryManager.discoverPrinters(DiscoveryListener2(discoveryManager, timerHolder), timerHolder)
                running = false
            }
        }
    }

    /**
     * Polls every 10 ms while both the runner and the timer state report running, and throws after
     * 10 seconds.
     */
    fun awaitStop() {
        val timeoutMillis: Long = 10000L
        val startTimeMillis: Long = System.currentTimeMillis()
        while (running && timerHolder.running) {
            if (timeoutMillis <= System.currentTimeMillis() - startTimeMillis) {
                val e = StarIO10UnknownException("Unknown error.")
                NavigationAction.of(this).error { "Error - " + NetworkAddresses.secondaryFormatter.format(e) }
                throw e
            }
            Thread.sleep(10)
        }
    }
}
