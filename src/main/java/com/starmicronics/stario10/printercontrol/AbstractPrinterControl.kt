/*
 * Drives one print job through three subclass steps on a shared time budget. printData calls
 * prepare, writes the data through getPort, then calls finish. Each step receives the original
 * timeout minus the milliseconds already spent. Only a failed write is caught here, and it is
 * logged before being rethrown.
 */
package com.starmicronics.stario10.printercontrol

import logging.NavigationAction
import com.starmicronics.stario10.util.NetworkAddresses

import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10UnprintableException
import com.starmicronics.stario10.printerport.PrinterPort
import com.starmicronics.stario10.util.ElapsedTimer

abstract class AbstractPrinterControl {
    internal abstract fun prepare(timeout: Int)
    internal abstract fun finish(timeout: Int)
    internal abstract fun getPort(): PrinterPort

    /**
     * Errors from prepare and finish are not caught here and reach the caller unchanged; only the
     * write is wrapped in the try.
     */
    internal fun printData(timeout: Int, data: List<Byte>) {
        val elapsedTimer = ElapsedTimer()
        elapsedTimer.start()

        // Each step gets what is left of the budget, so with a 10000 ms timeout and a prepare that
        // takes 3000 ms, the write gets about 7000 ms.
        prepare(timeout - elapsedTimer.getElapsedMillis().toInt())

        try {
            getPort().write(timeout - elapsedTimer.getElapsedMillis().toInt(), data)
        }
        catch (exception: StarIO10Exception) {
            // The comparison is strict: elapsed time must pass the timeout. In that case the
            // port's exception is replaced by a PrintingTimeout error, so callers see one timeout
            // code whatever the port reported.
            if (elapsedTimer.getElapsedMillis().toInt() > timeout) {
                val e = StarIO10UnprintableException(
                    "Print timed out.", StarIO10ErrorCode.PrintingTimeout
                )

                with(NavigationAction.of(this)) {
                    error { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                }

                throw e

            }

            with(NavigationAction.of(this)) {
                error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }
            }

            throw exception
        }

        // finish runs only if the write returned normally.
        finish(timeout - elapsedTimer.getElapsedMillis().toInt())
    }
}
