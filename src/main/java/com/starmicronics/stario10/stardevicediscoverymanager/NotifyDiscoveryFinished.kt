package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.PrinterDiscoveryListener
import kotlin.jvm.internal.Ref

/**
 * Reports discovery finished to the listener, then sets the shared BooleanRef so any holder of
 * that reference sees completion.
 */
internal class NotifyDiscoveryFinished(private val listener: PrinterDiscoveryListener, private val finished: Ref.BooleanRef) {
    operator fun invoke() {
        listener.onDiscoveryFinished()
        finished.element = true
    }
}
