// Stand-in for the printer SDK's printer connection (StarIO10's printer; no Maven registry serves the
// SDK, and the project's own PrinterSession needs its port stack, which does not build yet). It is
// the printer device as well: a simulated printer that keeps every command document it was sent to
// print, in the order received, in [printed].
package com.starmicronics.stario10

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class h_2(val a_4: PortSettings, val context: Context) {
    /** What discovery learnt of the printer: [Information.a] is its model. */
    var i: Information? = null

    private var opened = false

    class Information(val a: StarPrinterModel)

    /** Opens the connection. */
    fun e(): Deferred<Unit> = done { opened = true }

    /** Prints a command document; the connection must be open. */
    fun f(commands: String): Deferred<Unit> = done {
        if (!opened) throw StarIO10CommunicationException("The port is not opened.")
        synchronized(printed) { printed.add(commands) }
    }

    /** Closes the connection. */
    fun d(): Deferred<Unit> = done { opened = false }

    private fun done(action: () -> Unit): Deferred<Unit> {
        val result = CompletableDeferred<Unit>()
        try {
            action()
            result.complete(Unit)
        } catch (e: Exception) {
            result.completeExceptionally(e)
        }
        return result
    }

    companion object {
        /** The command documents printed, oldest first. */
        val printed = mutableListOf<String>()
    }
}
