/*
 * Runs the printer-side steps around a print job over a PrinterPort. prepare checks status, sends
 * a block of setup commands and polls until the printer reports ready. finish sends the end-of-job
 * bytes and polls until the status code becomes 0x01. drainResponse reads and discards input until
 * the line goes quiet. Each method starts its own ElapsedTimer and gives every port call only the
 * time left from one timeoutMillis budget, so writes and waits share one deadline. Errors are
 * logged through NavigationAction before they are thrown.
 */
package com.starmicronics.stario10.printercontrol

import logging.NavigationAction

import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10UnprintableException
import com.starmicronics.stario10.printerport.PrinterPort
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.ElapsedTimer
import com.starmicronics.stario10.util.NetworkAddresses

/**
 * longPoll makes finish pause 200 ms instead of 100 ms between status polls. port is also what
 * getPort returns.
 */
class PrinterControl(
    val port: PrinterPort,
    val longPoll: Boolean,
    cancellable: Boolean
) : AbstractPrinterControl() {
    override fun getPort(): PrinterPort = port

    override fun prepare(timeoutMillis: Int) {
        val timer = ElapsedTimer();
        timer.start();

        // Each port call gets the remaining budget: with timeoutMillis 5000 and 300 ms already
        // spent, getStatus is given 4700.
        val status1 = port.getStatus(timeoutMillis - timer.elapsedMillis.toInt());
        if (status1.hasError) {
            val exception = StarIO10UnprintableException(
                "Device has error.",
                StarIO10ErrorCode.DeviceHasError,
                status1
            );
            NavigationAction.of(this).log { "Error - " + NetworkAddresses.secondaryFormatter.format(exception) };

            throw exception;
        }

        // Init
        val bytes = ArrayList<Byte>();
        bytes.addAll(
            listOf(
                ControlCode.ESC.toByte(),
                0x2a.toByte(),
                0x72.toByte(),
                0x42.toByte()
            )
        );
        bytes.addAll(
            listOf(
                ControlCode.ESC.toByte(),
                ControlCode.GS.toByte(),
                ControlCode.ETX.toByte(),
                0x04.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )
        );
        bytes.addAll(
            listOf(
                ControlCode.ESC.toByte(),
                ControlCode.RS.toByte(),
                0x45.toByte(),
                0x00.toByte()
            )
        );
        bytes.addAll(listOf(ControlCode.ESC.toByte(), ControlCode.ACK.toByte(), ControlCode.SOH.toByte()));

        port.write(timeoutMillis - timer.elapsedMillis.toInt(), bytes);

        var status: LinkDetailState = status1
        var exception: StarIO10Exception

        // Wait until the printer is ready and not holding paper
        while (true) {
            try {
                status = port.getStatus(timeoutMillis - timer.elapsedMillis.toInt());
                if (status.hasError)
                    throw StarIO10UnprintableException(
                        "Device has error.",
                        StarIO10ErrorCode.DeviceHasError,
                        status
                    );

                val detail = status.detail;
                // Either a nonzero detail code or a holdingPaper value that is true or null counts
                // as not ready, so the loop sleeps 100 ms and polls again.
                if (detail.code != 0x00 || detail.holdingPaper != false) {
                    // Past the deadline, this exception only serves to leave the loop through the
                    // catch; the check after the loop replaces it.
                    if (timeoutMillis < timer.elapsedMillis)
                        throw StarIO10Exception("");

                    Thread.sleep(100);
                    continue;
                }
            } catch (e: StarIO10Exception) {
                exception = e;
                break;
            }

            // Reached only on a clean status: one more command is sent and prepare returns
            // normally.
            port.write(
                timeoutMillis - timer.elapsedMillis.toInt(),
                listOf(
                    ControlCode.ESC.toByte(),
                    ControlCode.GS.toByte(),
                    ControlCode.ETX.toByte(),
                    0x03.toByte(),
                    0x00.toByte(),
                    0x00.toByte()
                )
            );

            return;
        }

        // After the deadline, the error reflects the last status seen: holding paper gives
        // PrinterHoldingPaper, and anything else gives a generic init failure that carries that
        // status.
        if (timeoutMillis < timer.elapsedMillis) {
            exception =
                if (status.detail.holdingPaper == true)
                    StarIO10UnprintableException(
                        "Printer is holding paper.",
                        StarIO10ErrorCode.PrinterHoldingPaper,
                        status
                    )
                else
                    StarIO10UnprintableException("Initialize failed.", status = status);
        }

        NavigationAction.of(this).log { "Error - " + NetworkAddresses.secondaryFormatter.format(exception) };

        throw exception;
    }

    /**
     * The polling loop below ends only on status code 0x01, an error status, or the deadline.
     */
    override fun finish(timeoutMillis: Int) {
        val timer = ElapsedTimer();
        timer.start();

        val bytes = ArrayList<Byte>();
        bytes.addAll(listOf(ControlCode.ETB.toByte()));
        bytes.addAll(
            listOf(
                ControlCode.ESC.toByte(),
                ControlCode.GS.toByte(),
                ControlCode.ETX.toByte(),
                0x04.toByte(),
                0x00.toByte(),
                0x00.toByte()
            )
        );

        try {
            port.write(timeoutMillis - timer.elapsedMillis.toInt(), bytes);

            while (true) {
                val status = port.getStatus(timeoutMillis - timer.elapsedMillis.toInt());
                if (status.hasError)
                    throw StarIO10UnprintableException(
                        "Device has error.",
                        StarIO10ErrorCode.DeviceHasError,
                        status
                    );

                if (status.detail.code == 0x01)
                    break;

                if (timeoutMillis < timer.elapsedMillis)
                    throw StarIO10Exception("");

                if (longPoll)
                    Thread.sleep(200);
                else
                    Thread.sleep(100);
            }
        } catch (e: Exception) {
            var exception = e;
            if (timeoutMillis < timer.elapsedMillis)
                exception = StarIO10UnprintableException(
                    "Print timed out.",
                    StarIO10ErrorCode.PrintingTimeout
                );
            NavigationAction.of(this).log { "Error - " + NetworkAddresses.secondaryFormatter.format(exception) };

            throw exception
        }
    }

    /**
     * Sends one command, then reads up to 1024 bytes per pass and discards them. It returns once
     * 50 ms pass with no new data. If timeoutMillis runs out before such a quiet gap, it throws
     * StarIO10BadResponseException.
     */
    fun drainResponse(timeoutMillis: Int) {
        val startTime = System.currentTimeMillis();

        port.write(
            timeoutMillis,
            listOf(
                ControlCode.ESC.toByte(),
                ControlCode.RS.toByte(),
                0x61.toByte(),
                0x00.toByte()
            )
        );

        val timer = ElapsedTimer();
        timer.start();

        do {
            // Restart the quiet-period timer whenever data arrives
            if (port.read(1024).isNotEmpty()) {
                // Setting the timer fields by hand restarts the 50 ms quiet window from now. For
                // example, if data arrives at 120 ms, the method cannot return before 170 ms.
                synchronized(timer) {
                    timer.startTime = System.currentTimeMillis();
                    timer.stopTime = -1L;
                    timer.started = true;
                }
            }

            if (50.toLong() < timer.elapsedMillis)
                return;
        } while (timeoutMillis >= (if (startTime < 0L) 0L else System.currentTimeMillis() - startTime));

        val e = StarIO10BadResponseException("Initialize failed.");
        NavigationAction.of(this).log { "Error - " + NetworkAddresses.secondaryFormatter.format(e) };

        throw e;
    }
}
