/*
 * Runs the steps before and after a print job over one PrinterPort, with the command set chosen by
 * mode. Mode 0 uses ESC GS ETX sequences and polls queryStatus until the detail code reaches a
 * target value. Any other mode uses ESC FS NAK sequences and checks the first byte of a read
 * reply. printData calls prepare, writes the job, then calls finish, and passes each step only the
 * time left of one overall timeout. Each method starts its own ElapsedTimer and gives every port
 * call timeout minus the time it has used. Failures are logged through NavigationAction and
 * rethrown.
 */
package com.starmicronics.stario10.printercontrol

import logging.NavigationAction
import com.starmicronics.stario10.util.NetworkAddresses

import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10UnprintableException
import com.starmicronics.stario10.printerport.PrinterPort
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.ElapsedTimer

/**
 * Only port and mode are kept as properties. Mode 0 selects the first branch in both prepare and
 * finish, and every other value selects the second.
 */
internal class PortPrinterControl(
    private val port: PrinterPort,
    kitchenPrinter: Boolean,
    isKitchenPrinter: Boolean,
    private val mode: Int
) : AbstractPrinterControl() {
    /**
     * Whichever branch runs, a device that already reports an error stops the job before any
     * command is sent.
     */
    override fun prepare(timeout: Int) {
        when (mode) {
            0 -> {
                val elapsedTimer: ElapsedTimer = ElapsedTimer()
                elapsedTimer.start()
                // An error found here is thrown at once and is not converted into a timeout, even
                // if the time is short.
                val status = getPort().getStatus(timeout - elapsedTimer.getElapsedMillis().toInt())
                if (status.hasError) {
                    val e = StarIO10UnprintableException(
                        "Device has error.", StarIO10ErrorCode.DeviceHasError, status
                    )

                    with(NavigationAction.of(this)) {
                        error { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                    }

                    throw e
                }


                // Builds three six-byte commands that differ only in their fourth byte (4, then 2,
                // then 0). They are sent as one 18-byte write so the device receives them in this
                // order.
                val printerCommand = mutableListOf<Byte>()
                printerCommand.addAll(
                    arrayOf(
                        ControlCode.ESC.toByte(),
                        ControlCode.GS.toByte(),
                        ControlCode.ETX.toByte(),
                        4.toByte(),
                        0.toByte(),
                        0.toByte()
                    ).toList()
                )
                printerCommand.addAll(
                    arrayOf(
                        ControlCode.ESC.toByte(),
                        ControlCode.GS.toByte(),
                        ControlCode.ETX.toByte(),
                        2.toByte(),
                        0.toByte(),
                        0.toByte()
                    ).toList()
                )
                printerCommand.addAll(
                    arrayOf(
                        ControlCode.ESC.toByte(),
                        ControlCode.GS.toByte(),
                        ControlCode.ETX.toByte(),
                        0.toByte(),
                        0.toByte(),
                        0.toByte()
                    ).toList()
                )


                getPort().write(timeout - elapsedTimer.getElapsedMillis().toInt(), printerCommand)
                try {
                    var printerStatus: LinkDetailState
                    // Polls until the detail code is 0. Each query gets the time left, and the
                    // thread sleeps 100 ms between queries.
                    while (true) {
                        printerStatus = this.port.queryStatus(
                            timeout - elapsedTimer.getElapsedMillis().toInt()
                        )

                        if (printerStatus.hasError) {
                            throw StarIO10UnprintableException(
                                "Device has error.", StarIO10ErrorCode.DeviceHasError, printerStatus
                            )
                        } else {
                            if (printerStatus.detail.code != 0) {
                                // The loop ends only if elapsed time passes the timeout. With a
                                // 500 ms budget and fast queries, about five sleeps pass before
                                // this throws.
                                if (timeout < elapsedTimer.getElapsedMillis()) {
                                    throw StarIO10Exception("")
                                }
                                Thread.sleep(100L)
                            } else {
                                break
                            }
                        }
                    }
                } catch (exception: StarIO10Exception) {
                    // This catch also receives the DeviceHasError thrown inside the loop. That
                    // error is kept as it is unless the budget has run out.
                    var exception = exception

                    // Once time is up, any failure in the wait is reported as "Initialize
                    // failed.", replacing the original exception.
                    if (timeout < elapsedTimer.getElapsedMillis()) {
                        exception = StarIO10UnprintableException("Initialize failed.")
                    }

                    with(NavigationAction.of(this)) {
                        error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }
                    }

                    throw exception
                }

                // Only after the wait succeeds does this send a fourth command, with fourth byte
                // 3, followed by a status request. A failure in either call is not caught in this
                // method.
                getPort().write(
                    timeout - elapsedTimer.getElapsedMillis().toInt(),
                    arrayOf(
                        ControlCode.ESC.toByte(),
                        ControlCode.GS.toByte(),
                        ControlCode.ETX.toByte(),
                        3.toByte(),
                        0.toByte(),
                        0.toByte()
                    ).toList()
                )
                getPort().requestStatus(timeout - elapsedTimer.getElapsedMillis().toInt())
            }

            else -> {
                // This branch uses the same error check as mode 0 but then waits for a single
                // reply instead of polling.
                val elapsedTimer: ElapsedTimer = ElapsedTimer()
                elapsedTimer.start()
                val status = this.port.getStatus(timeout - elapsedTimer.getElapsedMillis().toInt())
                if (status.hasError) {
                    val e = StarIO10UnprintableException(
                        "Device has error.", StarIO10ErrorCode.DeviceHasError, status
                    )

                    with(NavigationAction.of(this)) {
                        error { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                    }

                    throw e
                }
                // The two commands differ only in their fourth byte (5 and 6). Both are written
                // together as 12 bytes, and the first is sent again on its own after the reply is
                // checked.
                val byteArrayOf = byteArrayOf(
                    ControlCode.ESC.toByte(),
                    ControlCode.FS.toByte(),
                    ControlCode.NAK.toByte(),
                    5.toByte(),
                    0.toByte(),
                    0.toByte()
                )
                val byteArrayOf2 = byteArrayOf(
                    ControlCode.ESC.toByte(),
                    ControlCode.FS.toByte(),
                    ControlCode.NAK.toByte(),
                    6.toByte(),
                    0.toByte(),
                    0.toByte()
                )
                val printerCommand2 = mutableListOf<Byte>()
                printerCommand2.addAll(byteArrayOf.toList())
                printerCommand2.addAll(byteArrayOf2.toList())
                this.port.write(
                    timeout - elapsedTimer.getElapsedMillis().toInt(), printerCommand2
                )
                // Only the first byte of the reply is checked; any further bytes are ignored.
                val response = this.port.readWithTimeout(
                    timeout - elapsedTimer.getElapsedMillis().toInt()
                )
                // Any first byte other than 38 or 39 ends prepare with a bad-response error, and
                // the last write is then not sent.
                if (response[0].toInt() != 38 && response[0].toInt() != 39) {
                    val e = StarIO10BadResponseException("Bad response from device.")

                    with(NavigationAction.of(this)) {
                        error { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                    }

                    throw e
                }
                // The command with fourth byte 5 is sent alone here, after a reply was accepted.
                this.port.write(
                    timeout - elapsedTimer.getElapsedMillis().toInt(),
                    byteArrayOf.toList()
                )

            }
        }
    }

    /**
     * Runs after the job data has been written. It waits for the device to confirm the job, or it
     * checks a reply, depending on mode.
     */
    override fun finish(timeout: Int) {
        when (mode) {
            0 -> {
                val elapsedTimer: ElapsedTimer = ElapsedTimer()
                elapsedTimer.start()
                // Sends three commands with fourth bytes 1, 4 and 0 in one write. The write sits
                // inside the try, so a write failure goes through the same timeout conversion as
                // the polling.
                val printerCommand = mutableListOf<Byte>()
                printerCommand.addAll(
                    arrayOf(
                        ControlCode.ESC.toByte(),
                        ControlCode.GS.toByte(),
                        ControlCode.ETX.toByte(),
                        0X01.toByte(),
                        0.toByte(),
                        0.toByte()
                    ).toList()
                )
                printerCommand.addAll(
                    arrayOf(
                        ControlCode.ESC.toByte(),
                        ControlCode.GS.toByte(),
                        ControlCode.ETX.toByte(),
                        4.toByte(),
                        0.toByte(),
                        0.toByte()
                    ).toList()
                )
                printerCommand.addAll(
                    arrayOf(
                        ControlCode.ESC.toByte(),
                        ControlCode.GS.toByte(),
                        ControlCode.ETX.toByte(),
                        0.toByte(),
                        0.toByte(),
                        0.toByte()
                    ).toList()
                )
                try {
                    var printerStatus: LinkDetailState
                    this.port.write(
                        timeout - elapsedTimer.getElapsedMillis().toInt(), printerCommand
                    )
                    while (true) {
                        printerStatus = this.port.queryStatus(
                            timeout - elapsedTimer.getElapsedMillis().toInt()
                        )

                        if (printerStatus.hasError) {
                            throw StarIO10UnprintableException(
                                "Device has error.", StarIO10ErrorCode.DeviceHasError, printerStatus
                            )
                        } else {
                            // Mode 0 waits for detail code 1 here, where prepare waits for 0. The
                            // 100 ms polling and the strict timeout check are the same.
                            if (printerStatus.detail.code != 1) {
                                if (timeout < elapsedTimer.getElapsedMillis()) {
                                    throw StarIO10Exception("")
                                }
                                Thread.sleep(100L)
                            } else {
                                // Returning here ends finish. The loop only leaves through this
                                // return or through an exception.
                                return
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // This catches any Exception, not only StarIO10Exception, including a
                    // DeviceHasError thrown in the loop. Each is logged and rethrown.
                    var exception = exception
                    // After the budget runs out, the failure becomes PrintingTimeout, so a slow
                    // confirmation is reported the same way as a slow write in printData.
                    if (timeout < elapsedTimer.getElapsedMillis()) {
                        exception = StarIO10UnprintableException(
                            "Print timed out.", StarIO10ErrorCode.PrintingTimeout
                        )
                    }

                    with(NavigationAction.of(this)) {
                        error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }
                    }

                    throw exception
                }
            }

            else -> {
                // In this mode finish sends one command and judges the single reply. It does not
                // poll.
                val elapsedTimer: ElapsedTimer = ElapsedTimer()
                elapsedTimer.start()
                // The list first holds the outgoing command and is then replaced by the reply. The
                // check below therefore reads the reply, not the command.
                var printerCommand = mutableListOf<Byte>()
                try {
                    printerCommand.addAll(
                        arrayOf(
                            ControlCode.ESC.toByte(),
                            ControlCode.FS.toByte(),
                            ControlCode.NAK.toByte(),
                            6.toByte(),
                            0.toByte(),
                            0.toByte()
                        ).toList()
                    )
                    this.port.write(
                        timeout - elapsedTimer.getElapsedMillis().toInt(), printerCommand
                    )
                    // Only the write and the read are inside the try. The checks that follow throw
                    // without the timeout conversion.
                    printerCommand = this.port.readWithTimeout(
                        timeout - elapsedTimer.getElapsedMillis().toInt()
                    )
                } catch (exception: Exception) {
                    var exception = exception
                    if (timeout < elapsedTimer.getElapsedMillis()) {
                        exception = StarIO10UnprintableException(
                            "Print timed out.", StarIO10ErrorCode.PrintingTimeout
                        )
                    }

                    with(NavigationAction.of(this)) {
                        error { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }
                    }

                    throw exception
                }
                // The reply rule is the same as in prepare: the first byte must be 38 or 39. If it
                // matches, a fresh status is read so that an error raised during printing still
                // fails the job.
                if (printerCommand[0].toInt() == 38 || printerCommand[0].toInt() == 39) {
                    val status2 = this.port.getStatus(
                        timeout - elapsedTimer.getElapsedMillis().toInt()
                    )
                    if (status2.hasError) {
                        val e = StarIO10UnprintableException(
                            "Device has error.", StarIO10ErrorCode.DeviceHasError, status2
                        )

                        with(NavigationAction.of(this)) {
                            error { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                        }

                        throw e
                    }
                } else {
                    // Any other first byte is treated as a bad response, even when no device error
                    // is reported.
                    val e = StarIO10BadResponseException("Bad response from device.")

                    with(NavigationAction.of(this)) {
                        error { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                    }

                    throw e
                }
            }
        }
    }

    /**
     * The same port is used by printData for the job data and by both handshakes here.
     */
    override fun getPort(): PrinterPort {
        return this.port
    }
}
